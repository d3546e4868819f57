/*
 * Drives a media detail screen. loadMediaDetail zips the detail feed with the user's play record
 * and turns each feed into a view model according to its item type. It marks the episode or
 * vertical video to play and hands the rows to the view returned by getView(). The other methods
 * save or delete play records, read the intro/outro skip preference, pick a row to select, and
 * swap the VIP buy banner to pay-film content while caching the original. Subscriptions go through
 * addDisposable, and scheduleRefresh also keeps its own handle so a later call or dispose() can
 * cancel it.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreference;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailBanner;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailCover;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFourTitleBanner;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeaderVipBuy;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoHorizontal;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoVertical;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaPlayRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.PayFilmInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackAppItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.MediaPlayRecordResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserPreferenceDao;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.vm.PayFilmItem;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.banner.fourtitle.vm.BannerItem;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.banner.vm.BannerTagItem;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.cover.vm.CoverItem;
import com.dalsaria.leradlauncher.rom.detail.people.PeopleItem;
import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageItem;
import com.dalsaria.leradlauncher.rom.detail.video.model.VideoModel;
import com.dalsaria.leradlauncher.rom.media.detail.vertical.model.VerticalMediaItem;
import com.dalsaria.leradlauncher.rom.mediadetail.viewmodel.MediaDetailViewModel;
import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Abstract only in getView(). Every result callback reaches the screen through that method, so a
 * subclass must return the activity currently showing the detail.
 */
