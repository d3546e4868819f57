/*
 * Starts an app download for a playback item. buildPlaybackItemComb pairs the item with a download
 * record created from its app fields. startDownload then has the download repository fill that
 * record using the view's context. The view is held weakly and cast to MediaHeaderItemCallback at
 * construction. Nothing is returned to the caller, and the observer ignores the emitted value.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackAppItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class MediaHeaderItemPlayPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    /**
     * A weak reference, so this presenter does not keep the header view alive.
     */
    private WeakReference<MediaHeaderItemCallback> viewRef;

    public MediaHeaderItemPlayPresenter(BaseView view) {
        // Throws ClassCastException if the given view does not implement MediaHeaderItemCallback.
        viewRef = new WeakReference<>((MediaHeaderItemCallback) view);
    }

    private Observable<PlaybackItemComb> buildPlaybackItemComb(PlaybackItem playbackItem) {
        // The single placeholder emission only makes map run lazily at subscribe time. The emitted
        // value itself is ignored.
        return Observable.just(Observable.empty())
                .map(g -> {
                    PlaybackAppItem item = playbackItem.getAppItem();
                    // The download record is built from the app item's download URLs, content
                    // length, MD5, package name and version code.
                    AppDownloadComb downloadComb = RalrerixApplication.instance.dependencyGraph.appDownloadRepository()
                            .createAppDownloadComb(item.getId(),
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
        // No scheduler is applied, so building and filling run synchronously on the calling thread
        // when subscribe is called.
        buildPlaybackItemComb(playbackItem)
                .doOnNext(c -> RalrerixApplication.instance.dependencyGraph.appDownloadRepository()
                        .fillAppDownloadComb(viewRef.get().context(), c.getAppDownloadComb()))
                .subscribe(new SimpleObserver<PlaybackItemComb>() {
                    // The disposable is not kept, so the chain cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The emitted comb is unused; the real work happens in doOnNext above.
                    @Override
                    public void doNext(PlaybackItemComb v) {

                    }
                });
    }

}
