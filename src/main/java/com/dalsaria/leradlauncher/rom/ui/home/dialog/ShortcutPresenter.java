/*
 * Loads the shortcut lists that AddAppDialog shows. For video categories, it builds fixed entries,
 * then appends the saved shortcut history, or the home-page shortcuts when the history is empty,
 * and may strip the "应用" entry. For other types, it parses a JSON set of package names, adds this
 * app's own package, and asks the app repository for matching shortcuts. The result goes to the
 * caller's consumer, an error becomes a toast on the view, and each subscription is passed to
 * addDisposable. The three repository fields are injected and must be set before loadShortcuts
 * runs.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.xfunc.function.Consumer;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ShortcutPresenter extends BasePresenter {

    SettingsApi shortcutCache;
    HomePageApi systemRepository;
    MineAppApi appRepository;
    /**
     * A weak reference does not keep the view from being garbage-collected while a load is still
     * pending.
     */
    private WeakReference<BaseView> viewRef;

    ShortcutPresenter(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * Changes and returns the target itself rather than a new list.
     */
    static List appendAll(List target, List items) throws Exception {
        target.addAll(items);
        return target;
    }

    // Drops the first "应用" entry from the list when defaults are excluded
    static List removeAppEntry(boolean excludeDefaults, List list) throws Exception {
        // The loop stops right after the removal, which also avoids a
        // ConcurrentModificationException from the for-each iterator.
        if (excludeDefaults) {
            for (Object item : list) {
                Shortcut shortcut = (Shortcut) item;
                if ("应用".equals(shortcut.getName())) {
                    list.remove(shortcut);
                    break;
                }
            }
        }
        return list;
    }

    /**
     * VIDEO_CAT takes the fixed-entries-plus-history path, and every other type takes the
     * package-set path.
     */
    void loadShortcuts(Shortcut.ShortcutType type, boolean excludeDefaults, Consumer<List<Shortcut>> successConsumer) {
        (type == Shortcut.ShortcutType.VIDEO_CAT ?
                Single.fromCallable(() -> {
                    List<Shortcut> defaultShortcuts = new ArrayList<>();
                    // With excludeDefaults false the list holds four fixed entries; with true it
                    // holds only the last one.
                    if (!excludeDefaults) {
                        defaultShortcuts.add(new Shortcut(Shortcut.ShortcutType.VIDEO_CAT, "随心看", "com.launcher.xbsj" +
                                ".wish.see"));
                        defaultShortcuts.add(new Shortcut(Shortcut.ShortcutType.VIDEO_CAT, "个人中心", "com.qsj.user" +
                                ".center"));
                        defaultShortcuts.add(new Shortcut(Shortcut.ShortcutType.VIDEO_CAT, "我的应用", "com.launcher.xbsj" +
                                ".my.app"));
                    }

                    defaultShortcuts.add(new Shortcut(Shortcut.ShortcutType.VIDEO_CAT, "观影记录", "com.launcher.xbsj" +
                            ".record"));
                    return defaultShortcuts;
                })
                        .subscribeOn(SchedulerTransformers.mainThread())
                        .observeOn(SchedulerTransformers.ioThread())
                        .flatMap(defaultShortcuts -> shortcutCache.getShortcutHistory()
                                .flatMap(shortcuts -> {
                                    Single<List<Shortcut>> shortcutsObs;
                                    // A null or empty history falls back to the home-page
                                    // shortcuts, which are appended after the fixed entries.
                                    if (shortcuts != null && shortcuts.size() > 0) {
                                        defaultShortcuts.addAll(shortcuts);
                                        shortcutsObs = Single.just(defaultShortcuts);
                                    } else {
                                        shortcutsObs = systemRepository.getHomePageShortcuts().map(new AddAllFunction(defaultShortcuts));
                                    }
                                    // The "应用" removal applies to both the history branch and the
                                    // home-page branch.
                                    return (Single<List<Shortcut>>) shortcutsObs.map(new RemoveAppEntryFunction(excludeDefaults));
                                })) :
                appRepository.getMineAppToken()
                        .map(token -> {
                            // The stored token is read as a JSON set of package names through the
                            // Set<String> type token.
                            HashSet<String> packages = (HashSet<String>) JsonHelper.getGson()
                                    .fromJson(token, new StringSetTypeToken(ShortcutPresenter.this).getType());
                            // Adding this app's own package makes sure it is always among the
                            // packages requested.
                            packages.add(RalrerixApplication.instance.getPackageName());
                            return packages;
                        })
                        .flatMap((packages -> appRepository.getMineShortcuts(packages, type))))
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<List<Shortcut>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The error's message is shown as a toast on the view.
                        viewRef.get().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<Shortcut> response) {
                        successConsumer.accept(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ShortcutPresenter.this.addDisposable(disposable);
                    }
                });
    }

}
