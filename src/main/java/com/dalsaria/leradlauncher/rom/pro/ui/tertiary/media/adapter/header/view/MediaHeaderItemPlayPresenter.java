package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackAppItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;

import framework.core.arch.mvp.presenter.FilmDetailPresenterContract;
import framework.core.arch.mvp.view.BaseView;
import io.reactivex.g_2;
import io.reactivex.t.b;

import java.lang.ref.WeakReference;

/**
 * Starts downloads for a play item. It holds the view only through a WeakReference, so the
 * presenter does not keep the view alive.
 */
public class MediaHeaderItemPlayPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    private WeakReference<MediaHeaderItemCallback> viewRef;

    public MediaHeaderItemPlayPresenter(BaseView view) {
        viewRef = new WeakReference<>((MediaHeaderItemCallback) view);
    }

    private g_2<PlaybackItemComb> buildPlaybackItemComb(PlaybackItem playbackItem) {
        // The lambda pairs the playback item with a download comb built from its app item's id,
        // URLs, size, MD5, package and version code.
        return g_2.V(g_2.E())
                .X(g -> {
                    PlaybackAppItem item = playbackItem.getAppItem();
                    AppDownloadComb downloadComb = RalrerixApplication.instance.dependencyGraph.appDownloadInteractor()
                            .buildDownloadComb(item.getId(),
                                    item.getDownUrl(),
                                    item.getRedownUrl(),
                                    item.getRedownUrl2(),
                                    item.getContentlength(),
                                    item.getMd5(),
                                    item.getPackageName(),
                                    item.getVerCode());
                    return new PlaybackItemComb(playbackItem, downloadComb);
                });
    }

    //开始下载
    public void startDownload(PlaybackItem playbackItem) {
        // The observer ignores emitted values; this call only triggers the download with the
        // view's context.
        buildPlaybackItemComb(playbackItem)
                .B(c -> RalrerixApplication.instance.dependencyGraph.appDownloadInteractor()
                        .startDownload(viewRef.get().context(), c.getAppDownloadComb()))
                .b(new SimpleObserver<PlaybackItemComb>() {
                    @Override
                    public void onSubscribe(b d) {

                    }

                    @Override
                    public void doNext(PlaybackItemComb v) {

                    }
                });
    }

}
