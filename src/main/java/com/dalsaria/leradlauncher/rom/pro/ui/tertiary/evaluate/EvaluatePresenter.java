/*
 * Fetches one page of evaluates for a topic and delivers them to the view as EvaluateItem
 * wrappers. loadEvaluates shows a loading indicator and requests the page from the injected
 * EvaluateApi. It wraps each result in an EvaluateItem and cancels the indicator through
 * applyAction. It then calls onDataLoaded with the requested page, or onLoadStart on an
 * ApiException. The view is held weakly, and each subscription is handed to the inherited
 * addDisposable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.EvaluateApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm.EvaluateItem;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EvaluatePresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    WeakReference<EvaluateDetailView> view;

    /**
     * Set by EvaluatePresenter_MembersInjector rather than the constructor, so it must be injected
     * before loadEvaluates runs.
     */
    EvaluateApi repository;

    public EvaluatePresenter(BaseView view) {
        // The cast means the view passed in must implement EvaluateDetailView, or construction
        // throws ClassCastException.
        this.view = new WeakReference<>((EvaluateDetailView) view);
    }

    /**
     * page is final so the observer can pass it back unchanged, which tells the view which page
     * the items belong to.
     */
    public void loadEvaluates(long topicId, final int page) {
        view.get().showLoadingAt(true, 894, 474);
        repository.getEvaluates(topicId, page)
                .compose(SchedulerTransformers.observeOnImmediate())
                .map(list -> {
                    List<EvaluateItem> items = new ArrayList<>();
                    CollectionUtils.forEach(list, comb -> items.add(new EvaluateItem(comb)));
                    return items;
                })
                .compose(SchedulerTransformers.applyAction(() -> view.get().cancelLoading()))
                .subscribe(new SimpleObserver<List<EvaluateItem>>() {
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        view.get().onLoadStart();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        EvaluatePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(List<EvaluateItem> list) {
                        view.get().onDataLoaded(page, list);
                    }
                });
    }

}
