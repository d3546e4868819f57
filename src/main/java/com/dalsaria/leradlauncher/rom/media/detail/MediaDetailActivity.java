/*
 * Runs a media detail screen: a vertical list built from one section adapter whose row types map
 * to sub-adapters, plus an inline video player registered in three container slots. onCreate stops
 * any running ad, adds the player containers, lets the subclass run initData, builds the list and
 * asks the presenter to load the detail. It then subscribes to four EventBus streams that keep
 * download state, play position and VIP purchase in step; onDestroy unregisters them. The player
 * is built lazily by initPlayer and torn down by onNewIntent, which reloads the screen for a new
 * id. List selection and scrolling share pendingScrollPosition to hand the player off when the
 * selection moves below the top rows and to start it again when it comes back up.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.bll.application.core.entity.AppEntityHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaPlayRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.download.DownloadAppEntity;
import com.dalsaria.leard.leradlauncher.provider.player.gala.GalaPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.player.gala.model.AdConfig;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.dalsaria.leradlauncher.rom.horizontal.section.SectionAdapter;
import com.dalsaria.leradlauncher.rom.horizontal.tile.TileRowAdapter;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.cover.RowAdapter;
import com.dalsaria.leradlauncher.rom.mediadetail.header.MediaHeaderAdapter;
import com.dalsaria.leradlauncher.rom.mediadetail.header.MediaHeaderHolder;
import com.dalsaria.leradlauncher.rom.mediadetail.header.item.MediaHeaderItem;
import com.dalsaria.leradlauncher.rom.mediadetail.recycler.ChildRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.feature.tertiary.media.detail.adapter.stage.StagesAdapter;
import com.dalsaria.leradlauncher.rom.detail.title.TitleAdapter;
import com.dalsaria.leradlauncher.rom.detail.video.VideoAdapter;
import com.dalsaria.leradlauncher.rom.detail.blur.BlurVideoAdapter;
import com.dalsaria.leradlauncher.rom.mediadetail.dialog.MediaDetailDialog;
import com.dalsaria.leradlauncher.rom.mediadetail.viewmodel.MediaDetailViewModel;
import com.dalsaria.leradlauncher.rom.episodelist.PlaySettingGuideDialog;
import com.dalsaria.leradlauncher.rom.e.e.e.a.jump.PlayJumpState;
import com.dalsaria.leradlauncher.rom.video.layer.BaseVideoLayer;
import com.dalsaria.leradlauncher.rom.video.layer.PlayerLayer;
import com.dalsaria.leradlauncher.rom.gala.player.IqiyiPlayView;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model.PlayRecord;
import com.dalsaria.leradlauncher.rom.video.view.BaseVideoView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.event.PaySuccessState;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view.VideoContainerView;
import com.dalsaria.palaemon.leanback.GridLayoutManager;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.yangqi.rom.launcher.free.R;

import java.util.List;
import java.util.Map;

import com.dalsaria.mvparchitecture.viewer.BaseView;

/**
 * Subclasses supply initData, which runs before the list is built on create and on each new
 * intent, and getPresenter, which every screen action goes through. Callbacks from the header
 * rows, the video view's keys and the video container arrive here.
 */
