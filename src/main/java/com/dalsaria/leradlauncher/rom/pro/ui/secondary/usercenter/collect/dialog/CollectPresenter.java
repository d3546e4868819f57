/*
 * Runs the delete requests for CollectDialog and reports each Boolean result back to it. Both
 * methods pass the value from UserUtil.getUserId2() and an API type to an injected API, and they
 * observe on the scheduler given by SchedulerTransformers.observeOnImmediate. Each subscription is
 * registered through addDisposable, and the dialog is called only if it is still reachable.
 * CollectPresenterInjector sets the API fields, so injection must happen before either method is
 * called.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.Disposable;

public class CollectPresenter extends com.dalsaria.mvparchitecture.presenter.BasePresenter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {
    UserCenterApi deleteRepo;
    MediaPlayRecordApi collectRepo;
    /**
     * A weak reference, so a pending request does not keep the dialog reachable; if the dialog has
     * been collected, the result is dropped.
     */
    WeakReference<CollectDialog> viewRef;

    public CollectPresenter(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        // The view is cast to CollectDialog, so passing any other non-null BaseView throws
        // ClassCastException.
        this.viewRef = new WeakReference<>((CollectDialog) view);
    }

    public void removeCollect(int id, int type, int apiType) {
        long currentTimeMillis = UserUtil.getUserId2();
        // The API takes the arguments in a different order: user value, apiType, id, then type.
        collectRepo.saveMediaPlayRecord(currentTimeMillis, apiType, id, type)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        CollectPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void doNext(Boolean result) {
                        // Skips the callback when the dialog has already been collected.
                        if (viewRef.get() != null) {
                            viewRef.get().onDeleteResult(result);
                        }
                    }
                });
    }

    public void deleteAll(int apiType) {
        long currentTimeMillis = UserUtil.getUserId2();
        deleteRepo.checkVipEligibility(currentTimeMillis, apiType)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        CollectPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void doNext(Boolean result) {
                        // Same guard as in removeCollect, but the result goes to
                        // onDeleteAllResult.
                        if (viewRef.get() != null) {
                            viewRef.get().onDeleteAllResult(result);
                        }
                    }
                });
    }


}
