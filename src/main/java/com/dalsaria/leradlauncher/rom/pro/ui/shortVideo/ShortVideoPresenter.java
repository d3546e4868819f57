/*
 * Fetches one page of short videos from ShortVideoApi, wraps the response in a
 * ShortVideoListViewModel, builds one item view model per feed item, and hands the result to the
 * view. A loading indicator is shown on subscribe and hidden through the action given to
 * SchedulerTransformers.applyAction. The view is held weakly, so a collected activity just drops
 * the result; api is field-injected and must be set before loadShortVideos.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoFeedItem;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.ShortVideoApi;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.viewmodel.ShortVideoItemViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.viewmodel.ShortVideoListViewModel;
import com.dalsaria.xfunc.function.Function;
import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.lang.ref.WeakReference;

public class ShortVideoPresenter extends BasePresenter implements FilmDetailPresenterContract {

    WeakReference<ShortVideoView> viewRef;

    ShortVideoApi api;

    /**
     * Turns each ShortVideoFeedItem into a ShortVideoItemViewModel through its constructor when
     * buildItemVMList runs.
     */
    private Function<ShortVideoFeedItem , ShortVideoItemViewModel> itemFactory = ShortVideoItemViewModel::new;

    public ShortVideoPresenter(BaseView view) {
        // The view passed in must implement ShortVideoView, or this cast throws.
        viewRef = new WeakReference<>((ShortVideoView) view) ;
    }

    /**
     * ShortVideoActivity asks for page 1 first, then currentPage + 1 as the list nears its end.
     */
    public void loadShortVideos(int videoId , int page ) {
        api
                .getShortVideos(videoId , page)
                .map(ShortVideoListViewModel :: new)
                .map(viewModel  -> {
                    viewModel.buildItemVMList(ShortVideoFeedItem.class, itemFactory) ;
                    return viewModel;
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .doOnSubscribe(result ->
                        viewRef.get().showLoadingWithTopMargin(true, 553))
                .compose(SchedulerTransformers.applyAction(() -> {
                    ShortVideoView view = viewRef.get();
                    // The view may be collected by the time loading ends, so hiding is skipped
                    // then.
                    if (view != null) {
                        view.hideLoading();
                    }
                }))
                .subscribe(new SimpleObserver<ShortVideoListViewModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // The subscription is registered through addDisposable on BasePresenter.
                        ShortVideoPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(ShortVideoListViewModel shortVideoListViewModel) {
                        if (viewRef.get() != null) {
                            viewRef.get().onVideoDataLoaded(shortVideoListViewModel);
                        }
                    }
                });
    }

}
