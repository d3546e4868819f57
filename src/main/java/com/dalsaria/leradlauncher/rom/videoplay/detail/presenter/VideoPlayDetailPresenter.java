/*
 * Drives the video play detail screen. It loads a detail root from VideoPlayDetailApi and wraps
 * one chosen feed in a view model. It checks whether a later iQiyi item follows the one matching a
 * jump param, and runs two restartable timers of 5000 ms and 3000 ms. Each pipeline hands its
 * subscription to the inherited addDisposable and reports through callbacks on a
 * VideoPlayDetailView held by weak reference. The repository is injected after construction, so
 * that injection must happen before loadVideoPlayDetail.
 */
package com.dalsaria.leradlauncher.rom.videoplay.detail.presenter;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.EpisodeListType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;
import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.videoplay.detail.viewmodel.VideoPlayDetailViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoPlayDetailPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {
    /**
     * Assigned by PresenterMembersInjector, not by the constructor, and null until then.
     */
    VideoPlayDetailApi videoPlayRepository;
    /**
     * Holds the latest 5000 ms timer subscription so that startLongDelay can cancel a pending one
     * before starting another.
     */
    public Disposable longDelayDisposable;
    public Disposable shortDelayDisposable;
    /**
     * Weak, so the presenter does not keep the view reachable; every callback calls get() on it.
     */
    private WeakReference<VideoPlayDetailView> viewRef;

    public VideoPlayDetailPresenter(BaseView baseView) {
        // Casts the given view, so a BaseView that is not a VideoPlayDetailView throws
        // ClassCastException here.
        this.viewRef = new WeakReference<>((VideoPlayDetailView) baseView);
    }

    /**
     * Skips null and already-disposed handles, so the first start of a timer needs no earlier
     * subscription.
     */
    private void disposeIfNeeded(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Reports through onDuplicateChecked whether some iQiyi item comes after the item whose tvId
     * matches jumpParam's. A null jumpParam or a null or empty item list produces no callback.
     */
    public void checkIqiyiDuplicate(VideoPlayDetailViewModel data, JumpParam jumpParam) {
        if (jumpParam == null) {
            return;
        }
        List<MediaDetailFeedItem> items = data.getModel().getItems();
        if (items == null || items.size() <= 0) {
        } else {
            Observable.just(items).compose(SchedulerTransformers.subscribeOnMain()).map(new Function<List<MediaDetailFeedItem>, Boolean>() {
                // True when another iQiyi item follows the one whose tvId matches the given param.
                @Override
                public Boolean apply(List<MediaDetailFeedItem> mediaDetailFeedItems) throws Exception {
                    boolean found = false;
                    for (MediaDetailFeedItem mediaDetailFeedItem : mediaDetailFeedItems) {
                        JumpParam param = mediaDetailFeedItem.getJumpConfig().getParam();
                        if (param instanceof IQiyiJumpParam) {
                            IQiyiJumpParam iQiyiJumpParam = (IQiyiJumpParam) param;
                            // Example: with items A and B and a jumpParam of A, A sets found and B
                            // returns true; with a jumpParam of B the loop ends and returns false.
                            // Items with other param types neither match nor reset found.
                            if (((IQiyiJumpParam) jumpParam).getTvId().equals(iQiyiJumpParam.getTvId())) {
                                found = true;
                            } else if (found) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }).compose(SchedulerTransformers.observeOnImmediate()).subscribe(new SimpleObserver<Boolean>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    VideoPlayDetailPresenter.this.addDisposable(disposable);
                }

                @Override
                public void doNext(Boolean aBoolean) {
                    viewRef.get().onDuplicateChecked(aBoolean);
                }
            });
        }
    }

    public void startLongDelay() {
        disposeIfNeeded(this.longDelayDisposable);
        // Emits once after 5000 ms. A call made while a timer is pending cancels that timer first,
        // so only the last call reaches onLongDelayFinished.
        Observable.just("").delay(5000L, TimeUnit.MILLISECONDS).compose(SchedulerTransformers.observeOnImmediate()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Stored so the next call can cancel this timer; it is also registered through
                // addDisposable.
                longDelayDisposable = disposable;
                VideoPlayDetailPresenter.this.addDisposable(disposable);
            }

            @Override
            public void doNext(String str) {
                viewRef.get().onLongDelayFinished();
            }
        });
    }

    public void startShortDelay() {
        disposeIfNeeded(this.shortDelayDisposable);
        // Same restart rule as startLongDelay, but with 3000 ms and onShortDelayFinished.
        Observable.just("").delay(3000L, TimeUnit.MILLISECONDS).compose(SchedulerTransformers.observeOnImmediate()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                shortDelayDisposable = disposable;
                VideoPlayDetailPresenter.this.addDisposable(disposable);
            }

            @Override
            public void doNext(String str) {
                viewRef.get().onShortDelayFinished();
            }
        });
    }

    /**
     * Fetches the detail root for str and passes the chosen model, which may be null, to
     * onDetailLoaded.
     */
    public void loadVideoPlayDetail(String str) {
        // Picks the first feed whose type is STAGES or VIDEO. A null feed list, or no feed of
        // either type, gives a null model, carried in a one-element array.
        this.videoPlayRepository.getVideoPlayDetail(str).map(new Function<VideoPlayDetailRoot, VideoPlayDetailViewModel[]>() {
            @Override
            public VideoPlayDetailViewModel[] apply(VideoPlayDetailRoot videoPlayDetailRoot) throws Exception {
                List<VideoPlayDetailFeed> feedList = videoPlayDetailRoot.getFeedList();
                if (feedList == null) {
                    // The array lets a null model pass through map, since RxJava 2 rejects null
                    // values returned from a mapper.
                    return new VideoPlayDetailViewModel[]{null};
                }
                for (VideoPlayDetailFeed videoPlayDetailFeed : feedList) {
                    Integer type = videoPlayDetailFeed.getType(EpisodeListType.UNKNOWN.getCode());
                    if (type.intValue() == EpisodeListType.STAGES.getCode() || type.intValue() == EpisodeListType.VIDEO.getCode()) {
                        // List order decides: the first STAGES or VIDEO feed wins and any later
                        // ones are ignored.
                        return new VideoPlayDetailViewModel[]{new VideoPlayDetailViewModel(videoPlayDetailFeed)};
                    }
                }
                return new VideoPlayDetailViewModel[]{null};
            }
        }).compose(SchedulerTransformers.observeOnImmediate()).subscribe(new SimpleObserver<VideoPlayDetailViewModel[]>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                VideoPlayDetailPresenter.this.addDisposable(disposable);
            }

            @Override
            public void doNext(VideoPlayDetailViewModel[] videoPlayDetailViewModel) {
                // Index 0 unwraps the model, so onDetailLoaded can receive null.
                viewRef.get().onDetailLoaded(videoPlayDetailViewModel[0]);
            }
        });
    }
}
