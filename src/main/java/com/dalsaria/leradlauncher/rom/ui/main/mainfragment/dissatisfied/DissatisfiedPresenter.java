/*
 * Loads interest labels for a type and hands them to a view that is held only weakly, so the
 * presenter does not keep a closed dialog alive. The repository result is wrapped into an
 * InterestLabelListVM and dropped when its list is empty. Otherwise LabelMapper converts it and it
 * is delivered to showLabels. The loading indicator shown at the start is hidden through the
 * scheduler action. Subscriptions are registered with addDisposable from the base class.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.InterestLabelApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.InterestLabelListVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class DissatisfiedPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {
    /**
     * Set by the members injector after construction; loadLabels needs it.
     */
    InterestLabelApi repository;
    WeakReference<DissatisfiedView> viewRef;

    public DissatisfiedPresenter(BaseView view) {
        // The view must also implement DissatisfiedView, or the cast fails.
        this.viewRef = new WeakReference<DissatisfiedView>((DissatisfiedView) view);
    }


    public void loadLabels(String type) {
        // With no view or an empty type, nothing is requested and loading is never shown.
        if (viewRef.get() == null || StringUtil.isEmpty(type)) {
            return;
        }
        viewRef.get().showLoading(true);
        repository.getInterestLabels(type)
                .map(e -> new InterestLabelListVM(e))
                .filter(i -> !CollectionUtils.isEmpty(i.getModel().getList()))
                .map(LabelMapper.INSTANCE)
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> {
                            // Reads the reference again, since the view may be gone by the time
                            // loading ends.
                            DissatisfiedView view = viewRef.get();
                            if (view != null) {
                                view.cancelLoading();
                            }
                        }
                ))
                .subscribe(new SimpleObserver<InterestLabelListVM>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(InterestLabelListVM labelListVM) {
                        if (viewRef.get() != null) {
                            viewRef.get().showLabels(labelListVM);
                        }
                    }
                });
    }


}
