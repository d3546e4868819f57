/*
 * Loads the episode feeds for a source and hands them to its EpisodeListDialog. loadEpisodes calls
 * the injected playService, maps each feed to a VideoPlayDetailViewModel, then either fills the
 * dialog or closes it on error or on an empty result. The request's disposable is handed to the
 * base presenter through addDisposable. The dialog is held weakly, so the presenter does not keep
 * a closed dialog in memory.
 */
package com.dalsaria.leradlauncher.rom.episodelist;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailApi;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.leradlauncher.rom.videoplay.detail.viewmodel.VideoPlayDetailViewModel;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EpisodeListPresenter extends BasePresenter implements FilmDetailPresenterContract {

    VideoPlayDetailApi playService;
    MediaPlayRecordApi detailService;

    /**
     * Weak, so getView returns null once the dialog has been collected.
     */
    private WeakReference<EpisodeListDialog> viewRef;

    public EpisodeListPresenter(BaseView v) {
        // The cast means any view that is not an EpisodeListDialog throws ClassCastException here.
        this.viewRef = new WeakReference<>((EpisodeListDialog) v);
    }

    public EpisodeListDialog getView() {
        return viewRef.get();
    }

    public void loadEpisodes(int sourceId) {
        // The id is sent as its decimal string, for example 42 becomes "42".
        playService.getVideoPlayDetail(String.valueOf(sourceId)).map(entity -> {
            List<VideoPlayDetailFeed> feedList = entity.getFeedList();
            List<VideoPlayDetailViewModel> list = new ArrayList<>();
            // A missing feed list becomes an empty list, which doNext turns into a dismiss.
            if (feedList == null) {
                return list;
            }
            for (VideoPlayDetailFeed feed : feedList) {
                list.add(new VideoPlayDetailViewModel(feed));
            }
            return list;
        }).compose(SchedulerTransformers.observeOnImmediate()).subscribe(new SimpleObserver<List<VideoPlayDetailViewModel>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void doError(ApiException e) {
                super.doError(e);
                // On failure the dialog is closed rather than shown empty.
                getView().dismiss();
            }

            @Override
            public void doNext(List<VideoPlayDetailViewModel> entity) {
                // An empty result closes the dialog; otherwise the list goes to setEpisodes, which
                // also marks the playing episode.
                if (entity == null || entity.isEmpty()) {
                    getView().dismiss();
                    return;
                }
                getView().setEpisodes(entity);
            }
        });
    }
}
