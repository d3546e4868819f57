/*
 * Drives the child configuration screen. It loads the stored child info, builds the birthday
 * selection model with the saved date preselected, and saves a chosen birthday and sex through the
 * child mode API. Each result reaches the view only while the weakly held view still exists, and
 * every subscription is registered through addDisposable. A loading indicator is shown before the
 * birthday build and before the save request. It is hidden by the action passed to
 * SchedulerTransformers.applyAction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.ChildModeApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.BirthdayModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.event.ChildInfoState;

import io.reactivex.disposables.Disposable;
import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.lang.ref.WeakReference;

public class ChildConfigurePresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    /**
     * A weak reference keeps the presenter from holding a closed activity in memory. Each callback
     * checks get() again before using it.
     */
    private WeakReference<ChildConfigureView> viewRef;

    /**
     * Set by the members injector after construction, not by the constructor; saveChildInfo needs
     * it set.
     */
    ChildModeApi childModeApi;

    public ChildConfigurePresenter(BaseView view) {
        this.viewRef = new WeakReference<>((ChildConfigureView) view);
    }

    public void loadChildInfo() {
        // The child info is read inside the stream's map step, then handed to onChildInfoLoaded.
        io.reactivex.Observable.just("")
                .map(s -> UserUtil.getCurrentUser().getChildInfo())
                .compose(SchedulerTransformers.observeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<ChildInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(ChildInfo childInfo) {
                        if (viewRef.get() == null) {
                            return;
                        }
                        viewRef.get().onChildInfoLoaded(childInfo);
                    }
                });
    }

    public void saveChildInfo(String birth, int sex) {
        if (viewRef.get() != null) {
            viewRef.get().showLoading(true);
        }
        // The birth string comes from the birthday view and sex from the gender picker. On
        // success, the returned ChildInfo's info is posted on the EventBus as a ChildInfoState
        // before the view is told the save succeeded.
        childModeApi.getChildByCode(birth, sex)
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> {
                    if (viewRef.get() != null) {
                        viewRef.get().hideLoading();
                    }
                }))
                .subscribe(new SimpleObserver<ChildInfo>() {
                    @Override
                    public void doError(ApiException throwable) {
                        super.doError(throwable);
                        if (viewRef.get() != null)
                            viewRef.get().showToast(throwable.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(ChildInfo baseBean) {
                        if (viewRef.get() != null) {
                            EventBus.getInstance().post(new ChildInfoState(baseBean.getInfo()));
                            viewRef.get().onSaveResult(true);
                        }
                    }
                });
    }

    public void loadBirthdayModel() {
        if (viewRef.get() != null) {
            viewRef.get().showLoading(true);
        }
        io.reactivex.Observable.just("")
                .map(s -> {
                    BirthdayModel model = new BirthdayModel();
                    model.buildYears();
                    return model;
                })
                .map(BirthdayModelFunction.INSTANCE)
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> {
                    if (viewRef.get() != null) {
                        viewRef.get().hideLoading();
                    }
                }))
                .subscribe(new SimpleObserver<BirthdayModel>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(BirthdayModel birthdayModel) {
                        if (viewRef.get() != null) {
                            viewRef.get().onBirthdayModelLoaded(birthdayModel);
                        }
                    }
                });
    }

}
