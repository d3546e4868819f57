/*
 * Drives one video player inside the slot chosen by config.positionY. For a jump carrying an
 * IQiyiJumpParam, onJumpConfigChanged builds a new player, PlayerView and PlayerController, moves
 * the videoView given at construction and a black background into the current slot, then starts
 * playback. onModeChanged later moves those views to another slot and records the new positionY.
 * The pause, start and release methods act on the current player, and startPlayer can rebuild it
 * from the stored jumpConfig. The listener hears the slot position after each build or move.
 */
package com.dalsaria.leradlauncher.rom.video.layer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.player.gala.GalaPlayerManager;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.gala.player.IqiyiPlayView;
import com.dalsaria.leradlauncher.rom.gala.player.PlayerView;
import com.dalsaria.leradlauncher.rom.video.view.BaseVideoView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view.VideoContainerView;
import com.norlelor.sdk.player.ScreenMode;
import com.norlelor.sdk.player.VideoPlayer;
import com.norlelor.sdk.player.PlayerController;
import com.yangqi.rom.launcher.free.R;

public class PlayerLayer extends BaseVideoLayer implements VideoPlayer.e_2 {
    private VideoPlayer player;

    private JumpConfig jumpConfig;
    private PlayerView playerView;
    private IqiyiPlayView videoView;
    private XView bgView;
    private ScreenMode screenMode;
    private boolean resumeOnShow;
    private PlayerController playerController;
    private boolean paused;

    public PlayerLayer(BaseVideoView videoView) {
        super(videoView);
        this.videoView = (IqiyiPlayView) videoView;
        screenMode = ScreenMode.WINDOWED;
    }

    @Override
    public void onModeChanged(int to) {
        super.onModeChanged(to);
        // Returns early when the layer is already in this mode. It also returns when both modes
        // map to the same slot, when the target mode has no slot, or before any player has been
        // built (playerView null).
        if (to == config.positionY) return;
        LayerSlot from = getCurrentLayer();
        LayerSlot toSlot = findLayer(to);
        if (from == toSlot) return;
        if (toSlot == null || playerView == null) return;
        if (listener != null)
            pausePlayer();
        // The swap runs in this order: clear the target, hide the old container, and hand the
        // target and its screen mode (FULLSCREEN only for mode 2) to the controller. Then the
        // target is shown and the old container emptied.
        toSlot.container.removeAllViews();
        from.container.setVisibility(View.GONE);
        playerController.a(toSlot.container, to == 2 ? ScreenMode.FULLSCREEN : ScreenMode.WINDOWED);
        if (toSlot.container instanceof VideoContainerView)
            ((VideoContainerView) toSlot.container).bindData(playerView);
        toSlot.container.setVisibility(View.VISIBLE);
        from.container.removeAllViews();
        // videoView is detached first because a view that still has a parent cannot be added to
        // another one.
        detachFromParent(videoView);
        attachViews(toSlot.container);
        playerView.getHolder().setSizeFromLayout();
        // positionY is written before the listener runs, so getCurrentLayer already returns the
        // new slot inside onLayerChanged.
        config.positionY = to;
        if (listener != null)
            listener.onLayerChanged(to);
    }

