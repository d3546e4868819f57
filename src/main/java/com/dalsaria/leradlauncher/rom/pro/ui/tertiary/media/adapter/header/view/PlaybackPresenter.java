/*
 * Handles a click on a playback item in the media header by turning the item's app data into a
 * download request. onPlaybackClick wraps the item and a new AppDownloadComb in a PlaybackItemComb
 * via buildItemComb. It starts the download in a doOnNext step using the view's context, then
 * subscribes so that the chain runs. The view is held weakly so the presenter does not keep it
 * alive, but the view must still be reachable when a click arrives.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackAppItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.pro.ui.base.holder.ItemBaseHolder;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public class PlaybackPresenter extends ItemBaseHolder implements MediaHeaderContract.PlaybackClickListener {

    private WeakReference<MediaHeaderContract.PlaybackViewContract> viewRef;

    @Inject
    public PlaybackPresenter(BaseView view) {
        // The cast assumes the injected BaseView also implements PlaybackViewContract; any other
        // view fails here with a ClassCastException.
        viewRef = new WeakReference<>((MediaHeaderContract.PlaybackViewContract) view);
    }

    @Override
    public void onPlaybackClick(PlaybackItem playbackItem) {
        buildItemComb(playbackItem)
                .doOnNext(playbackItemComb -> {//下载
                    // The download starts here as a side effect. The observer below does nothing
                    // with the emitted value, so it is the subscription that triggers this step.
                    RalrerixApplication.instance.dataComponent.appDownloadInteractor()
                            .startDownload(viewRef.get().context(), playbackItemComb.getAppDownloadComb());
                })
                .subscribe(new SimpleObserver<PlaybackItemComb>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void doNext(PlaybackItemComb playbackItemComb) {

                    }
                });
    }

    private Observable<PlaybackItemComb> buildItemComb(PlaybackItem playbackItem) {
        // Observable.just emits exactly one item, whose value is ignored. The map then runs once
        // when the chain is subscribed, so each click creates one AppDownloadComb from the item's
        // app fields.
        return Observable.just(Observable.empty())
                .map(observe -> {//AppDownloadComb
                    PlaybackAppItem appItem = playbackItem.getAppItem();
                    AppDownloadComb downloadComb = RalrerixApplication.instance.dataComponent.appDownloadInteractor()
                            .createDownloadComb(
                                    appItem.getId(),
                                    appItem.getDownUrl(),
                                    appItem.getRedownUrl(),
                                    appItem.getRedownUrl2(),
                                    appItem.getContentlength(),
                                    appItem.getMd5(),
                                    appItem.getPackageName(),
                                    appItem.getVerCode()
                            );
                    return new PlaybackItemComb(playbackItem, downloadComb);
                });
    }
}
