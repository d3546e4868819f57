/*
 * Loads the current user's ChildInfo and hands it to a ChildInfoListener held only through a weak
 * reference. Because the reference is weak, the presenter does not keep the view alive, and
 * delivery is skipped once the view has been collected.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;

public class ParentSettingPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {
    private WeakReference<ChildInfoListener> mViewRef;

    public ParentSettingPresenter(BaseView baseView) {
        // The BaseView passed in must also implement ChildInfoListener, or this cast throws
        // ClassCastException.
        mViewRef = new WeakReference<ChildInfoListener>((ChildInfoListener) baseView);
    }

    private boolean isViewReleased() {
        return mViewRef.get() == null;
    }

    public void loadChildInfo() {
        // The empty string only starts the chain, and map reads the child info when the chain is
        // subscribed. Subscription runs on the main scheduler and the result is delivered on the
        // immediate one.
        Observable.just("").map(s -> UserUtil.getCurrentUser().getChildInfo())
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<ChildInfo>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // The subscription is registered through addDisposable instead of being
                        // dropped.
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(ChildInfo childInfo) {
                        if (!isViewReleased()) {
                            mViewRef.get().onChildInfoLoaded(childInfo);
                        }
                    }
                });
    }
}
