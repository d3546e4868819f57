package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import com.dalsaria.leard.leradlauncher.provider.bus.RxBus;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.ChildModeApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.BirthdayModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.event.ChildInfoState;

import io.reactivex.t.b;
import mvp.presenter.FilmDetailPresenterContract;
import mvp.viewer.BaseView;

import java.lang.ref.WeakReference;

/**
 * The view is held weakly so a pending request does not keep the screen alive. Each callback
 * checks the reference first.
 */
public class ChildConfigurePresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    private WeakReference<ChildConfigureView> viewRef;

    ChildModeApi childModeApi;

    public ChildConfigurePresenter(BaseView view) {
        // The view must implement ChildConfigureView, or this cast throws ClassCastException.
        this.viewRef = new WeakReference<>((ChildConfigureView) view);
    }

    public void loadChildInfo() {
        // Reads the current user's child info from a placeholder emission. No loading indicator is
        // shown for this load.
        io.reactivex.g_2.V("")
                .X(s -> UserUtil.getCurrentUser().getChildInfo())
                .j(SchedulerTransformers.observeOnMain())
                .j(SchedulerTransformers.observeOnImmediate())
                .b(new SimpleObserver<ChildInfo>() {
                    @Override
                    public void onSubscribed(b disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onResult(ChildInfo childInfo) {
                        if (viewRef.get() == null) {
                            return;
                        }
                        viewRef.get().onChildInfoLoaded(childInfo);
                    }
                });
    }

    public void saveChildInfo(String birth, int sex) {
        if (viewRef.get() != null) {
            // The indicator shown here is hidden in the applyAction callback below.
            viewRef.get().showLoading(true);
        }
        childModeApi.getChildByCode(birth, sex)
                .j(SchedulerTransformers.observeOnImmediate())
                .j(SchedulerTransformers.applyAction(() -> {
                    if (viewRef.get() != null) {
                        viewRef.get().hideLoading();
                    }
                }))
                .b(new SimpleObserver<ChildInfo>() {
                    @Override
                    public void onFailure(ApiException throwable) {
                        super.onFailure(throwable);
                        if (viewRef.get() != null)
                            viewRef.get().showToast(throwable.getMessage());
                    }

                    @Override
                    public void onSubscribed(b disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onResult(ChildInfo baseBean) {
                        if (viewRef.get() != null) {
                            // The state event is posted only while the view still exists. A save
                            // that finishes after the screen is gone broadcasts nothing.
                            RxBus.getDefault().post(new ChildInfoState(baseBean.getInfo()));
                            viewRef.get().onSaveResult(true);
                        }
                    }
                });
    }

    public void loadBirthdayModel() {
        if (viewRef.get() != null) {
            viewRef.get().showLoading(true);
        }
        io.reactivex.g_2.V("")
                .X(s -> {
                    BirthdayModel model = new BirthdayModel();
                    // buildYears must run before BirthdayModelFunction, which searches the built
                    // years for the stored birthday.
                    model.buildYears();
                    return model;
                })
                .X(BirthdayModelFunction.INSTANCE)
                .j(SchedulerTransformers.subscribeOnMain())
                .j(SchedulerTransformers.observeOnImmediate())
                .j(SchedulerTransformers.applyAction(() -> {
                    if (viewRef.get() != null) {
                        viewRef.get().hideLoading();
                    }
                }))
                .b(new SimpleObserver<BirthdayModel>() {
                    @Override
                    public void onSubscribed(b disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onResult(BirthdayModel birthdayModel) {
                        if (viewRef.get() != null) {
                            viewRef.get().onBirthdayModelLoaded(birthdayModel);
                        }
                    }
                });
    }

}
