/*
 * Drives a TV video surface around a PlayerLayer (playSession) that is handed in from outside. It
 * mirrors the player's position into the bar for the current mode: the bottom bar in fullscreen,
 * the progress bar when windowed. It maps remote keys to seeking, play and pause, ad handling and
 * the episode list, and opens pay or VIP screens for restricted titles. initView inflates the
 * layout, injects playController and, through initPlayback, subscribes five bus observers that act
 * back on this view through its package-private fields; release tears them down. After the player
 * reports that it runs, startProgressTimer ticks every second to refresh the bar and the
 * next-episode hint.
 */
package com.dalsaria.leradlauncher.rom.gala.player;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.player.gala.listener.PlayerEventListener;
import com.dalsaria.leard.leradlauncher.provider.player.gala.model.AdConfig;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListDialog;
import com.dalsaria.leradlauncher.rom.e.e.e.a.jump.PlayJumpState;
import com.dalsaria.leradlauncher.rom.pro.control.view.PlayVideoBar;
import com.dalsaria.leradlauncher.rom.pro.control.view.SizedView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.event.PaySuccessState;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.PlaySettingDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion.event.ProportionChangedEvent;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.VideoPlayDetailPresenter;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.VideoPlayDetailView;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model.BitStream;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model.PlayRecord;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model.SkipTailOption;
import com.dalsaria.leradlauncher.rom.videoplay.detail.viewmodel.VideoPlayDetailViewModel;
import com.dalsaria.leradlauncher.rom.video.layer.BaseVideoLayer;
import com.dalsaria.leradlauncher.rom.video.layer.PlayerLayer;
import com.dalsaria.leradlauncher.rom.video.view.BaseVideoView;
import com.dalsaria.leard.leradlauncher.provider.player.gala.user.UserInfo;
import com.norlelor.sdk.player.AdController;
import com.norlelor.sdk.player.VideoPlayer;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class IqiyiPlayView extends BaseVideoView implements
        PlayerEventListener,
        VideoPlayer.d_3,
        VideoPlayer.f_2,
        VideoPlayer.c,
        VideoPlayer.b,
        VideoPlayDetailView,
        VideoPlayer.a,
        BaseVideoLayer.OnLayerChangeListener,
        PlaySettingDialog.DismissListener {
    /**
     * Owns the VideoPlayer and the jump config and is set by setPlaySession. The observers read it
     * directly, and several methods check it for null before use.
     */
    PlayerLayer playSession;
    private int headDuration;
    private XImageView sourceView;
    private XImageView coverView;
    private int albumId;
    private VideoPlayDetailViewModel playbackInfo;
    /**
     * Cleared by the first automatic pay or VIP launch in handleJumpParam, so automatic calls open
     * the screen only once until something sets it back to true.
     */
    public boolean shouldAutoPlay = true;
    private EpisodeListDialog vipDialog;
    /**
     * Set by onDuplicateChecked. While it is true, checkNextEpisode watches the last 5 s and
     * clears it when the toast is shown, so each true value gives one toast.
     */
    private boolean nextEpisodeHinted;
    /**
     * Milliseconds moved per horizontal seek key; initPlayback sets it to 10000.
     */
    private long seekStep;
    /**
     * Bus sources created in subscribeEvents and unregistered in release. Each observer is built
     * with the source it is subscribed to.
     */
    private RxRequestHelper<BitStream> audioSubscription;
    private RxRequestHelper<SkipTailOption> toggleSubscription;
    private RxRequestHelper<ProportionChangedEvent> definitionSubscription;
    private RxRequestHelper<UserInfo> vipSubscription;
    private RxRequestHelper<PaySuccessState> paySubscription;
    /**
     * Bitstream id kept by TrackSelectObserver when the stream map is not available yet.
     */
    Integer pendingTrackId;
    /**
     * Jump config queued by PayObserver or VipObserver; launchPendingJump applies it and then
     * clears it.
     */
    JumpConfig pendingJumpConfig;
    /**
     * Handle of the one-second progress ticker. disposeTimer cancels it before a new ticker starts
     * and while the user seeks by hand.
     */
    public io.reactivex.disposables.Disposable disposable;
    VideoPlayDetailPresenter playController;

    @Override
    protected void onScreenModeChanged(boolean fullScreen) {
        super.onScreenModeChanged(fullScreen);
        // updateProgress runs first, so the new bar has its maximum before checkNextEpisode sets
        // its position.
        updateProgress();
        updateControlVisibility();
        // The bar that is active now takes the player's position at once, not a tick later.
        checkNextEpisode();
        if (fullScreen) sourceView.setVisibility(GONE);
        else sourceView.setVisibility(VISIBLE);
        if (noticeView != null && noticeView.getNoticeType() == 2)
            playController.startLongDelay();
    }

    @Override
    protected void onKeyReleased() {
        // Runs only when playSession.canPlay() is false, the same guard that onHorizontalSeek and
        // onViewClick use.
        if (!isSessionReady() && isPlayable()) {
            // setProgressEnabled(false) turns off the seek mode that onHorizontalSeek switched on.
            getPlayerView().setProgressEnabled(false);
            long position = getPosition();
            // E.g. getDuration() 600000 and position 600000 gives 597000.
            if (position >= getPlayer().getDuration()) {
                position = getPlayer().getDuration() - 3000;
            }
            // E.g. headDuration 90000 and position 95000 gives 85000.
            if (position >= headDuration&&headDuration>5000) {
                position = headDuration - 5000;
            }
            // Checked last so a getDuration() under 3000 still yields 0.
            if (position < 0) {
                position = 0;
            }
            String message = "seekto:" + position;
            getPlayer().seekTo(position);
            startProgressTimer();
        }
    }

    private boolean isSessionReady() {
        return playSession.canPlay();
    }

    private boolean isPlayable() {
        return true;
    }
    /**
     * True when the active bar has no maximum yet or the config's positionX is 0, 3 or 4; callers
     * then hide both bars.
     */
    private boolean isPlaybackFinished() {
        AdConfig adConfig = playSession.getConfig();
        int state = adConfig.positionX;
        // && binds before ||, so each bar check pairs only with its own mode.
        if (fullscreen && bottomBar.getProgressMax() <= 0 || !fullscreen && progressBar.getMax() <= 0
                || state == 4
                || state == 3
                || state == 0) return true;
        return false;
    }

    public void setLoadingState(boolean show) {
    }

    /**
     * Called once from initPlayback. The bitstream and skip-tail sources also subscribe on the
     * main thread, while the other three set only the scheduler they are observed on.
     */
    private void subscribeEvents() {
        audioSubscription = EventBus.getInstance().register(BitStream.class);
        audioSubscription.subscribeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new TrackSelectObserver(this, audioSubscription));

        toggleSubscription = EventBus.getInstance().register(SkipTailOption.class);
        toggleSubscription.subscribeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new ToggleObserver(this, toggleSubscription));

        definitionSubscription = EventBus.getInstance()
                .register(ProportionChangedEvent.class);
        definitionSubscription
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new DefinitionObserver(this, definitionSubscription));

        paySubscription = EventBus.getInstance()
                .register(PaySuccessState.class);
        paySubscription
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new PayObserver(this, paySubscription));

        vipSubscription = EventBus.getInstance()
                .register(UserInfo.class);
        vipSubscription
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new VipObserver(this, vipSubscription));

    }

    public IqiyiPlayView(Context context) {
        super(context);
    }

    /**
     * Only cancels the ticker; the field keeps the disposed handle, and disposing it again does
     * nothing in RxJava.
     */
    private void disposeTimer() {
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void a() {
        // The player calls back once playback runs: the bars follow it from then on.
        startProgressTimer();
    }

    /**
     * Moves only the on-screen bar, not the player. During a manual seek onKeyReleased later turns
     * the bar's value into a real seek.
     */
    private void seekTo(long position) {
        if (fullscreen) {
            getPlayerView().setSpendTime(position);
        } else {
            getMaskView().setProgress(position);
        }
    }

    /**
     * Passes the loaded detail and the current jump parameter to playController's duplicate check.
     * It is skipped while either one is missing.
     */
    private void applyPlaybackParam() {
        if (playSession == null || playbackInfo == null) return;
        JumpConfig jumpConfig = playSession.getJumpConfig();
        if (jumpConfig == null) return;
        playController.checkIqiyiDuplicate(playbackInfo, jumpConfig.getParam());
    }

    /**
     * Pushes getDuration() into the active bar as its maximum; does nothing without a player.
     */
    private void updateProgress() {
        if (getPlayer() == null) return;
        if (fullscreen) {
            if (bottomBar != null) {
                bottomBar.setTotalTime(getPlayer().getDuration());
            }
        } else {
            if (progressBar != null)
                progressBar.setMax(getPlayer().getDuration());
        }
    }


    private void updateControlVisibility() {

        if (fullscreen) {
            if (isPlaybackFinished()) {
                bottomBar.setVisibility(GONE);
                progressBar.setVisibility(GONE);
            } else {
                bottomBar.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                playController.startShortDelay();
            }
        } else {
            if (isPlaybackFinished()) {
                bottomBar.setVisibility(GONE);
                progressBar.setVisibility(GONE);
            } else {
                bottomBar.setVisibility(GONE);
            }
        }
    }

    /**
     * The url only gates the call. The image is always the bundled loading background, and it is
     * set only while the cover is visible.
     */
    public void setLoadingCover(String url) {
        if (url == null || coverView.getVisibility() != VISIBLE) return;
        coverView.setImageBitmap(ResourceUtils.getBitmap(R.drawable.video_loading_bg));
    }


    /**
     * Reads the bar, not the player, so during a manual seek it returns the pending target.
     */
    private long getPosition() {
        return fullscreen ? bottomBar.getProgressPosition() : progressBar.getProgress();
    }

    /**
     * Refreshes the bar's maximum and position right away, then replaces any running ticker, so
     * repeated calls keep one ticker running.
     */
    private void startProgressTimer() {

        updateProgress();

        disposeTimer();
        checkNextEpisode();

        // The first tick comes after 1 s and then one every second. onSubscribe stores the handle
        // so that disposeTimer can stop it.
        Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void doNext(Long aLong) {
                        checkNextEpisode();
                    }

                });
    }

    /**
     * The active bar's maximum, which updateProgress sets from the player's duration.
     */
    private long getDuration() {
        return fullscreen ? bottomBar.getProgressMax() : progressBar.getMax();
    }

    /**
     * Opens the purchase screen for the current album, passing albumId as the "aid" extra.
     */
    private void startPayFilm(String tvId) {
        Intent intent = new Intent(getContext(), PayFilmActivity.class);
        intent.putExtra("aid", albumId);
        getContext().startActivity(intent);
    }

    private void initPlayback() {

        // 10 s per key press, used by onHorizontalSeek.
        seekStep = 10 * 1000;
        subscribeEvents();
    }

    /**
     * Applies a queued jump config to the layer, posts a PlayJumpState for iQiyi parameters and
     * clears the queue. It returns false while the host activity is stopped, which leaves the
     * config queued, or when nothing is queued.
     */
    public boolean launchPendingJump() {
        if (getContext() instanceof BaseActivity2)
            if (((BaseActivity2) getContext()).isActivityStopped()) return false;
        if (pendingJumpConfig != null) {
            playSession.onJumpConfigChanged(pendingJumpConfig);
            if (pendingJumpConfig != null &&
                    pendingJumpConfig.getParam() instanceof IQiyiJumpParam)
                EventBus.getInstance().post(new PlayJumpState(pendingJumpConfig));
            pendingJumpConfig = null;
            return true;
        }
        return false;
    }

    /**
     * Takes over another view's drawable as the cover, then detaches that view from its parent.
     */
    public void setCoverFromView(XImageView imageView) {
        coverView.setImageDrawable(imageView.getDrawable());
        removeFromParent(imageView);
        String message = "imageView.getParent():" + imageView.getParent();
    }

    /**
     * A request to hide is refused while the config's positionX is 0 or 3, so the cover stays up
     * in those states.
     */
    public void setCoverVisible(boolean show) {
        if (coverView == null) return;
        if (show) {
            coverView.setVisibility(VISIBLE);
        } else {
            AdConfig adConfig = playSession.getConfig();
            if (adConfig != null)
                if (adConfig.positionX == 0 || adConfig.positionX == 3)
                    return;
            coverView.setVisibility(GONE);
        }
    }

    // Shows the next-episode hint once, 5 s before the skip point or the end, then updates the progress.
    private void checkNextEpisode() {

        if (isPlayable() && getPlayer() != null) {
            int position = getPlayer().getCurrentPosition();
            int duration = getPlayer().getDuration();
            // Clamps getCurrentPosition() into [0, getDuration()] before comparing and displaying.
            if (position < 0) position = 0;
            if (position > duration) position = duration;
            if (nextEpisodeHinted) {
                AdConfig adConfig = playSession.getConfig();
                // The skip point comes from the config's type field when skipping is enabled; e.g.
                // type 120000 fires once the position passes 115000.
                if (adConfig.skippable && adConfig.type > 0) {
                    int adEndLimit = adConfig.type - 5000;
                    if (position > adEndLimit) {
                        nextEpisodeHinted = false;
                        showToast("即将播放下一集");
                    }
                }
                // Checked again because the skip-point branch may already have cleared the flag;
                // e.g. duration 2400000 fires past 2395000.
                if (nextEpisodeHinted && duration > 0) {
                    int endLimit = duration - 5000;
                    if (position > endLimit) {
                        nextEpisodeHinted = false;
                        showToast("即将播放下一集");
                    }
                }
            }
            // Runs on every tick even without a hint, and this is what keeps the bar following
            // playback.
            seekTo(position);
        }
    }

    @Override
    protected void initView() {
        setKeepScreenOn(true);
        super.initView();
        getViewerComponent().inject(this);
        playController.attachView(this);

        FrameLayout.inflate(getContext(), R.layout.view_iqiyi_play_video, this);
        coverView = (XImageView) findViewById(R.id.view_iqiyi_play_video_cover_iv);
        sourceView = (XImageView) findViewById(R.id.view_iqiyi_play_video_container_source_tv);
        initNoticeView();
        initControlViews();
        initTitleView();
        initPlayback();
    }

    @Override
    protected boolean onMenuKey() {
        PlaySettingDialog.showDialog(context(), ((BaseActivity2) getContext()).getSupportFragmentManager());
        return super.onMenuKey();
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        if (playSession == null) return;
        if (playSession.getPlayer() == null) return;
        if (isNoticeShowing() || isPayPanelShowing()) {
            setLoadingState(false);
            // false makes handleJumpParam ignore shouldAutoPlay, so a press always opens the
            // screen.
            handleJumpParam(false);
        } else {
            if (!isSessionReady() && isPlayable()) {
                getPlayer().k();
                String message = "mediaPlayer.isPlaying():" + getPlayer().isPlaying() + ":" + getPlayer().isPaused();
                togglePlayPause();
            } else {
                AdConfig adConfig = playSession.getConfig();
                if (adConfig != null) {
                    String message = "playStateDesc:" + adConfig;
                }
            }
        }

    }


    /**
     * A TVOD title (getIsTvod() equals 1) opens the purchase screen; on automatic calls with
     * headDuration not positive, this is gated by shouldAutoPlay. Other titles open the VIP
     * screen, gated by shouldAutoPlay on every automatic call and always clearing it.
     */
    public void handleJumpParam(boolean isAutoToPlay) {
        if (playSession == null) return;
        if (playSession.getJumpConfig() == null) return;
        if (playSession.getJumpConfig().getParam() instanceof IQiyiJumpParam) {
            IQiyiJumpParam iqiyiJumpParam = (IQiyiJumpParam) playSession.getJumpConfig().getParam();
            if (iqiyiJumpParam.getIsTvod() == 1) {
                if (headDuration <= 0 && isAutoToPlay) {
                    if (shouldAutoPlay) {
                        startPayFilm(iqiyiJumpParam.getTvId());
                        shouldAutoPlay = false;
                    }
                } else {
                    startPayFilm(iqiyiJumpParam.getTvId());
                }
            } else if (!isAutoToPlay || shouldAutoPlay) {
                shouldAutoPlay = false;
                startVipTransaction();
            }
        }
    }


    @Override
    public void onDetailLoaded(VideoPlayDetailViewModel videoPlayDetailViewModel) {
        this.playbackInfo = videoPlayDetailViewModel;
        applyPlaybackParam();
    }

    @Override
    protected boolean onDownKey() {
        if (playSession == null) return false;
        VideoPlayer player = playSession.getPlayer();
        if (player == null) return false;
        AdController splayerCore = player.a();
        if (splayerCore != null) {
            if (splayerCore.a()) splayerCore.b(1);
            // Pause ads are of type 4 or 6
            boolean isPauseAdShow = false;
            Iterator<Integer> iterator = splayerCore.f().iterator();
            while (iterator.hasNext()) {
                Integer adType = iterator.next();
                if (adType.intValue() == 4 || adType.intValue() == 6) {
                    isPauseAdShow = true;
                    break;
                }
            }
            String message = "isPauseAdShow" + isPauseAdShow;
            if (isPauseAdShow) {
                splayerCore.e(4);
                splayerCore.e(6);
                return true;
            }
        }

        if (playSession.getJumpConfig() != null) {
            vipDialog = new EpisodeListDialog(getContext(), albumId);
            // The cast has no type check, so the jump parameter here must be an IQiyiJumpParam.
            vipDialog.setJumpParam((IQiyiJumpParam) playSession.getJumpConfig().getParam());
            // Focus goes to the list only when positionX is 2.
            vipDialog.setShouldRequestFocus(playSession.getConfig().positionX == 2);
            vipDialog.setAnchorView(this);
            vipDialog.show();
            return true;
        }
        return super.onDownKey();
    }


    public void startVipTransaction() {
        VipTransactionActivity.startFromPlayVideo(getContext(), 1, true);
    }

    /**
     * isPaused() true: state 1 and start(); otherwise state 2 and pause().
     */
    public void togglePlayPause() {
        // updateControlVisibility runs first, so pausing or resuming in fullscreen also shows the
        // bottom bar and restarts its hide delay.
        updateControlVisibility();
        if (getPlayer().isPaused()) {
            getPlayerView().setControlState(1);
            getPlayer().start();
        } else {
            getPlayerView().setControlState(2);
            getPlayer().pause();
        }
    }

    /**
     * Null while no layer is set; updateProgress and checkNextEpisode rely on this to skip their
     * work.
     */
    public VideoPlayer getPlayer() {
        return playSession != null ? playSession.getPlayer() : null;
    }

    /**
     * The pay panel over a preview; OK then opens the purchase or VIP flow.
     */
    public void setPayPanel(boolean show, boolean payFilm) {
        titleView.setText(payFilm ? R.string.play_pay_film_hint : R.string.play_vip_hint);
        titleView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Uses the title view's visibility, so anything else that shows titleView also counts as the
     * pay panel.
     */
    public boolean isPayPanelShowing() {
        return titleView.getVisibility() == VISIBLE;
    }

    @Override
    protected boolean onLeftKey() {
        return super.onLeftKey();
    }

    @Override
    protected boolean onRightKey() {
        if (playSession != null) {
            VideoPlayer player = playSession.getPlayer();
            if (player != null) {
                AdController splayerCore = player.a();
                if (splayerCore != null) if (splayerCore.c()) {
                    splayerCore.d(100);
                    return true;
                }
            }
        }
        return super.onRightKey();
    }

    /**
     * The play settings closed: the keys come back to the player.
     */
    @Override
    public void onClosed() {
        requestFocus();
    }

    @Override
    public void onLongDelayFinished() {
        hideNotice();
    }

    @Override
    public void onShortDelayFinished() {
        bottomBar.setVisibility(GONE);

    }

    public PlayVideoBar getPlayerView() {
        return bottomBar;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public SizedView getMaskView() {
        return progressBar;
    }

    @Override
    public void release() {
        super.release();
        disposeTimer();
        if (audioSubscription != null) EventBus.getInstance().unregister(BitStream.class, audioSubscription);
        if (toggleSubscription != null)
            EventBus.getInstance().unregister(SkipTailOption.class, toggleSubscription);
        if (definitionSubscription != null)
            EventBus.getInstance().unregister(ProportionChangedEvent.class, definitionSubscription);
        if (vipSubscription != null)
            EventBus.getInstance().unregister(UserInfo.class, vipSubscription);
        if (paySubscription != null)
            EventBus.getInstance().unregister(PaySuccessState.class, paySubscription);
    }

    @Override
    public void onDuplicateChecked(boolean isDuplicate) {
        nextEpisodeHinted = isDuplicate;
    }

    @Override
    protected void onHorizontalSeek(boolean forward) {
        if (!isSessionReady() && isPlayable()) {
            getPlayerView().setProgressEnabled(true);
            updateControlVisibility();
            disposeTimer();
            long position = getPosition();
            if (forward) {
                position += seekStep;
            } else {
                position -= seekStep;
            }
            if (position > getDuration()) {
                position = (int) (getDuration() - 3000);
            }
            if (position < 0) {
                position = 0;
            }
            seekTo(position);
        }
    }

    /**
     * Returns null with no player or a bar position of 0 or less. When headDuration is positive
     * and headDuration minus the position is under 10000, the start time moves back 10 s; e.g.
     * head 60000 and position 55000 gives 45000.
     */
    public PlayRecord createPlayHistory() {
        if (getPlayer() == null || getPosition() <= 0) return null;
        PlayRecord record = new PlayRecord();
        JumpConfig config = playSession.getJumpConfig();
        record.setJumpConfig(config);
        if (config != null) {
            long tmpPlayStartTime = getPosition();
            if (headDuration > 0) {
                if ((headDuration - getPosition()) < 10000) {
                    tmpPlayStartTime = getPosition() - 10000;
                } else {
                    tmpPlayStartTime = getPosition();
                }
            }
            // The cast has no type check, so any non-null jump config here must carry an
            // IQiyiJumpParam.
            IQiyiJumpParam jumpParam = (IQiyiJumpParam) config.getParam();
            jumpParam.setPlayStartTime(tmpPlayStartTime);
        }
        return record;
    }

    @Override
    public void onLayerChanged(int mode) {
        setScreenMode(mode);
    }

    /**
     * Must be called before key or click handling that reads playSession without a null check,
     * such as onKeyReleased.
     */
    public void setPlaySession(PlayerLayer layer) {
        this.playSession = layer;
    }


    /**
     * Stores the id used by the pay and episode screens and asks playController to load the detail
     * for it.
     */
    public void setAlbumId(int albumId) {
        this.albumId = albumId;
        playController.loadVideoPlayDetail(String.valueOf(albumId));
    }


}
