/*
 * Fetches the suggested play duration and reports it to the view. The view is held through a
 * WeakReference, so once it has been collected each callback is dropped silently. dataRepository
 * must be set by the members injector before requestSuggestedDuration runs. The constructor casts
 * the given view to SetPlayDurationView, so any other view type fails at construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.SuggestPlayDurationApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.holder.SuggestPlayDurationHolder;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.Disposable;

public class SetPlayDurationPresenter extends BaseRecyclerAdapter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

    SuggestPlayDurationApi dataRepository;

    WeakReference<SetPlayDurationView> viewRef;

    public SetPlayDurationPresenter(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        viewRef = new WeakReference<>((SetPlayDurationView) view);
    }

    /**
     * Wraps each entity in a SuggestPlayDurationHolder and observes through the observeOnImmediate
     * transformer; the subscription is passed to addDisposable as soon as it starts.
     */
    public void requestSuggestedDuration() {
        dataRepository.getSuggestPlayDuration().map(entity -> new SuggestPlayDurationHolder(entity))
                .compose(SchedulerTransformers.observeOnImmediate()).subscribe(new SimpleObserver<SuggestPlayDurationHolder>() {
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        SetPlayDurationView view = viewRef.get();
                        if (view != null) {
                            view.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(SuggestPlayDurationHolder entity) {
                        SetPlayDurationView view = viewRef.get();
                        // A response with a null model counts as a failure and goes to onError
                        // with a fixed message, so the view never gets a holder without a model.
                        if (view != null && entity.getModel() != null) {
                            view.onSuggestionLoaded(entity);
                        } else if (view != null) {
                            view.onError("服务器错误请重试");
                        }
                    }
                }
        );

    }
}
