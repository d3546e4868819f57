/*
 * Drives the playback source dialog. It fetches the sources for an id from the playback API and
 * hands them to the view. On a click, it either opens an installed app or fills in the item's
 * download data through the app repository. The view is held weakly in viewRef, and both
 * repositories are set by member injection after construction. Each subscription's Disposable is
 * registered with the base presenter through addDisposable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;
import com.dalsaria.leradlauncher.rom.bll.api.PlaybackApi;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * <p>
 * 播放源对话框的 Presenter。
 * </p>
 */
public class PlaybackSourcePresenter extends BasePresenter
        implements FilmDetailPresenterContract {
    
    /**
     * Set by member injection and used only to fetch the source list in loadPlaybackSources.
     */
    PlaybackApi dataRepository;
    /**
     * 数据存储。
     */
    AppDownloadRepository appRepository;
    
    /**
     * A weak reference, so the presenter does not keep the dialog reachable. get() returns null
     * once the dialog has been garbage-collected.
     */
    WeakReference<PlaybackSourceView> viewRef;
    
    /**
     * The view must implement PlaybackSourceView; any other BaseView makes this cast throw
     * ClassCastException.
     */
    public PlaybackSourcePresenter(BaseView view) {
        viewRef = new WeakReference<PlaybackSourceView>((PlaybackSourceView) view);
    }
    
    @Override
    public void onViewerDestroy() {
        super.onViewerDestroy();
    }
    
    /**
     * Maps the item to its install status. Items with INSTALLED_RUN or INSTALLED_UPDATE are opened
     * from inside the filter, using their jump config and the application instance as context, and
     * then dropped, so nothing more happens for them. Any other status continues to
     * appRepository.fillAppDownloadComb, with the view's context and the item's download data, and
     * the result is observed using observeOnImmediate.
     */
    public void startPlayback(PlaybackItemComb playbackItem) {
        Observable.just(playbackItem)
                .map(playbackItemComb -> playbackItemComb.getAppDownloadComb().getEmAppStatusType())
                .filter(eaEmAppStatusType -> {
                    // installed apps are launched directly and not downloaded
                    if (eaEmAppStatusType == EmAppStatusType.INSTALLED_RUN || eaEmAppStatusType == EmAppStatusType.INSTALLED_UPDATE) {
                        JumpConfig jumpConfig = playbackItem.getPlaybackItem().getJumpConfig();
                        JumpHelper.jump(RalrerixApplication.instance, jumpConfig);
                        return false;
                    }
                    return true;
                })
                .map(eaEmAppStatusType -> appRepository.fillAppDownloadComb(viewRef.get().context(), playbackItem.getAppDownloadComb()))
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<AppDownloadComb>() {
            @Override
            public void doError(ApiException ehm) {
                super.doError(ehm);
            }
    
            @Override
            public void onSubscribe(Disposable d) {
                PlaybackSourcePresenter.this.addDisposable(d);
            }
            
            // The filled download data is not used here, and errors go to the base observer's
            // handling.
            @Override
            public void doNext(AppDownloadComb appDownloadComb) {
                
            }
        });
    }
    
    /**
     * Requests the sources for sourceId and passes each emitted list to the view's showSources,
     * including an empty list, which the view treats as having no sources.
     */
    public void loadPlaybackSources(int sourceId) {
        dataRepository.getPlaybackItems(sourceId).doOnNext(sourceLingAppCombs -> {
            if (CollectionUtils.isEmpty(sourceLingAppCombs)) {
            }
        })
        .compose(SchedulerTransformers.observeOnImmediate())
        .subscribe(new SimpleObserver<List<PlaybackItemComb>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        PlaybackSourcePresenter.this.addDisposable(d);
                    }
            
                    @Override
                    public void doNext(List<PlaybackItemComb> sourceLingAppCombs) {
                        PlaybackSourcePresenter.this.viewRef.get().showSources(sourceLingAppCombs);
                    }
                });
    }
}