public abstract class MediaDetailPresenter extends BaseRecyclerAdapter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

    public static final String TAG = "u";

    /**
     * These three fields are package-private so the members injector in this package can assign
     * them. They stay null until injectMembers runs, so the load methods must not be called before
     * injection.
     */
    MediaDetailApi mediaDetailInteractor;
    MediaPlayRecordApi playRecordInteractor;
    UserCenterApi jumpInteractor;

    /**
     * Holds only the pending scheduleRefresh delay. It is replaced on each call and cancelled by
     * scheduleRefresh or dispose().
     */
    private Disposable subscription;

    public abstract MediaDetailActivity getView();

    /**
     * Set in loadMediaDetail from the zipped detail root. The synchronized accessors let callers
     * on other threads see the latest record.
     */
    private MediaPlayRecord playRecord;

    /**
     * Holds a copy of the header's VIP buy pictures and jump type/link, taken just before
     * loadPayFilmInfo overwrites them with pay-film content. copyVipBuyTo reads it back. It stays
     * null until an unpaid pay film has been loaded.
     */
    private MediaDetailHeaderVipBuy vipBuyCache;
    /**
     * Holds the jump config of the episode chosen explicitly in loadMediaDetail. It is not written
     * when chooseEpisode is -1.
     */
    private JumpConfig jumpConfig;


    /**
     * Sends the current user id, the media id and the jump config to openVipJump on the io
     * scheduler, with the last argument fixed to true. The boolean result and the disposable are
     * both ignored.
     */
    public void saveJumpConfig(int medid, JumpConfig jumpConfig) {
        long userId = UserUtil.getUserId2();
        jumpInteractor.openVipJump(userId, medid, jumpConfig, true)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void doNext(Boolean aBoolean) {
                    }
                });
    }

    /**
     * Hands the header to the view's initPlayer after a 500 ms delay. A null header returns at
     * once without scheduling anything. The delay's disposable is registered through
     * addDisposable.
     */
    public void showHeader(MediaDetailHeader mediaDetailHeader) {
        if (mediaDetailHeader == null) {
            return;
        }
        Observable.just(mediaDetailHeader)
                .compose(SchedulerTransformers.subscribeOnMain())
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<MediaDetailHeader>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(MediaDetailHeader mediaDetailHeader) {
                        getView().initPlayer(mediaDetailHeader);
                    }
                });
    }

    /**
     * Finds the feed row to select, scanning rows in order. The first stages row ends the scan: it
     * yields -1 if selectEpisode accepts the jump's episode, otherwise that row's index. A
     * vertical-video row clears every item's playing flag, then flags the item whose tv id matches
     * the jump's and yields its row; with no match the scan goes on. The view is called only for
     * results above zero. Example: rows [header, vertical video containing the match] yield 1, and
     * setSelectedIndex(1) is called.
     */
    public void findTvIndex(List<MediaDetailViewModel> viewModels, JumpConfig jumpConfig, boolean isPlaying) {
        if (viewModels == null) {
            return;
        }
        Observable.just(viewModels)
                .compose(SchedulerTransformers.subscribeOnMain())
                .map(new io.reactivex.functions.Function<List<MediaDetailViewModel>, Integer>() {

                    @Override
                    public Integer apply(List<MediaDetailViewModel> mediaDetailViewModels) throws Exception {
                        int size = mediaDetailViewModels.size();
                        MediaDetailViewModel viewModel;
                        int viewModelCodf;
                        for (int i = 0; i < size; i++) {
                            viewModel = mediaDetailViewModels.get(i);
                            viewModelCodf = viewModel.getSize();
                            if (viewModelCodf == MediaDetailItemType.STAGES.getCode()) {
                                // This cast is outside any try. A jump param of another type
                                // throws ClassCastException out of map, and the stream ends in the
                                // observer's error path instead of returning an index.
                                return viewModel.selectEpisode(((IQiyiJumpParam) jumpConfig.getParam()).getPlayEpisode()) ? -1 : i;
                            } else if (viewModelCodf == MediaDetailItemType.VIDEOVERTICAL.getCode()) {
                                // Failures in this branch, such as a null jump config or a
                                // non-IQiyi param on an item, are printed, and the scan moves on
                                // to the next row.
                                try {
                                    String streamId = ((IQiyiJumpParam) jumpConfig.getParam()).getTvId();
                                    VerticalMediaItem verticalMediaItem = null;
                                    List<VerticalMediaItem> items = viewModel.mapItemVMs(MediaDetailVideoVertical.class, VerticalMediaItem::new);
                                    synchronized (getClass().getName()) {
                                        // Every item is reset before the match is flagged, so at
                                        // most one item in the row ends up marked. The loop does
                                        // not break, so when several items share the tv id, the
                                        // last one is chosen.
                                        for (VerticalMediaItem item : items) {
                                            item.setPlaying(false);
                                            String targetStreamId = ((IQiyiJumpParam) item.getModel().getJumpConfig().getParam()).getTvId();
                                            if (targetStreamId != null && targetStreamId.equals(streamId)) {
                                                verticalMediaItem = item;
                                            }
                                        }
                                    }
                                    // The matched item's flag ends at the caller's isPlaying
                                    // value, and the index of its row is returned.
                                    if (verticalMediaItem != null) {
                                        verticalMediaItem.setPlaying(true);
                                        verticalMediaItem.setPlaying(isPlaying);
                                        return i;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return -1;
                    }
                }).compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(Integer aInteger) {
                        if (aInteger != null && aInteger > 0) {
                            getView().setSelectedIndex(aInteger);
                        }
                    }
                });
    }

    /**
     * Passes the user id, media id and the two time values to saveMediaPlayRecord and reports the
     * boolean result to onCollectResult. No subscribeOn is applied, so the request runs on the
     * subscribing thread unless the API observable switches threads itself.
     */
    public void requestFavoriteState(final int mediaId, int coolStatinTime, int coolEndTime) {
        final long uid = UserUtil.getUserId2();
        playRecordInteractor.saveMediaPlayRecord(uid, mediaId, coolStatinTime, coolEndTime)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(Boolean aBoolean) {
                        getView().onCollectResult(aBoolean);
                    }
                });
    }

    /**
     * Resolves whether intro/outro skipping is on and passes that flag with the given jump config
     * to setPlayerConfig. The preference defaults to "1" when absent, so a user who never set it
     * gets true. Any other non-empty value gives false. An empty value, or a failed DAO read,
     * keeps the seed value false.
     */
    public void loadSkipTail(final JumpConfig data) {
        Observable.just(false)
                .compose(SchedulerTransformers.subscribeOnMain())
                .map(aBoolean -> {
                    UserPreferenceDao preferenceDao = BllApplication.INSTANCE.userScopeDataAccessComponent.getUserPreferenceDao();
                    try {
                        //片头片尾  1开启，0关闭
                        UserPreference userPreference = preferenceDao.getPreferenceOrDefault("is_skip_tail", "1");
                        if (!TextUtils.isEmpty(userPreference.getValue())) {
                            aBoolean = "1".equals(userPreference.getValue());
                        }
                        String logMessage = "isSkipTail:" + aBoolean;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return aBoolean;
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(Boolean aBoolean) {
                        getView().setPlayerConfig(aBoolean, data);
                    }
                });
    }

    /**
     * Calls deleteMediaPlayRecord with the second argument fixed to 1 on the io scheduler, then
     * hands the boolean result to setHeaderFavorite.
     */
    public void updateVideoState(final int mediaId) {
        final long uid = UserUtil.getUserId2();
        playRecordInteractor.deleteMediaPlayRecord(uid, 1, mediaId)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(Boolean aBoolean) {
                        getView().setHeaderFavorite(aBoolean);
                    }
                });
    }

    /**
     * Builds the whole detail list. zip emits only after both the detail request and the
     * play-record request have produced a value, and it fails if either fails. chooseEpisode -1
     * means no episode was picked, so the play record's episode and tv id are used. Any other
     * value is used as the episode number and leaves the tv id null. isNoAd and screenPortrait
     * only go to getMediaDetail.
     */
    public void loadMediaDetail(final int mediaId, String isNoAd, final int chooseEpisode, final int screenPortrait) {
        long uid = UserUtil.getUserId2();
        // attach the play record to the detail root
        Observable.zip(mediaDetailInteractor.getMediaDetail(mediaId, isNoAd, screenPortrait), playRecordInteractor.getMediaPlayRecord(uid, mediaId), (MediaDetailRoot root, MediaPlayRecordResponse response) -> {
                    // A null record response still lets the detail through, just without a play
                    // record attached.
                    if (response != null) {
                        root.setMediaPlayRecord(response.getMediaPlayRecord());
                    }
                    return root;
                })
                .compose(SchedulerTransformers.subscribeOnMain())
                .doOnNext(root -> {
                    MediaPlayRecord record = root.getMediaPlayRecord();
                    // The record is stored before the rows are built, so getPlayRecord reflects
                    // this load even if the mapping step later fails.
                    setPlayRecord(record);
                })
                .map(mediaDetailRoot -> {
                    List<MediaDetailViewModel> data = new ArrayList<>();
                    String playEpisode = null;
                    String streamId = null;
                    MediaPlayRecord mediaPlayRecord = mediaDetailRoot.getMediaPlayRecord();
                    // An explicit episode wins over the play record. The record's episode and tv
                    // id are read only when its jump param is an IQiyiJumpParam.
                    if (chooseEpisode != -1) {
                        playEpisode = String.valueOf(chooseEpisode);
                    } else if (mediaPlayRecord != null && mediaPlayRecord.getJumpConfig() != null && mediaPlayRecord.getJumpConfig().getParam() instanceof IQiyiJumpParam) {
                        playEpisode = ((IQiyiJumpParam) mediaPlayRecord.getJumpConfig().getParam()).getPlayEpisode();
                        streamId = ((IQiyiJumpParam) mediaPlayRecord.getJumpConfig().getParam()).getTvId();
                    }
                    // Rows keep the feed order. Every feed becomes a view model and is added,
                    // including types that match no branch below and so get no item mapping.
                    for (MediaDetailFeed feed : mediaDetailRoot.getFeedList()) {
                        MediaDetailViewModel viewModel = new MediaDetailViewModel(feed);
                        // getType falls back to the UNKNOWN code, so a feed without a type matches
                        // none of the branches.
                        Integer widgetType = feed.getType(MediaDetailItemType.UNKNOWN.getCode());
                        if (widgetType == MediaDetailItemType.STAGES.getCode()) {
                            try {
                                List<StageItem> items = viewModel.loadStageVMs();
                                // Example: chooseEpisode 3 selects episode "3" and stores the jump
                                // config of items.get(2), and a value of 0 is clamped to index 0.
                                // An index past the list throws; the exception is caught and
                                // printed, and jumpConfig is left unchanged.
                                viewModel.selectEpisode(playEpisode);
                                if (chooseEpisode != -1) {
                                    int index = chooseEpisode - 1;
                                    if (index < 0) {
                                        index = 0;
                                    }
                                    setJumpConfig((items.get(index).getModel()).getJumpConfig());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (widgetType == MediaDetailItemType.VIDEOHORIZONTAL.getCode()) {
                            viewModel.mapItemVMs(MediaDetailVideoHorizontal.class, VideoModel::new);
                        } else if (widgetType == MediaDetailItemType.COVER.getCode()) {
                            viewModel.mapItemVMs(MediaDetailCover.class, CoverItem::new);
                        } else if (widgetType == MediaDetailItemType.PEOPLE.getCode()) {
                            viewModel.mapItemVMs(MediaDetailPeople.class, PeopleItem::new);
                        } else if (widgetType == MediaDetailItemType.BANNER_FOUR_TITLE.getCode()) {
                            viewModel.mapItemVMs(MediaDetailFourTitleBanner.class, BannerItem::new);
                        } else if (widgetType == MediaDetailItemType.BANNER_ONE.getCode() || widgetType == MediaDetailItemType.BANNER_THREE.getCode() || widgetType == MediaDetailItemType.BANNER_TWO.getCode() || widgetType == MediaDetailItemType.BANNER_FOUR.getCode()) {
                            List<BannerTagItem> mediaDetailBanners = viewModel.mapItemVMs(MediaDetailBanner.class, BannerTagItem::new);
                            MediaDetailItemType type = MediaDetailItemType.convert(viewModel.getModel().getType(MediaDetailItemType.UNKNOWN.getCode()));

                            if (mediaDetailBanners != null) {
                                for (BannerTagItem mediaDetailBanner : mediaDetailBanners) {
                                    mediaDetailBanner.setType(type);
                                }
                            }
                        } else if (widgetType == MediaDetailItemType.VIDEOVERTICAL.getCode()) {
                            try {
                                List<VerticalMediaItem> allItems = viewModel.mapItemVMs(MediaDetailVideoVertical.class, VerticalMediaItem::new);

                                //有目标视频
                                if (!TextUtils.isEmpty(streamId)) {
                                    for (VerticalMediaItem item : allItems) {
                                        String targetId = ((IQiyiJumpParam) item.getModel().getJumpConfig().getParam()).getTvId();
                                        if (targetId != null && targetId.equals(streamId)) {
                                            item.setPlaying(true);
                                            break;
                                        }
                                    }
                                } else if (allItems != null && allItems.size() > 0) {
                                    allItems.get(0).setPlaying(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (feed.getType(MediaDetailItemType.UNKNOWN.getCode()) == MediaDetailItemType.HEADER.getCode()) {
                            if (!CollectionUtils.isEmpty(feed.getItems())) {
                                MediaDetailFeedItem mediaDetailFeedItem = feed.getItems().get(0);
                                if (mediaDetailFeedItem instanceof MediaDetailHeader) {
                                    final MediaDetailHeader header = (MediaDetailHeader) mediaDetailFeedItem;
                                    JumpConfig jumpConfig = mediaDetailFeedItem.getJumpConfig();
                                    if (jumpConfig != null) {
                                        JumpParam jumpParam = jumpConfig.getParam();
                                        // A header whose IQiyi param has isTvod 1 starts a
                                        // separate pay-film request. It passes this feed's
                                        // position in the list so that row can be selected when
                                        // the request returns.
                                        if (jumpParam instanceof IQiyiJumpParam && ((IQiyiJumpParam) jumpParam).getIsTvod() == 1) {
                                            loadPayFilmInfo(mediaId, header, mediaDetailRoot.getFeedList().indexOf(feed));
                                        }
                                    } else if (!CollectionUtils.isEmpty(((MediaDetailHeader) mediaDetailFeedItem).getPlaybackItems())) {
                                        List<AppDownloadComb> combs = new ArrayList<>();
                                        for (PlaybackItem item : ((MediaDetailHeader) mediaDetailFeedItem).getPlaybackItems()) {
                                            PlaybackAppItem appItem = item.getAppItem();
                                            combs.add(RalrerixApplication.instance.dependencyGraph.appDownloadRepository()
                                                    .createAppDownloadComb(appItem.getId(), appItem.getDownUrl(), appItem.getRedownUrl(), appItem.getRedownUrl2()
                                                            , appItem.getContentlength(), appItem.getMd5(), appItem.getPackageName(), appItem.getVerCode()));
                                        }
                                        getView().runOnUiThread(() -> getView().setAppDownloadCombs(combs));
                                    }
                                }
                            }
                        }
                        data.add(viewModel);
                    }
                    return data;
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .doOnSubscribe(disposable -> getView().showLoading(true))
                .compose(SchedulerTransformers.applyAction(() -> {
                    getView().cancelLoading();
                }))
                .subscribe(new SimpleObserver<List<MediaDetailViewModel>>() {

                    // The error message is always shown as a toast. For code 10061874,
                    // refreshLayout(true) is called and the screen stays open. For any other
                    // error, a view that is a BaseNetworkActivity is finished, unless
                    // ContextHelper finds no activity for it.
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        String logMessage = "compatThrowable:" + e.getMessage();
                        getView().showToast(e.getMessage());
                        if (e.getCode() == 10061874 && getView() != null) {
                            getView().refreshLayout(true);
                            return;
                        }
                        if (getView() instanceof BaseNetworkActivity) {
                            if (ContextHelper.getActivity(getView()) == null) {
                                return;
                            }
                            getView().finish();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(List<MediaDetailViewModel> data) {
                        // On success, refreshLayout(false) is called before the rows are handed to
                        // setRecommendations.
                        if (data != null) {
                            getView().refreshLayout(false);
                            getView().setRecommendations(data);
                        }
                    }
                });
    }

    /**
     * Fetches pay-film info for the media. When the film is not paid, the header's VIP buy
     * pictures and jump link/type are first copied into vipBuyCache, then overwritten in place
     * with the pay film's focus picture, picture and jump. A paid film leaves the header
     * untouched. Either way the given row index is emitted and the view selects it.
     */
    public void loadPayFilmInfo(int mediaId, final MediaDetailHeader header, int index) {
        mediaDetailInteractor.getPayFilmInfo(mediaId)
                .map(PayFilmItem::new)
                .map(payFilmItem -> {
                    if (!payFilmItem.isPay()) {
                        MediaDetailHeaderVipBuy headerVipBuy = header.getVipBuy();
                        vipBuyCache = new MediaDetailHeaderVipBuy();
                        vipBuyCache.setFocusPic(headerVipBuy.getFocusPic());
                        vipBuyCache.setNormalPic(headerVipBuy.getNormalPic());
                        // A new JumpConfig is built for the cache, so the in-place edits to the
                        // header's own config below do not reach the copy.
                        JumpConfig jumpConfig = new JumpConfig();
                        jumpConfig.setType(headerVipBuy.getJumpConfig().getType());
                        jumpConfig.setLink(headerVipBuy.getJumpConfig().getLink());
                        vipBuyCache.setJumpConfig(jumpConfig);
                        PayFilmInfo payFilmInfo = payFilmItem.getModel();
                        headerVipBuy.setFocusPic(payFilmInfo.getFocus());
                        headerVipBuy.setNormalPic(payFilmInfo.getPic());
                        headerVipBuy.getJumpConfig().setLink(payFilmInfo.getJumpConfig().getLink());
                        headerVipBuy.getJumpConfig().setType(payFilmInfo.getJumpConfig().getType());
                    }
                    return index;
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(Integer integer) {
                        if (getView() != null) {
                            getView().setSelectedIndex(integer);
                        }
                    }
                });
    }


    /**
     * Notifies the view 500 ms later, cancelling a still pending notification.
     */
    public void scheduleRefresh() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        Observable.just("")
                .compose(SchedulerTransformers.subscribeOnMain())
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the next call or dispose() can cancel this delay before it
                        // fires. It is also registered through addDisposable.
                        subscription = d;
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(String s) {
                        // The delayed notification calls onBackRequested on the view.
                        getView().onBackRequested();
                    }
                });
    }

    /**
     * Synchronized together with getJumpConfig3, because loadMediaDetail writes this value from
     * inside the stream's map step.
     */
    public synchronized void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public synchronized JumpConfig getJumpConfig3() {
        return jumpConfig;
    }

    public synchronized void setPlayRecord(MediaPlayRecord playRecord) {
        this.playRecord = playRecord;
    }

    public synchronized MediaPlayRecord getPlayRecord() {
        return playRecord;
    }

    /**
     * Copies the cached original VIP buy pictures and jump link/type into the given object. It
     * does nothing when no unpaid film has been loaded. vipBuy and its jump config must be
     * non-null.
     */
    public void copyVipBuyTo(MediaDetailHeaderVipBuy vipBuy) {
        if (vipBuyCache != null) {
            vipBuyCache.toString();
            vipBuy.setFocusPic(vipBuyCache.getFocusPic());
            vipBuy.setNormalPic(vipBuyCache.getNormalPic());
            vipBuy.getJumpConfig().setLink(vipBuyCache.getJumpConfig().getLink());
            vipBuy.getJumpConfig().setType(vipBuyCache.getJumpConfig().getType());
        }
    }

    /**
     * Cancels only the scheduleRefresh delay. Subscriptions registered through addDisposable are
     * not touched here.
     */
    public void dispose() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

}