    @Override
    public void onJumpConfigChanged(JumpConfig data) {
        super.onJumpConfigChanged(data);
        // Only jumps carrying an IQiyiJumpParam are played. Otherwise, or while isAdPlaying() is
        // false, the call returns and leaves the current player as it is.
        if (data == null || !(data.getParam() instanceof IQiyiJumpParam)) {
            String msg = "jumpConfig == null::jumpConfig == null:" + (data == null);
            return;
        }
        if (!GalaPlayerManager.getInstance().isAdPlaying()) {
            String msg = "jumpConfig == null::ismGalaSdkInitialized:" + GalaPlayerManager.getInstance().isAdPlaying();
            return;
        }
        IQiyiJumpParam jumpParam = (IQiyiJumpParam) data.getParam();
        String msg = "jumpConfig:" + data.toString();
        JumpConfig lastJumpConfig = this.jumpConfig;
        this.jumpConfig = data;
        // Each accepted jump builds a fresh player, surface and controller. The old playerView is
        // detached so it leaves its container.
        player = GalaPlayerManager.getInstance().createPlayer();
        config.start();
        detachFromParent(playerView);
        playerView = new PlayerView(videoView.getContext());
        playerController = new PlayerController(playerView);
        // With no slot for positionY the views stay unattached, but playback still starts.
        LayerSlot slot = getCurrentLayer();
        if (slot != null) {
            playerController.a(slot.container, config.positionY == 2 ? ScreenMode.FULLSCREEN : ScreenMode.WINDOWED);
            detachFromParent(videoView);
            attachViews(slot.container);
        }
        // videoView goes to five player methods, and this layer (a VideoPlayer.e_2) goes to a
        // sixth. releasePlayer passes null to the same six.
        player.o(videoView);
        player.b(videoView);
        player.q(videoView);
        player.r(videoView);
        player.l(videoView);
        player.p(this);
        GalaPlayerManager.getInstance().registerListener(videoView);
        // Playback resumes where the viewer's play record left it.
        player.seekTo(jumpParam.getPlayStartTime());
        player.start();
        // A paid programme plays as a preview with the pay panel: a film for sale, or a VIP film
        // for a viewer without VIP.
        boolean preview = jumpParam.getIsTvod() == 1 || jumpParam.isVip() && !UserUtil.isVip();
        if (preview) {
            config.positionX = 4;
        }
        videoView.setPayPanel(preview, jumpParam.getIsTvod() == 1);
        if (listener != null)
            listener.onLayerChanged(config.positionY);
    }

    private void attachViews(ViewGroup parent) {
        // The black background goes at index 0 and videoView on top of it. Both use -1 by -1,
        // which is MATCH_PARENT in both directions.
        parent.addView(getOrCreateBgView(parent.getContext()), 0, new ViewGroup.LayoutParams(-1, -1));
        parent.addView(videoView, new ViewGroup.LayoutParams(-1, -1));
        if (videoView.isFocusable())
            videoView.requestFocus();
    }

    private XView getOrCreateBgView(Context context) {
        // The background view is built once and reused. On reuse it is detached from its last
        // parent so addView does not fail.
        if (bgView == null) {
            bgView = new XView(context);
            bgView.setBackgroundColor(ResourceUtils.getColor(R.color.FF000000));
            bgView.setId(R.id.activity_video_select_bg);
        } else {
            detachFromParent(bgView);
        }
        return bgView;
    }


    public void hidePlayerView() {
        if (player != null && playerView != null) {
            playerView.setPaused(false);
            if (playerView.getParent() != null) {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
            }
        }
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    public void pausePlayer() {
        if (player == null) return;
        if (getPlayer().isPaused()) {
            paused = false;
        } else {
            paused = true;
        }
        String msg = "onChangeLayoutToPause::" + paused;
        getPlayer().pause();
        if (playerView != null)
            playerView.setPaused(true);

    }

    public boolean canPlay() {
        // Returns false only when a player and a config exist and positionX is 1 or 2. For
        // example, after a preview sets positionX to 4 it returns true.
        return (player == null || config == null || (config.positionX != 1 && config.positionX != 2));
    }

    public void resumePlayer() {
        if (player != null && !player.isPaused()) {
            if (playerView != null)
                playerView.setPaused(true);
            player.pause();
        }
    }


    public void releasePlayer() {
        if (player != null) {
            GalaPlayerManager.getInstance().unregisterListener(videoView);
            // The slot for positionY is emptied before null is passed to the six player methods
            // and a() and the manager's release() are called.
            LayerSlot current = getCurrentLayer();
            if (current != null) current.container.removeAllViews();
            player.o(null);
            player.b(null);
            player.q(null);
            player.r(null);
            player.l(null);
            player.p(null);
            player.a();
            GalaPlayerManager.getInstance().release();
        }
    }

    public void startPlayer() {
        if (player != null) {
            // A paused player resumes in place, and the surface flag is cleared.
            if (player.isPaused()) {
                player.start();
                if (playerView != null)
                    playerView.setPaused(false);
            } else if (!player.isPlaying()) {
                // When both isPaused() and isPlaying() are false, the stored jumpConfig is replayed through
                // onJumpConfigChanged, which creates a new player.
                if (jumpConfig != null) {
                    onJumpConfigChanged(jumpConfig);
                }
            }
        }
    }

    public void setResumeOnShow(boolean resumeOnShow) {
        this.resumeOnShow = resumeOnShow;
    }

    public void setVideoRatio(int ratio) {
        if (player != null)
            player.setVideoRatio(ratio);
    }
}
