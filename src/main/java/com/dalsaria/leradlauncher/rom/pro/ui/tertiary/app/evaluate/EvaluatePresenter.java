/*
 * Runs the evaluation network calls through AppDetailApi and reports results to an EvaluateView
 * held by weak reference. requestEvaluateInfo fetches the evaluation list, wraps it in
 * EvaluateResultViewModel and passes it to showLabelLayout. requestSubmitEvaluate submits, shows a
 * toast with the outcome, and on success chains a praise call whose result goes to onSubmitResult.
 * Every subscription is registered through the inherited addDisposable. repository is set by the
 * members injector, so both requests depend on injection having run.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.AppDetailApi;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.EvaluateResultViewModel;
import com.yangqi.rom.launcher.free.R;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class EvaluatePresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    /**
     * Held weakly so the presenter does not keep the dialog alive; the callbacks call get() and
     * use the result directly.
     */
    WeakReference<EvaluateView> view;

    AppDetailApi repository;

    public EvaluatePresenter(BaseView view) {
        // Casts to EvaluateView, so passing any other BaseView fails here with ClassCastException.
        this.view = new WeakReference<>((EvaluateView) view);
    }

    public void requestSubmitEvaluate(int itemId,int pageSize, String content, int score, String appId) {
        // The toast reflects the submit result alone. After it, a true result is replaced by
        // praiseEvaluate's result while false passes through unchanged, so onSubmitResult reports
        // the praise outcome.
        repository.submitEvaluate(itemId,pageSize,  content, score, appId)
                .compose(SchedulerTransformers.observeOnImmediate())
                .doOnNext(result -> view.get().showToast(ResourceUtils.getString(result ? R.string.tertical_app_dialog_evalute_result_success : R.string.tertical_app_dialog_evalute_result_fail)))
                .flatMap(result -> {
                    // Example: submit returns true and praise returns false, so the view receives
                    // false and the dialog dismisses without calling its listener.
                    if (result) {
                        return repository.praiseEvaluate( itemId, content);
                    } else {
                        return io.reactivex.Observable.just(result);
                    }
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void doError(ApiException e) {
                        // After the base handling, the view is told so the dialog can close
                        // itself.
                        super.doError(e);
                        view.get().showError();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Tracked with the presenter's other disposables so the request can be
                        // disposed together with them.
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(Boolean result) {
                        view.get().onSubmitResult(result);
                    }
                });
    }

    public void requestEvaluateInfo(int itemId, int pageSize, String appId) {
        // Each emitted response is wrapped before it reaches the view, so the view decides success
        // through isSuccess.
        repository.getEvaluateList(itemId,pageSize,appId)
                .map(EvaluateResultViewModel::new)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<EvaluateResultViewModel>() {
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        view.get().showError();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(EvaluateResultViewModel resultViewModel) {
                        view.get().showLabelLayout(resultViewModel);
                    }
                });
    }
}
