/*
 * Connects the password screen to ChildPatternApi through two requests. loadChildInfo submits the
 * owner and the new password, saves the returned child info locally and passes a ChildInfoWrapper
 * to onVerified. loadSubject fetches a question and passes a SubjectEntityWrapper to showSubject.
 * Both show loading first, hide it through applyAction, and register each subscription with
 * addDisposable. childPatternApi is set by ChildPassWordPresenter_MembersInjector after
 * construction and must be set before either load call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.ChildInfoDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.ChildPatternApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.wrapper.ChildInfoWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.wrapper.SubjectEntityWrapper;

import io.reactivex.disposables.Disposable;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.lang.ref.WeakReference;

public class ChildPassWordPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    /**
     * A weak reference, so the presenter does not keep a finished activity alive; doNext returns
     * early once it has been cleared.
     */
    WeakReference<ChildPassWordView> viewRef;
    /**
     * The cast requires a ChildPassWordView; any other BaseView throws ClassCastException here.
     */
    public ChildPassWordPresenter(BaseView view) {
        this.viewRef = new WeakReference<>((ChildPassWordView) view);
    }
    ChildPatternApi childPatternApi;

    public void loadChildInfo(String owner, String password) {
        viewRef.get().showLoading(true);
        childPatternApi.getChildInfo(owner, password).doOnNext(
                data -> {
                    if (data != null) {
                        // Only a non-null reply is saved through ChildInfoDaoImpl before it is
                        // wrapped.
                        new ChildInfoDaoImpl().saveChildInfo(data);
                    }
                }
        ).map(ChildInfoWrapper::new)
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> viewRef.get().hideLoading()))
                .subscribe(
                        new SimpleObserver<ChildInfoWrapper>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void doNext(ChildInfoWrapper data) {
                                ChildPassWordView view = viewRef.get();
                                if (view == null) {
                                    return;
                                }
                                view.onVerified(data);
                            }

                            @Override
                            public void doError(ApiException e) {
                                // Runs the base observer's error handling before passing the
                                // message to showError.
                                super.doError(e);
                                viewRef.get().showError(e.getMessage());
                            }
                        }
                );
    }
    /**
     * The activity passes the id of its last shown question, 0 at first.
     */
    public void loadSubject(int id) {
        viewRef.get().showLoading(true);
        childPatternApi.getChildSubject(id)
                .map(SubjectEntityWrapper::new)
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> viewRef.get().hideLoading()))
                .subscribe(
                        new SimpleObserver<SubjectEntityWrapper>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void doNext(SubjectEntityWrapper data) {
                                ChildPassWordView view = viewRef.get();
                                if (view == null) {
                                    return;
                                }
                                // A reply without a model is reported through showError, and the
                                // activity keeps its previous question and answer.
                                if (data.getModel() == null) {
                                    view.showError("服务器错误请重试");
                                    return;
                                }
                                view.showSubject(data);
                            }

                            @Override
                            public void doError(ApiException e) {
                                super.doError(e);
                                // Failed requests go to showQuestionError, which is separate from
                                // the showError used when child info fails.
                                viewRef.get().showQuestionError(e.getMessage());
                            }
                        }
                );

    }
}
