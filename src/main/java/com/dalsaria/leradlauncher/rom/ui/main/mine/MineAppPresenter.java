/*
 * Drives the "mine apps" screen. It loads the app list and single items through MineAppApi,
 * reorders items against a reference list, and starts batch downloads through
 * AppDownloadRepository. It also forwards time, ignore-update and uninstall changes to MineAppApi.
 * Results reach the MineAppActivity only through a weak reference, on the immediate-thread
 * scheduler, and every subscription is registered with addDisposable. Both interactor fields must
 * be assigned before any load, sort or download call, because each method uses them directly.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleSingleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class MineAppPresenter extends com.dalsaria.mvparchitecture.presenter.BasePresenter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

    /**
     * The source of the app list and of per-app records. It also receives the time, ignore-update
     * and uninstall changes.
     */
    MineAppApi interactor;

    AppDownloadRepository rootInteractor;

    /**
     * Held weakly so that the presenter does not keep the activity reachable. Every callback reads
     * it through get().
     */
    private WeakReference<MineAppActivity> activityRef;

    /**
     * The view must be a MineAppActivity, or the cast throws ClassCastException.
     */
    MineAppPresenter(com.dalsaria.mvparchitecture.viewer.BaseView v) {
        activityRef = new WeakReference<MineAppActivity>((MineAppActivity) v);
    }

    public void loadAppItem(String packageName) {
        // Each emitted item is appended to the activity through addNewApp rather than causing a
        // full rebind.
        interactor.getMineAppItem(packageName)
                .observeOn(SchedulerTransformers.<MineAppItemComb>immediateThread())
                .subscribe(new SimpleObserver<MineAppItemComb>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        MineAppPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(MineAppItemComb value) {
                        activityRef.get().addNewApp(value);
                    }
                });
    }

    /** A failed save keeps the loaded comb, so the error is only logged. */
    static void handleRootError(MineAppRootComb comb, Throwable error) {
        error.printStackTrace();
    }

    public void loadMineApps(final Context context) {
        // The chain reads the stored package set as JSON, adds this app's own package, builds the
        // root comb, saves it on the io scheduler and binds it on the immediate scheduler. A save
        // failure goes to onErrorReturn with an ErrorPassThroughFunction that holds the loaded
        // comb. The loader is shown on subscribe with a top margin of 474.
        interactor.getMineAppToken()
                .doOnSubscribe(d -> activityRef.get().showLoadingWithTopMargin(true, 474))
                .map(jsonStr -> (Set<String>) JsonHelper.getGson().fromJson(jsonStr, new StringSetTypeToken(this).getType()))
                .flatMap(localPackages -> {
                    // The parsed set is mutated here, so the set sent to getMineAppRootComb always
                    // contains at least the launcher's own package.
                    localPackages.add(ProviderApplication.INSTANCE.getApplication().getPackageName());
                    // Only the first emission is used. firstElement().toSingle() turns a source
                    // that completes without items into a NoSuchElementException, which takes the
                    // error path. The second argument is a new, empty set.
                    return interactor.getMineAppRootComb(localPackages, new HashSet<String>()).firstElement().toSingle();
                })
                .observeOn(SchedulerTransformers.<MineAppRootComb>ioThread())
                .flatMap(mineAppRootComb -> interactor.saveMineAppRoot(mineAppRootComb)
                        .firstElement()
                        .onErrorReturn(new ErrorPassThroughFunction(mineAppRootComb))
                        .toSingle())
                .observeOn(SchedulerTransformers.<MineAppRootComb>immediateThread())
                .subscribe(new SimpleSingleObserver<MineAppRootComb>() {
                    // The error path hides the loader just as doSuccess does, so each call ends
                    // with the loading view gone.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        activityRef.get().showToast(e.getMessage());
                        activityRef.get().hideLoading();
                    }

                    @Override
                    public void doSubscribe(Disposable d) {
                        MineAppPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doSuccess(MineAppRootComb value) {
                        // Binding happens before the loader is hidden, so the list is already in
                        // place when the loading view disappears.
                        activityRef.get().bindRootComb(value);
                        activityRef.get().hideLoading();
                    }
                });
    }

    /**
     * Sorts items in place by their index in reference, starts a batch download for the sorted
     * items, and shows a toast for a non-empty list. The argument order is swapped for
     * SortCallable. Because of defer, the sort runs only at subscription time, on the main
     * scheduler.
     */
    public void sortApps(List<MineAppItemComb> items, List<MineAppItemComb> reference) {
        Observable.defer(new SortCallable(reference, items))
                .subscribeOn(SchedulerTransformers.<List<MineAppItemComb>>mainThread())
                .doOnNext(new Consumer<List<MineAppItemComb>>() {
                    @Override
                    public void accept(List<MineAppItemComb> value) throws Exception {
                        // An empty list skips the download entirely.
                        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(value)) return;

                        List<AppDownloadComb> appDownloadCombs = new ArrayList<>();
                        // Builds one download comb per item, in sorted order.
                        for (MineAppItemComb c : value) {
                            appDownloadCombs.add(c.getAppDownloadComb());
                        }
                        if (appDownloadCombs.isEmpty()) return;

                        downloadApps(appDownloadCombs);
                    }
                }).observeOn(SchedulerTransformers.<List<MineAppItemComb>>immediateThread())
                .subscribe(new SimpleObserver<List<MineAppItemComb>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        MineAppPresenter.this.addDisposable(d);

                    }

                    @Override
                    public void doNext(List<MineAppItemComb> value) {
                        // The toast appears for any non-empty list, whether or not the
                        // asynchronous download check later succeeds.
                        if (value.size() > 0)
                            activityRef.get().showToast("正在更新");
                    }
                });
    }

    /**
     * This method and the two below forward one package change straight to MineAppApi. Nothing is
     * reported back to the view.
     */
    public void updateProgress(String packageName, long time) {
        interactor.updateMineAppTime(packageName, time);
    }

    public void setIgnoreUpdate(String packageName, boolean gn) {
        interactor.updateAppState(packageName, gn);
    }

    public void uninstallApp(String packageName) {
        interactor.clearMineApp(packageName);
    }

    /**
     * Orders the items by the position of the same package in the reference list.
     */
    class SortCallable implements Callable<ObservableSource<List<MineAppItemComb>>> {
        private List<MineAppItemComb> reference;
        private List<MineAppItemComb> items;

        SortCallable(List<MineAppItemComb> references, List<MineAppItemComb> items) {
            this.reference = references;
            this.items = items;
        }

        @Override
        public ObservableSource<List<MineAppItemComb>> call() throws Exception {
            // If either list is null or empty, items is emitted unsorted.
            if (!com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(reference) && !com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(items)) {
                // Each item gets the index of the reference entry with the same package name, and
                // an item with no match keeps its old position. Example: reference [A, B, C] and
                // items [C, A] give C position 2 and A position 0.
                for (int j = 0; j < items.size(); j++) {
                    MineAppItemComb item = items.get(j);
                    com.dalsaria.xfunc.Pair<Integer, MineAppItemComb> target = com.dalsaria.xfunc.collection.search.Finders.indexOf(item.getApp().getPackageName(), reference, new com.dalsaria.xfunc.collection.search.Finders.Matcher<String, MineAppItemComb>() {
                        @Override
                        public boolean matches(String packageName, MineAppItemComb o) {
                            // A null package name never matches.
                            return packageName != null && packageName.equals(o.getApp().getPackageName());
                        }
                    });
                    if (target != null) {
                        item.setPosition(target.key);
                    }
                }
                // Sorts in ascending order of position, so the example ends as [A, C]. Because the
                // sort is in place, the caller's list is reordered too. Collections.sort is
                // stable, so equal positions keep their current order.
                Collections.sort(items, new Comparator<MineAppItemComb>() {
                    @Override
                    public int compare(MineAppItemComb o1, MineAppItemComb o2) {
                        return o1.getPosition() - o2.getPosition();
                    }
                });
            }
            // Emits the same list object that was passed in.
            return Observable.just(items);
        }
    }

    /**
     * Passes the activity and the combs to checkDownloadable, running on the io scheduler and
     * observed on the immediate scheduler. The outcome is not passed to the view.
     */
    public void downloadApps(List<AppDownloadComb> appDownloadCombs) {
        rootInteractor.checkDownloadable(activityRef.get(), appDownloadCombs)
                .subscribeOn(SchedulerTransformers.<Boolean>ioThread())
                .observeOn(SchedulerTransformers.<Boolean>immediateThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        MineAppPresenter.this.addDisposable(d);

                    }

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        String msg = "onErr = " + e.toString();
                    }

                    @Override
                    public void doNext(Boolean value) {
                        String msg = "多应用下载---------------------" + value;
                    }
                });
    }

}
