package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.InterestLabelApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.InterestLabelListVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import framework.mvp.core.base.presenter.FilmDetailPresenterContract;
import framework.mvp.core.base.view.BaseView;
import io.reactivex.t.b;

import java.lang.ref.WeakReference;

public class DissatisfiedPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {
    InterestLabelApi repository;
    /**
     * The view is held weakly so the presenter does not keep a closed dialog alive. get() may
     * return null on any later read.
     */
    WeakReference<DissatisfiedView> viewRef;

    public DissatisfiedPresenter(BaseView view) {
        this.viewRef = new WeakReference<DissatisfiedView>((DissatisfiedView) view);
    }


    public void loadLabels(String type) {
        // With no view or an empty type, nothing is requested and no loading indicator is shown.
        if (viewRef.get() == null || StringUtil.isEmpty(type)) {
            return;
        }
        viewRef.get().showLoading(true);
        // The predicate holds only for a non-empty model list. LabelMapper then turns the string
        // items into ClickableTextVMs.
        repository.getInterestLabels(type)
                .X(e -> new InterestLabelListVM(e))
                .H(i -> !CollectionUtils.isEmpty(i.getModel().getList()))
                .X(LabelMapper.INSTANCE)
                .j(SchedulerTransformers.observeOnImmediate())
                .j(SchedulerTransformers.applyAction(() -> {
                            viewRef.get().cancelLoading();
                        }
                ))
                .b(new SimpleObserver<InterestLabelListVM>() {
                    @Override
                    public void onSubscribeCompat(b disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(InterestLabelListVM labelListVM) {
                        // The result arrives later, so the view is checked again because the
                        // dialog may already be gone.
                        if (viewRef.get() != null) {
                            viewRef.get().showLabels(labelListVM);
                        }
                    }
                });
    }


}
