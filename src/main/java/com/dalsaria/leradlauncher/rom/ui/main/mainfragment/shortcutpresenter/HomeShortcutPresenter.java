/*
 * Loads the shortcut history, pairs each shortcut with the home-page record whose id matches its
 * package name, and hands the list, sorted by record rank, to a weakly held ShortcutListView.
 * persistRanks runs RankMerger over the records, saves them and then calls back. commitRanks
 * renumbers the last loaded list from the view's getNextRank and notifies the view. The members
 * injector assigns both repositories, so they must be set before loading or saving. Subscriptions
 * are registered through addDisposable.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcutpresenter;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcut.RankedShortcut;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.collection.search.Finders;
import com.dalsaria.xfunc.function.Action;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeShortcutPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    /**
     * These fields are package-private and not final so the injector in this package can assign
     * them.
     */
    SettingsApi shortcutRepository;
    HomePageApi recordRepository;
    /**
     * Replaced on each load; commitRanks renumbers this last loaded list.
     */
    private List<RankedShortcut> shortcuts;

    /**
     * If the view has been collected, loading skips every shortcut and results are not delivered.
     */
    private WeakReference<ShortcutListView> viewRef;

    public HomeShortcutPresenter(BaseView view) {
        // The view must implement ShortcutListView, or this cast throws ClassCastException.
        viewRef = new WeakReference<>((ShortcutListView) view);
    }

    public void loadShortcuts() {
        shortcutRepository.getShortcutHistory()
                .map(list -> {
                    // Runs inside map, on whatever thread the history source emits on.
                    List<HomePageDataRecord> dataRecords = recordRepository.getHomePageRecord().getDataRecords();
                    shortcuts = new ArrayList<>(list.size());
                    for (Shortcut shortcut : list) {
                        // Matching is by string. A record with id 42 matches only a shortcut whose
                        // package name is "42".
                        HomePageDataRecord target = Finders.find(
                                shortcut.getPackageName(), dataRecords,
                                (String target1, HomePageDataRecord e) -> target1.equals(String.valueOf(e.getId())));
                        // Shortcuts without a matching record are dropped. Each kept shortcut
                        // takes a fresh rank from the view, in history order, before sorting.
                        if (target != null && viewRef.get() != null) {
                            shortcuts.add(new RankedShortcut(shortcut, target, viewRef.get().getNextRank()));
                        }
                    }
                    if (!CollectionUtils.isEmpty(shortcuts)) {
                        // Sorts by record rank through RankedShortcut.compareTo. Collections.sort
                        // is stable, so equal ranks keep history order.
                        Collections.sort(shortcuts);
                    }
                    return shortcuts;
                })
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<List<RankedShortcut>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<RankedShortcut> rankedShortcuts) {
                        if (viewRef.get() != null) {
                            viewRef.get().showShortcuts(rankedShortcuts);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (viewRef.get() != null) {
                            viewRef.get().onLoadFailed();
                        }
                    }

                });
    }

    public void persistRanks(List<RankedShortcut> shortcuts , Action callback) {
        // Every shortcut's record is gathered into one list and merged by RankMerger. The list is
        // saved in doOnNext, so the callback only runs after the save.
        Observable.fromIterable(shortcuts)
                .map(RankedShortcut::getRecord)
                .toList()
                .toObservable()
                .map(new RankMerger(shortcuts))
                .compose(SchedulerTransformers.subscribeOnMain())
                .doOnNext(records -> recordRepository.saveHomePageRecords(records))
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SimpleObserver<List<HomePageDataRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(List<HomePageDataRecord> records) {
                        // The callback runs only when a merged list is emitted.
                        callback.call();
                    }
                });
    }

    public void commitRanks() {
        if (shortcuts == null || shortcuts.size() <= 0) {
        } else {
            for (RankedShortcut shortcut : shortcuts) {
                // getNextRank is called in list order, which after a load is ascending record
                // rank.
                shortcut.setRank(viewRef.get().getNextRank());
            }
            viewRef.get().onRanksCommitted();
        }
    }
}
