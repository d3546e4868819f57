/*
 * Loads and saves the guide's shortcut list for GuideActivity. loadShortcuts reads HomePageApi,
 * moves the "应用" entry to the end on the main thread and passes the list to a consumer.
 * saveShortcuts writes through SettingsApi, then queries isEnabledAsync before running a
 * completion action. Failures in either method show the error message as a toast on the weakly
 * held view, and each subscription's Disposable goes to BasePresenter.addDisposable.
 */
package com.dalsaria.leradlauncher.rom.ui.guide;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.Consumer;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

public class GuidePresenter extends BasePresenter {

    /**
     * Held weakly, so the presenter does not keep the view from being collected.
     */
    private WeakReference<BaseView> viewRef;

    HomePageApi shortcutStore;
    SettingsApi shortcutRepository;

    GuidePresenter(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    void loadShortcuts(final Consumer<List<Shortcut>> consumer) {
        shortcutStore.getHomePageShortcuts()
                .observeOn(SchedulerTransformers.mainThread())
                .doOnSuccess(shortcuts -> {
                    // 将“应用”放到最后一个
                    for (Shortcut shortcut : shortcuts) {
                        // Only the first match is moved. The break must follow the remove because
                        // the for-each iterator cannot continue over the modified list. For
                        // example, [应用, A, B] becomes [A, B, 应用].
                        if ("应用".equals(shortcut.getName())) {
                            shortcuts.remove(shortcut);
                            shortcuts.add(shortcuts.size(), shortcut);
                            break;
                        }
                    }
                })
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<List<Shortcut>>() {
                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<Shortcut> shortcuts) {
                        consumer.accept(shortcuts);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    void saveShortcuts(final List<Shortcut> shortcuts, Action action) {
        shortcutRepository.saveShortcutsAsync(shortcuts)
                .flatMap(success -> shortcutRepository.isEnabledAsync())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The Boolean from isEnabledAsync is not inspected, so any successful save
                        // and query runs the action.
                        action.call();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}