public abstract class MediaDetailActivity extends BaseNetworkActivity implements BaseView, MediaHeaderHolder.Listener
        , BaseVideoView.KeyCallback, VideoContainerView.DetachListener {

    protected XVerticalRecyclerView recyclerView;

    /**
     * Root adapter of the list. Each row's type comes from MediaDetailViewModel.getSize and picks
     * one of the sub-adapters registered in initRecyclerView; a new instance replaces it on every
     * initRecyclerView call.
     */
    protected HorizontalSectionItem adapter;

    /**
     * Id of the shown media, passed to the presenter for loading, favorites and saved jump
     * configs. onNewIntent sets it from the "id" extra, using -1000 when that extra is absent.
     */
    protected int mediaId;

    protected int entryFlag;

    protected String sourceTag;
    protected int sourceType;

    private RxRequestHelper<PlayJumpState> playEventSubscription;
    private RxRequestHelper<AppEntityHolder> appEventSubscription;
    private RxRequestHelper<CarpoEvent> carpoEventSubscription;
    private RxRequestHelper<PaySuccessState> payObserverSubscription;

    /**
     * Last list given to setRecommendations; MediaDetailObserver passes it to the presenter to
     * find the entry that matches a play event.
     */
    List<MediaDetailViewModel> recommendations;
    /**
     * Header sub-adapter. It is null until initRecyclerView runs, so the event handlers check it
     * before pushing download combs.
     */
    MediaHeaderAdapter headerPresenter;
    private XImageView coverImageView;

    /**
     * Kept so that initRecyclerView can remove the previous listeners before adding new ones when
     * it runs again from onNewIntent.
     */
    private OnChildViewHolderSelectedListener selectionListener;

    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Row index the selection crossed to reach the rows below the player, or null. The selection
     * listener sets it; the scroll listener clears it when the list settles above it again, and so
     * does onNewIntent.
     */
    private Integer pendingScrollPosition;
    private boolean playbackBlocked;

    /**
     * Row last marked by setSelectedIndex; VipBuyObserver refreshes this row after a successful
     * payment.
     */
    Integer pendingPosition;


    /**
     * Header video container handed in by onVideoClick and registered as layer slot 1 in
     * initPlayer.
     */
    private VideoContainerView videoContainer;
    private XFrameLayout playContainer;
    private XFrameLayout windowScreenContainer;

    /**
     * Created once by initPlayer and set to null in onNewIntent, so most player paths check it for
     * null first.
     */
    public PlayerLayer playerController;
    public IqiyiPlayView iQiyiPlayView;

    /**
     * Download entries shown in the header. The app and install event handlers update entries in
     * place and re-push the same list.
     */
    List<AppDownloadComb> appDownloadCombs;
    /**
     * Focused view saved in onPause and focused again once in onResume.
     */
    private View lastFocusedView;

    public abstract void initData();

    /**
     * Hook run after setRecommendations has filled the list and before the presenter updates the
     * video state; it does nothing here.
     */
    protected void onDataLoaded() {

    }

    private void subscribeEvents() {
        // Each register call returns a stream that is stored in a field, so onDestroy can
        // unregister it with the same event class.
        playEventSubscription = EventBus.getInstance().register(PlayJumpState.class);
        playEventSubscription
                .observeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new MediaDetailObserver(this, playEventSubscription));

        appEventSubscription = EventBus.getInstance().register(AppEntityHolder.class);
        appEventSubscription
                .observeOn(SchedulerTransformers.mainThread())
                .doOnNext(appEntityHolder -> {
                    if (appDownloadCombs == null) {
                        return;
                    }
                    DownloadAppEntity appEntity = appEntityHolder.getAppEntity();
                    // Only the first comb whose package name equals the event's package gets the
                    // new app entity; the loop stops at that match. Combs without a package are
                    // skipped, and AppInstallObserver then refreshes the header.
                    for (AppDownloadComb combEntity : appDownloadCombs) {
                        String packageName = combEntity.getPackageName();
                        if (packageName == null) {
                            continue;
                        }
                        if (packageName.equals(appEntity.getPackageName())) {
                            combEntity.setAppEntity(appEntity);
                            break;
                        }
                    }
                })
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new AppInstallObserver(this, appEventSubscription));

        carpoEventSubscription = EventBus.getInstance().register(CarpoEvent.class);
        carpoEventSubscription
                .observeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(carpoEvent -> {
                    // Only a successful install counts. Unlike the app event, every comb with the
                    // same package is marked INSTALLED_RUN, not only the first, and then the
                    // header is refreshed.
                    if (carpoEvent.getEventType() == EmCarpoEventType.INSTALL
                            && carpoEvent.getResultType() == EmCarpoEventResultType.SUCCESS) {
                        List<AppDownloadComb> combs = appDownloadCombs;
                        if (combs == null) {
                            return;
                        }
                        for (AppDownloadComb comb : combs) {
                            if (comb.getPackageName() != null && comb.getPackageName().equals(carpoEvent.getPackageName())) {
                                comb.setEmAppStatusType(EmAppStatusType.INSTALLED_RUN);
                            }
                        }
                        if (headerPresenter != null) {
                            headerPresenter.setDownloadCombs(appDownloadCombs);
                        }
                    }
                });

        payObserverSubscription = EventBus.getInstance().register(PaySuccessState.class);
        // Payment results go to VipBuyObserver, which relies on pendingPosition set by
        // setSelectedIndex.
        payObserverSubscription
                .subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new VipBuyObserver(this, payObserverSubscription));
    }

    /**
     * Returns early while isPlayingFullScreen is true or when the play view launches a pending
     * jump. Otherwise it starts the player when the player view reports state 0.
     */
    public void onBackRequested() {
        if (isPlayingFullScreen()) {
            return;
        }

        if (iQiyiPlayView != null && iQiyiPlayView.launchPendingJump()) {
            return;
        }
        if (playerController != null && playerController.getPlayerView() != null) {
            int state = playerController.getPlayerView().getState();
            if (state == 0) {
                playerController.startPlayer();
            }
        }
    }

    /**
     * Because && binds tighter than ||, this is playbackBlocked, or else all of:
     * pendingScrollPosition set, a player with a config, and positionY equal to 1. For example,
     * after the selection has moved below the target row while the player is in mode 1, the result
     * is true.
     */
    public boolean isPlayingFullScreen() {
        return playbackBlocked
                || pendingScrollPosition != null
                && playerController != null
                && playerController.getConfig() != null
                && playerController.getConfig().positionY == 1;
    }


    /**
     * Stores the list so that later app and install events can update it. If initRecyclerView has
     * not run yet, only the field is set.
     */
    public void setAppDownloadCombs(List<AppDownloadComb> appDownloadCombs) {
        this.appDownloadCombs = appDownloadCombs;
        if (headerPresenter != null) {
            headerPresenter.setDownloadCombs(appDownloadCombs);
        }
    }

    @Override
    public void onBuy(MediaHeaderItem headerItem) {
        MediaDetailHeader header = headerItem.getModel();
        // Auto play is turned off first, whether or not the link turns out to be usable.
        iQiyiPlayView.shouldAutoPlay = false;
        String link = header.getVipBuy().getJumpConfig().getLink();
        // An empty link only shows a toast. Otherwise the router resolves the link, and the
        // resulting intent is started with fromPlayVideo set to true.
        if (StringUtil.isEmpty(link)) {
            getClass().getSimpleName();
            Toast.makeText(RalrerixApplication.instance, "jumpConfig link is null.", Toast.LENGTH_SHORT).show();
        } else {
            com.wangjie.rapidrouter.a.RouteBuilder router = com.wangjie.rapidrouter.a.RapidRouter.with(this);
            router.uri(link);
            router.callback(result -> {
                Intent intent = result.getIntent();
                intent.putExtra("fromPlayVideo", true);
                startActivity(intent);
            });
            router.go();
        }
    }

    @Override
    public void onVideoClick(MediaDetailHeader header, VideoContainerView videoContainer, XImageView coverImageView) {
        // The cover and container kept here are read later by setPlayerConfig and initPlayer; the
        // container reports detaches back through onDetach.
        this.coverImageView = coverImageView;
        this.videoContainer = videoContainer;
        videoContainer.setDetachListener(this);
        getPresenter().showHeader(header);
    }


    @Override
    public void onDetach() {

    }

    @Override
    public void onCollect(MediaHeaderItem headerItem) {
        // Requests the opposite of the current state: 0 when the header item is collected, 1 when
        // it is not.
        getPresenter().requestFavoriteState(1, mediaId, headerItem.isCollected() ? 0 : 1);
    }

    /**
     * Receives the outcome of the favorite request, shows the matching toast and updates the
     * header. headerPresenter must already exist, because it is used without a null check.
     */
    public void onCollectResult(boolean isCollect) {
        if (isCollect) {
            showToast("收藏成功");
        } else {
            showToast("取消收藏");
        }
        headerPresenter.setCollected(isCollect);
    }

    @Override
    public void onJump(JumpConfig jumpConfig) {
        if (jumpConfig == null) {
            return;
        }
        // Jumps that carry an IQiyiJumpParam are not handled here; any other config is saved for
        // this media before the jump.
        Object param = jumpConfig.getParam();
        if (param instanceof IQiyiJumpParam) {
            return;
        }
        getPresenter().saveJumpConfig(mediaId, jumpConfig);
        JumpHelper.jump(this, jumpConfig);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        String msg = "dispatchKeyEvent:" + event;
        return super.dispatchKeyEvent(event);
    }

    public void refreshLayout(boolean hasNet) {
        // The list's parent is the container in which the no-network view is shown.
        showNoNetworkView(hasNet, (ViewGroup) recyclerView.getParent());
    }

    public JumpConfig getJumpConfig2() {
        return getPresenter().getJumpConfig3();
    }

    public MediaPlayRecord getPlayRecord() {
        return getPresenter().getPlayRecord();
    }

    public void setPlayerConfig(boolean showCover, JumpConfig jumpConfig) {
        // Has no effect until initPlayer has created the player, and with it the play view.
        // showCover goes to setResumeOnShow, and the cover comes from onVideoClick.
        if (playerController != null) {
            playerController.setResumeOnShow(showCover);
            iQiyiPlayView.setCoverFromView(coverImageView);
            playerController.onJumpConfigChanged(jumpConfig);
        }
    }

    public void setHeaderFavorite(boolean favorite) {
        headerPresenter.setCollected(favorite);
    }

    @Override
    public void onDescriptionClick(String title, String content) {
        MediaDetailDialog.create(this).bindText(title, content);
    }

    public void setSelectedIndex(int selectedIndex) {
        // Stores the index for VipBuyObserver and redraws only that row.
        pendingPosition = selectedIndex;
        adapter.notifyItemChanged(selectedIndex);
    }

    public void setRecommendations(List<MediaDetailViewModel> recommendations) {
        // Replaces the whole list and redraws every row, then runs onDataLoaded and has the
        // presenter update the video state for mediaId.
        this.recommendations = recommendations;
        adapter.setList(recommendations);
        adapter.notifyDataSetChanged();

        onDataLoaded();
        getPresenter().updateVideoState(mediaId);
    }

    public void refreshItem(int position) {
        // Notifies only when adapter.f() is greater than position; otherwise, including when the
        // adapter is null, nothing happens.
        if (adapter != null && adapter.f() > position) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Saves the play view's current history entry as a jump config under mediaId; nothing is saved
     * when there is no play view or it returns no history. Called on back, on a new intent before
     * mediaId changes, and on the leave hint.
     */
    private void savePlayRecord() {
        if (iQiyiPlayView != null && iQiyiPlayView.createPlayHistory() != null) {
            PlayRecord record = iQiyiPlayView.createPlayHistory();
            getPresenter().saveJumpConfig(mediaId, record.getJumpConfig());
        }
    }

    /**
     * Back in mode 2 either toggles play/pause, when player.isPaused() is true, or drops to mode 1.
     * Otherwise a list selected below row 0 scrolls back to the top first, and only then does the
     * activity finish, saving the play record after super.
     */
    @Override
    public void onBackPressed() {
        if (playerController != null
                && playerController.getConfig() != null
                && playerController.getConfig().positionY == 2) {
            com.norlelor.sdk.player.VideoPlayer player = playerController.getPlayer();
            if (player != null && player.isPaused()) {
                iQiyiPlayView.togglePlayPause();
                return;
            }
            playerController.onModeChanged(1);
            return;
        }
        if (recyclerView != null
                && recyclerView.getSelectedPosition() != -1
                && recyclerView.getSelectedPosition() != 0) {
            recyclerView.smoothScrollToPosition(0);
            return;
        }
        super.onBackPressed();
        savePlayRecord();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_common);
        // initData runs before initRecyclerView because initRecyclerView passes mediaId,
        // sourceTag, sourceType and entryFlag to loadMediaDetail. Events are subscribed last, once
        // the header adapter exists.
        stopPlayback();
        initPlayViews();
        initData();
        initRecyclerView();
        subscribeEvents();
    }

    private void stopPlayback() {
        // Stops the ad model held by the shared player manager, if there is one.
        AdConfig adModel = GalaPlayerManager.getInstance().getAdModel();
        if (adModel != null) {
            adModel.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both player objects, then unregisters each event stream that was registered.
        if (playerController != null) {
            playerController.releasePlayer();
        }
        if (iQiyiPlayView != null) {
            iQiyiPlayView.release();
        }
        if (playEventSubscription != null) {
            EventBus.getInstance().unregister(PlayJumpState.class, playEventSubscription);
        }
        if (appEventSubscription != null) {
            EventBus.getInstance().unregister(AppEntityHolder.class, appEventSubscription);
        }
        if (carpoEventSubscription != null) {
            EventBus.getInstance().unregister(CarpoEvent.class, carpoEventSubscription);
        }
        if (payObserverSubscription != null) {
            EventBus.getInstance().unregister(PaySuccessState.class, payObserverSubscription);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The record is saved before mediaId is replaced, so it is stored under the old media.
        savePlayRecord();
        mediaId = intent.getIntExtra("id", -1000);
        setIntent(intent);
        // The old list position no longer applies; with it cleared, isPlayingFullScreen depends on
        // playbackBlocked alone.
        pendingScrollPosition = null;
        stopPlayback();
        // Tears down the player and empties all three layer containers. Setting playerController
        // to null lets the next initPlayer build a new player, since initPlayer returns early
        // while it is set.
        if (playerController != null) {
            playerController.hidePlayerView();
            playerController.releasePlayer();
        }
        if (videoContainer != null) {
            videoContainer.removeAllViews();
        }
        if (playContainer != null) {
            playContainer.removeAllViews();
        }
        if (windowScreenContainer != null) {
            String msg = "windowScreenView.getChildCount():" + windowScreenContainer.getChildCount();
            windowScreenContainer.removeAllViews();
        }

        playerController = null;
        if (iQiyiPlayView != null) {
            iQiyiPlayView.release();
            iQiyiPlayView = null;
        }
        // The new media's header hands in its own container through onVideoClick.
        videoContainer = null;
        setIntent(intent);
        // Rebuilds the list with a new adapter and reloads the detail for the new id.
        initData();
        initRecyclerView();
    }


    /**
     * Play from the header switches the player to mode 2 through showPlaySettingGuide.
     */
    @Override
    public void onPlay(MediaHeaderItem headerItem) {
        showPlaySettingGuide();
    }

    public void initPlayer(MediaDetailHeader header) {
        // Only one player is built; later calls return until onNewIntent clears playerController.
        if (playerController != null) {
            return;
        }
        String msg = "iQiyiPlayVideoView == null:" + (iQiyiPlayView == null);
        if (iQiyiPlayView != null) {
            iQiyiPlayView.release();
        }
        // The play view and the PlayerLayer refer to each other: the layer listens to the view,
        // and the view holds the layer as its play session.
        iQiyiPlayView = new IqiyiPlayView(this);
        iQiyiPlayView.setAlbumId(mediaId);

        playerController = new PlayerLayer(iQiyiPlayView);
        playerController.setListener(iQiyiPlayView);
        iQiyiPlayView.setPlaySession(playerController);
        // Registers the header container, the play container and the small window container under
        // slot numbers 1, 2 and 3.
        playerController.addLayer(new BaseVideoLayer.LayerSlot(videoContainer, 1));
        playerController.addLayer(new BaseVideoLayer.LayerSlot(playContainer, 2));
        playerController.addLayer(new BaseVideoLayer.LayerSlot(windowScreenContainer, 3));
        iQiyiPlayView.setKeyCallback(this);

        JumpConfig jumpConfig;
        // The presenter's saved config is used unless sourceType is -1 or that config is null. In
        // that case the play record's config wins if present, otherwise the header's is used. For
        // example, sourceType -1 with a record holding a config plays from the record even when a
        // saved config exists.
        MediaPlayRecord playRecord = getPlayRecord();
        jumpConfig = getJumpConfig2();
        if (sourceType == -1 || jumpConfig == null) {
            if (playRecord == null || playRecord.getJumpConfig() == null) {
                jumpConfig = header.getJumpConfig();
            } else {
                jumpConfig = playRecord.getJumpConfig();
            }
        }
        iQiyiPlayView.setLoadingCover(header.getImg());
        getPresenter().loadSkipTail(jumpConfig);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Focus is captured first so that onResume can restore it. With a player present, the
        // presenter's pending work is disposed and the layer's resumePlayer is called.
        lastFocusedView = contentView.findFocus();
        if (playerController != null) {
            getPresenter().dispose();
            playerController.resumePlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is restored only once; clearing the reference keeps a later resume from reusing an
        // old view.
        if (lastFocusedView != null) {
            lastFocusedView.requestFocus();
            lastFocusedView = null;
        }
        if (iQiyiPlayView != null) {
            getPresenter().scheduleRefresh();
        }
    }


    @Override
    public void onCoverClick() {
        // While the play view's pay panel is showing, a cover click goes to handleJumpParam(true);
        // otherwise it opens the player the same way onPlay does.
        if (iQiyiPlayView != null && iQiyiPlayView.isPayPanelShowing()) {
            iQiyiPlayView.handleJumpParam(true);
        } else {
            showPlaySettingGuide();
        }
    }


    private void showPlaySettingGuide() {
        // Requires a player with a config. The focused view becomes the play view's anchor before
        // the switch to mode 2.
        if (playerController == null
                || playerController.getConfig() == null
                ) {
            return;
        }
        int mode = playerController.getConfig().positionY;
        if (playerController == null) {
            return;
        }
        if (iQiyiPlayView != null) {
            iQiyiPlayView.setAnchorView(contentView.findFocus());
        }
        playerController.onModeChanged(2);

        // Shows at most one dialog per call: the general setting guide the first time, and on a
        // later call the 4K notice (guide type 2) if has4kSupport is true. Each flag defaults to
        // true and is set to false once its dialog has been shown.
        if (SpUtil.getConfigBoolean(SpUtil.SpKey.VIDEO_PLAY_SETTING_GUIDE, true)) {
            PlaySettingGuideDialog.showSettingGuide(this);
            SpUtil.putConfigBoolean(SpUtil.SpKey.VIDEO_PLAY_SETTING_GUIDE, false);
        } else if (SpUtil.getConfigBoolean(SpUtil.SpKey.VIDEO_PLAY_NOTICE_4K, true) && has4kSupport()) {
            PlaySettingGuideDialog.showGuide(this, 2);
            SpUtil.putConfigBoolean(SpUtil.SpKey.VIDEO_PLAY_NOTICE_4K, false);
        }
    }

    @Override
    public boolean onActionKey() {
        return false;
    }

    @Override
    public boolean onViewKey(View view, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        savePlayRecord();
    }

    private void initPlayViews() {
        // Both containers are added over the existing content. The window container is added last,
        // so a FrameLayout draws it above the play container.
        playContainer = new XFrameLayout(this);
        contentView.addView(playContainer);

        windowScreenContainer = new XFrameLayout(this);
        // A 600 by 340 box scaled by ScreenAdapter, pinned to the end side with scaled margins of
        // 50 from the right and the top.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenAdapter.getInstance().scaleX(600), ScreenAdapter.getInstance().scaleY(340));
        params.gravity = Gravity.END;
        params.rightMargin = ScreenAdapter.getInstance().scaleX(50);
        params.topMargin = ScreenAdapter.getInstance().scaleY(50);
        contentView.addView(windowScreenContainer, params);
    }

    @SuppressWarnings("ConstantConditions")
    private void initRecyclerView() {
        // Runs from onCreate and from onNewIntent. The previous listeners are removed first so
        // they do not pile up on the reused view.
        recyclerView = findViewById(R.id.activity_tertiary_common_rv);
        recyclerView.removeOnChildViewHolderSelectedListener(selectionListener);
        recyclerView.removeOnScrollListener(scrollListener);

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once scrolling stops with the selection above pendingScrollPosition, the marker
                // is cleared, the cover hidden and the player started. For example, with
                // pendingScrollPosition 3 and the selection back on row 1, the player starts.
                if (recyclerView.getScrollState() == 0
                        && pendingScrollPosition != null
                        && playerController != null
                        && ((XVerticalRecyclerView) recyclerView).getSelectedPosition() < pendingScrollPosition) {
                    pendingScrollPosition = null;
                    if (iQiyiPlayView != null) {
                        iQiyiPlayView.setCoverVisible(false);
                    }
                    playerController.startPlayer();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        selectionListener = new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                // The target row is where the player hands off: 3 when row 2 holds stages or a
                // vertical video, otherwise 2. It stays 0 when adapter.f() is 2 or less, so then
                // every position reaches it.
                int targetPosition = 0;
                boolean inStages = false;
                boolean isVideoVertical = false;
                if (adapter != null && adapter.f() > 2) {

                    HorizontalSectionItem item = adapter;
                    MediaDetailViewModel baseModel = item.H(2);
                    // The row type is read through getSize, the same getter the adapter uses to
                    // pick a sub-adapter.
                    int itemType = baseModel.getSize();
                    if (itemType == MediaDetailItemType.STAGES.getCode()) {
                        inStages = true;
                    }
                    if (itemType == MediaDetailItemType.VIDEOVERTICAL.getCode()) {
                        isVideoVertical = true;
                    }
                    if (inStages || isVideoVertical) {
                        targetPosition = 3;
                        // Row 2 is scrolled to with a scaled negative offset that differs between
                        // stages and vertical video; every other row aligns at offset 0.
                        if (position == 2) {
                            int offset = inStages ? -187 : -242;
                            ((GridLayoutManager) recyclerView.getLayoutManager()).smoothScrollToPositionWithOffset(position, 0, true, com.dalsaria.leradlauncher.rom.util2.ResourceUtils.scale(offset));
                        } else {
                            ((GridLayoutManager) recyclerView.getLayoutManager()).smoothScrollToPositionWithOffset(position, 0, true, 0);
                        }
                    } else {
                        targetPosition = 2;
                        // Here row 2 gets a scaled offset of 300 instead.
                        if (position == 2) {
                            ((GridLayoutManager) recyclerView.getLayoutManager()).smoothScrollToPositionWithOffset(position, 0, true, com.dalsaria.leradlauncher.rom.util2.ResourceUtils.scale(300));
                        } else {
                            ((GridLayoutManager) recyclerView.getLayoutManager()).smoothScrollToPositionWithOffset(position, 0, true, 0);
                        }
                    }
                }
                // Reaching the target row records it and calls resumePlayer; the scroll listener
                // undoes this when the list comes back above it. For example, if row 2 is stages
                // the target is 3, so selecting row 4 sets pendingScrollPosition to 3 and shows
                // the cover.
                if (position >= targetPosition && playerController != null) {
                    pendingScrollPosition = targetPosition;
                    playerController.resumePlayer();
                }
                if (iQiyiPlayView == null) {
                    return;
                }
                if (position >= targetPosition) {
                    iQiyiPlayView.setCoverVisible(true);
                }
            }
        };

        recyclerView.addOnChildViewHolderSelectedListener(selectionListener);
        // A new adapter is built on each run. Each row type code maps to one sub-adapter; the four
        // banner types use separate SectionAdapter instances.
        adapter = new HorizontalSectionItem();
        adapter.setItemTypeGetter(MediaDetailViewModel::getSize);
        headerPresenter = new MediaHeaderAdapter(this, adapter);
        adapter.addSubAdapter(MediaDetailItemType.HEADER.getCode(), headerPresenter);
        adapter.addSubAdapter(MediaDetailItemType.TITLE.getCode(), new TitleAdapter(this, adapter));
        adapter.addSubAdapter(MediaDetailItemType.COVER.getCode(), new RowAdapter(this, adapter));
        adapter.addSubAdapter(MediaDetailItemType.PEOPLE.getCode(), new ChildRecyclerAdapter(this, adapter));
        adapter.addSubAdapter(MediaDetailItemType.VIDEOVERTICAL.getCode(), new BlurVideoAdapter(this, adapter));
        adapter.addSubAdapter(MediaDetailItemType.VIDEOHORIZONTAL.getCode(), new VideoAdapter(this, adapter));


        adapter.addSubAdapter(MediaDetailItemType.BANNER_ONE.getCode(), new SectionAdapter(this, adapter));
        adapter.addSubAdapter(MediaDetailItemType.BANNER_TWO.getCode(), new SectionAdapter(this, adapter));
        adapter.addSubAdapter(MediaDetailItemType.BANNER_THREE.getCode(), new SectionAdapter(this, adapter));
        adapter.addSubAdapter(MediaDetailItemType.BANNER_FOUR.getCode(), new SectionAdapter(this, adapter));
        adapter.addSubAdapter(MediaDetailItemType.BANNER_FOUR_TITLE.getCode(), new TileRowAdapter(this, adapter));

        StagesAdapter stagesAdapter = new StagesAdapter(this, adapter);
        adapter.addSubAdapter(MediaDetailItemType.STAGES.getCode(), stagesAdapter);

        // The list shows the scroll-aware wrapper, while the section adapter is attached to the
        // same view.
        ScrollAwareAdapter scrollAdapter = ScrollAwareAdapter.create(adapter);
        adapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(scrollAdapter);

        headerPresenter.setListener(this);

        // Loading is requested only after every sub-adapter and the header listener are in place.
        // An event keyed by mediaId is reported on each build.
        getPresenter().loadMediaDetail(mediaId, sourceTag, sourceType, entryFlag);
        com.dalsaria.leradlauncher.rom.analytics.StatsReporter.getInstance().onEvent(this, String.valueOf(mediaId));
    }

    public abstract MediaDetailPresenter getPresenter();

    private boolean has4kSupport() {
        // True only when the shared player manager reports a non-empty stream map that contains
        // key 10.
        Map<Integer, com.norlelor.sdk.player.BitStreamType> streams = GalaPlayerManager.getInstance().getStreams();
        if (streams != null && streams.size() > 0) {
            return streams.keySet().contains(10);
        }

        return false;
    }

}
