/*
 * Loads data for VideoSecondaryActivity through the injected VideoChannelApi and turns responses
 * into view models. loadChannelContent fetches a channel page, converts it with buildChannelItems
 * and hands it to showChannel. loadSubscribeState submits a release subscription and reports
 * success to onSubscribeResult, and loadChildInfo fetches child info and may open the child
 * configuration screen. The activity is held through a weak reference, so each stream callback
 * that reaches it first checks that it still exists, and every subscription's Disposable is
 * registered with addDisposable. The interactor field must be injected before any load method
 * runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.fileter.VideoFilter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.menu.VideoLeftMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoChannel;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.VideoChannelApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childmode.banner.ChildVideoBannerThreeItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.channel.VideoChannelVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.FilterViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Consumer;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoSecondaryPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    /**
     * Package-private so VideoSecondaryPresenterMembersInjector can set it; each load method
     * dereferences it directly.
     */
    VideoChannelApi interactor;
    /**
     * Weak so that pending requests do not keep a destroyed activity alive.
     */
    private WeakReference<VideoSecondaryActivity> viewerRef;

    VideoSecondaryPresenter(BaseView viewer) {
        // Because of this cast, any BaseView other than VideoSecondaryActivity fails here with
        // ClassCastException.
        this.viewerRef = new WeakReference<>((VideoSecondaryActivity) viewer);
    }

    public void loadChildInfo() {
        interactor.getChildModeInfo().doOnNext(new io.reactivex.functions.Consumer<ChildInfo>() {
            @Override
            public void accept(ChildInfo childInfo) throws Exception {
                VideoSecondaryActivity viewer = viewerRef.get();
                Context context = viewer == null ? null : viewer.context();
                if (context == null) {
                    return;
                }
                // The configuration screen opens only when the child has no birthday and the
                // preference flag is unset; the flag is written as "true" first, so later loads
                // skip the screen even if the birthday stays empty.
                if (StringUtil.isEmpty(childInfo.getBirthday()) && BllApplication.INSTANCE.userScopeDataAccessComponent.getUserPreferenceDao()
                        .getPreferenceOrDefault("hasLaunchedChildChannel", null).getValue() == null) {
                    BllApplication.INSTANCE.userScopeDataAccessComponent.getUserPreferenceDao()
                            .setPreference("hasLaunchedChildChannel", "true");
                    // startActivity is posted to the UI thread because this accept runs on
                    // whatever thread emits; a context that is not an Activity gets no screen.
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                context.startActivity(new Intent(context, ChildConfigureInfoActivity.class));
                            }
                        });
                    }
                }
            }
        }).compose(SchedulerTransformers.observeOnImmediate()).subscribe(new SimpleObserver<ChildInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void doNext(ChildInfo childInfo) {
                // The result is forwarded only while the activity still exists.
                if (viewerRef.get() != null) {
                    viewerRef.get().onChildInfoLoaded(childInfo);
                }
            }
        });
    }

    public void loadChannelContent(int vodid, int cid, int page, Map<String, String> filter, int skipId, View focus) {
        // Only first-page loads show the loading indicator, and its position depends on whether
        // the menu is expanded.
        if (page <= 1) {
            boolean isOpen = viewerRef.get().isMenuExpanded();
            StringBuilder sb = new StringBuilder();
            sb.append("viewer.get().isMenuOpen():");
            sb.append(viewerRef.get().isMenuExpanded());
            sb.append(":");
            sb.append(page);
            viewerRef.get().showLoadingAt(true, isOpen ? 914 + 181 : 914 + 11, 553);

        }
        // The category id doubles as the fid sent to the API, and category 1973 selects the
        // child-mode item types in buildChannelItems.
        int fid = cid;
        interactor.getVideoChannels(vodid, fid, page, filter, skipId).compose(SchedulerTransformers.subscribeOnMain())
                .map(videoChannel -> buildChannelItems(videoChannel, fid == 1973))
                .compose(SchedulerTransformers.observeOnImmediate()).compose(SchedulerTransformers.applyAction(() -> {
                    VideoSecondaryActivity viewer = viewerRef.get();
                    if (viewer != null) {
                        viewer.cancelLoading();
                    }
                })).subscribe(new SimpleObserver<VideoChannelVM>() {
            @Override
            public void doError(ApiException exception) {
                // On failure, the activity shows the error message as a toast and then shows the
                // network-error state.
                super.doError(exception);
                VideoSecondaryActivity viewer = viewerRef.get();
                if (viewer == null) {
                    return;
                }
                viewer.showToast(exception.getMessage());
                viewer.showLoadError();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void doNext(VideoChannelVM videoChannelVM) {
                VideoSecondaryActivity viewer = viewerRef.get();
                if (viewer != null) {
                    // The focus view captured at call time is passed along so showChannel can
                    // restore it.
                    viewer.showChannel(videoChannelVM, focus);
                }
            }

        });
    }

    public void loadSubscribeState(int aid) {
        // setVideoChannelFlag is called with the release aid, and its Boolean result goes straight
        // to onSubscribeResult.
        interactor.setVideoChannelFlag(aid).compose(SchedulerTransformers.observeOnImmediate()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void doNext(Boolean bool) {
                if (viewerRef.get() == null) {
                    return;
                }
                viewerRef.get().onSubscribeResult(bool);
            }
        });
    }

    /**
     * Builds a VideoChannelVM around the channel and fills its menu, feed and filter lists; any
     * list that is empty in the channel is left unset on the view model.
     */
    private VideoChannelVM buildChannelItems(VideoChannel channel, boolean isChild) {
        VideoChannelVM videoChannelVM = new VideoChannelVM(channel);
        if (!CollectionUtils.isEmpty(channel.getVideoLeftMenuList())) {
            List<SecondaryMenuItemWrapper> list = new ArrayList<>();
            CollectionUtils.forEach(channel.getVideoLeftMenuList(), new Consumer<VideoLeftMenu>() {
                public void accept(VideoLeftMenu videoLeftMenu) {
                    // The entry whose name equals this literal gets type 5 in child mode and 3
                    // otherwise, and every other entry gets 4 in child mode and 0 otherwise; for
                    // example, a non-child channel with that entry plus one other yields types 3
                    // and 0.
                    if (StringUtil.isEqual(videoLeftMenu.getName(), "筛选")) {
                        if (isChild) {
                            videoLeftMenu.setType(5);
                        } else {
                            videoLeftMenu.setType(3);
                        }
                    } else if (isChild) {
                        videoLeftMenu.setType(4);
                    } else {
                        videoLeftMenu.setType(0);
                    }
                    list.add(new SecondaryMenuItemWrapper(videoLeftMenu));
                }
            });

            videoChannelVM.setMenuVMList(list);
        }
        if (!CollectionUtils.isEmpty(channel.getVideoFeedList())) {
            List<VideoFeedVM> arrayList = new ArrayList<>();
            CollectionUtils.forEach(channel.getVideoFeedList(), new Consumer<VideoFeed>() {
                public void accept(VideoFeed videoFeed) {
                    // Each feed is given the channel's vodid before it is wrapped.
                    videoFeed.setVodid(channel.getVodid());
                    VideoFeedVM videoFeedVM = new VideoFeedVM(videoFeed);
                    // Feeds of the child-mode type also request item view models of
                    // ChildVideoBannerThree, built with ChildVideoBannerThreeItem.
                    if (videoFeed.getType(VideoFeedItemType.UNKNOWN.getCode()) == VideoFeedItemType.VIDEO_CHILD_MODE.getCode()) {
                        videoFeedVM.getItemVMs(ChildVideoBannerThree.class, ChildVideoBannerThreeItem::new);
                    }
                    arrayList.add(videoFeedVM);
                }
            });
            videoChannelVM.setFeedVMList(arrayList);
        }
        if (!CollectionUtils.isEmpty(channel.getVideoFilterList())) {
            // Each filter is wrapped in a FilterViewModel, in list order.
            ArrayList arrayList3 = new ArrayList();
            CollectionUtils.forEach(channel.getVideoFilterList(), new Consumer<VideoFilter>() {
                public void accept(VideoFilter videoFilter) {
                    arrayList3.add(new FilterViewModel(videoFilter));
                }
            });
            videoChannelVM.setFilterVMList(arrayList3);
        }
        return videoChannelVM;
    }
}
