/*
 * Abstract video view that binds to the shared HqPlayer from HqPlayerManager and turns the
 * player's state changes into UI hooks, client callbacks and a progress timer. setDataSource opens
 * a source through the manager, registers this view as the player's listener and starts or resyncs
 * preparation. attachPlayer adds a render view whose surface is handed to the player, and
 * detachPlayer tears it down. Each state change first cancels pending handler messages, then calls
 * the matching show* hook and the PlayerCallback, restarting the 500 ms progress loop only for the
 * two playing states. Subclasses supply updateProgress and the show* hooks.
 */
package com.dalsaria.hqplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsaria.hqplayer.HqPlayerManager;
import com.dalsaria.hqplayer.R$id;
import com.dalsaria.hqplayer.callback.PlayerCallback;
import com.dalsaria.hqplayer.config.ResettableValue;
import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.constant.HqRenderType;
import com.dalsaria.hqplayer.player.HqPlayer;
import com.dalsaria.hqplayer.display.PlayerContainer;
import com.dalsaria.hqplayer.display.PlayerSurfaceView;
import com.dalsaria.hqplayer.display.PlayerTextureView;
import com.dalsaria.hqplayer.display.VideoSurfaceListener;
import com.dalsaria.hqplayer.layout.RoundCornerFrameLayout;
import com.dalsaria.hqplayer.layout.ScaleCalculator;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 播放器基类
 */
@SuppressWarnings("all")
public abstract class BaseHqPlayerView extends RoundCornerFrameLayout implements PlayerListener, VideoSurfaceListener {
    /**
     * Handler message codes: one drives the repeating progress update, the other hides the
     * controls after a delay.
     */
    private static final int UPDATE_PROGRESS_DOWN = 364;
    private static final int DELAY_HIDE_CONTROL_VIEW = 651;
    /**
     * Delays passed to updateProgress: 15 while firstPlay is set or within 2 s of lastActionTime,
     * 30 between 2 and 5 s, and 60 after that.
     */
    private static final int NORMAL_PROGRESS_RATE = 15;
    private static final int MID_TIME_2_UPDATE_PROGRESS = 30;
    private static final int LONG_TIME_2_UPDATE_PROGRESS = 60;
    /**
     * Seek position applied once when the player reaches PREPARING; reading it resets it to -1, so
     * a later prepare does not seek again.
     */
    private ResettableValue<Long> pendingSeek;
    private HqPlayer player;
    /**
     * Created by attachPlayer and cleared by detachPlayer, so every use checks it for null.
     */
    protected PlayerHandler handler;
    private PlayerCallback callback;
    private PlayerContainer renderView;
    private long lastActionTime;
    private boolean firstPlay = true;


    protected abstract void updateProgress(int delay);

    public BaseHqPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseHqPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    abstract void showPreparing();

    abstract void showSeekingClear();

    abstract void showSeekingShow();

    abstract void showPaused();

    abstract void showPlayingClear();

    abstract void showPlayingShow();

    abstract void showPrepared();

    /**
     * Shows a debug overlay with the player info, device model, SDK level and render type, only
     * while the config's muted flag is set. The TextView is looked up by id first, so repeated
     * PREPARED states update one view instead of adding another.
     */
    private void showPlayerInfo() {
        if (player != null && HqPlayerManager.getInstance().getConfig().isMuted()) {
            TextView infoTv = findViewById(R$id.player_info_tv);
            if (infoTv == null) {
                infoTv = new TextView(getContext());
                infoTv.setBackgroundColor(Color.BLACK);
                infoTv.setTextColor(Color.WHITE);
                infoTv.setTextSize(20);
                infoTv.setId(R$id.player_info_tv);
                addView(infoTv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            infoTv.setText(player.getPlayerInfo() + "\n"
                    + Build.MODEL + "\n"
                    + Build.VERSION.SDK_INT + "\n"
                    + HqPlayerManager.getInstance().getConfig().getRenderType());
        }
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    /**
     * Without a player the view reports the error state, not idle.
     */
    public HqPlayerState getState() {
        return player == null ? HqPlayerState.PLAYER_STATE_ERROR : player.getPlayerState();
    }

    void allowScreenOff() {
        setKeepScreenOn(false);
    }

    public void pause() {
        if (player != null && player.getPlayerState() != HqPlayerState.PLAYER_STATE_STOPPED) {
            player.pause();
        }

    }


    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    /**
     * With an existing player the source argument is ignored and playback starts; otherwise an
     * empty or null source does nothing and a non-empty one goes through setDataSource.
     */
    public void play(String source) {
        if (player != null) {
            player.start();
        } else if (!TextUtils.isEmpty(source)) {
            setDataSource(source);
        }
    }

    public void setPendingSeek(long pendingSeek) {
        if (this.pendingSeek == null) {
            // The reset value -1 is what getAndReset leaves behind, and it fails the seek > 0
            // test.
            this.pendingSeek = new ResettableValue<>(pendingSeek, -1L);
        } else {
            this.pendingSeek.setValue(pendingSeek);
        }
    }

    /**
     * Frees the player's engine; the next source opens a new one.
     */
    public void release() {
        if (player != null) {
            player.release();
            // Clearing the field sends the next play call through setDataSource.
            player = null;
        }
    }

    public void stop() {

        if (player != null && player.getPlayerState() != HqPlayerState.PLAYER_STATE_STOPPED) {
            player.stop();
        }

    }


    @Override
    public void onPlayerStateChanged(HqPlayerState playerState) {
        // Cancelling both messages first means the progress loop and the hide timer run only in
        // states that restart them below; pausing, seeking, stopping or completing leaves them
        // stopped.
        if (handler != null) {
            handler.removeMessages(UPDATE_PROGRESS_DOWN);
            handler.removeMessages(DELAY_HIDE_CONTROL_VIEW);
        }
        switch (playerState) {
            case PLAYER_STATE_PREPARING:
                showPreparing();
                if (pendingSeek != null) {
                    // Example: a pending seek of 12000 is applied here and becomes -1; a value of
                    // 0 is consumed without seeking.
                    long seek = pendingSeek.getAndReset();
                    if (seek > 0) {
                        player.seekTo(seek);
                    }
                }
                if (callback != null) {
                    callback.onPreparing();
                }
                break;

            case PLAYER_STATE_PREPARED:
                // Posted so the render view lays out again on a later pass, when getSurfaceSize
                // can use the prepared video's dimensions.
                post(() -> {
                    if (renderView != null) {
                        renderView.requestLayout();
                    }
                });
                showPrepared();
                showPlayerInfo();
                if (callback != null) {
                    callback.onPrepared();
                }
                break;

            case PLAYER_STATE_PLAYING_CLEAR:
                showPlayingClear();
                //开始更新进度条
                if (handler != null) {
                    handler.sendEmptyMessage(UPDATE_PROGRESS_DOWN);
                }
                if (callback != null) {
                    callback.onPlaying();
                }
                post(() -> {
                    if (renderView != null) {
                        renderView.requestLayout();
                    }
                });
                break;

            case PLAYER_STATE_PLAYING_SHOW:
                showPlayingShow();
                //开始更新进度条
                if (handler != null) {
                    handler.sendEmptyMessage(UPDATE_PROGRESS_DOWN);
                    // After 3000 ms the handler turns PLAYING_SHOW into PLAYING_CLEAR, unless
                    // another state change cancels the message first.
                    handler.sendEmptyMessageDelayed(DELAY_HIDE_CONTROL_VIEW, 3000);
                }
                if (callback != null) {
                    callback.onPlaying();
                }
                break;
            case PLAYER_STATE_PAUSED:
                showPaused();
                if (callback != null) {
                    callback.onPaused();
                }
                break;
            case PLAYER_STATE_SEEKING_CLEAR:
                showSeekingClear();
                if (callback != null) {
                    callback.onSeeking();
                }
                break;
            case PLAYER_STATE_SEEKING_SHOW:
                showSeekingShow();
                if (callback != null) {
                    callback.onSeeking();
                }
                break;
            case PLAYER_STATE_STOPPED:
                if (callback != null) {
                    callback.onStopped();
                }
                break;
            case PLAYER_STATE_COMPLETED:
                if (callback != null) {
                    callback.onCompleted();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void attachPlayer(HqPlayer player) {
        HqRenderType rType = HqPlayerManager.getInstance().getConfig().getRenderType();
        // Any render type other than the two listed falls back to a texture view.
        switch (rType) {
            case SURFACE_VIEW:
                renderView = new PlayerSurfaceView(getContext());
                break;
            case TEXTURE_VIEW:
                renderView = new PlayerTextureView(getContext());
                break;
            default:
                renderView = new PlayerTextureView(getContext());
                break;
        }
        renderView.setSurfaceListener(this);
        renderView.attach(this);


        this.player = player;
        // Reused across attaches; only detachPlayer discards it.
        if (handler == null) {
            handler = new PlayerHandler(this);
        }
    }

    @Override
    public void detachPlayer() {
        // Assumes attachPlayer ran first, since renderView is dereferenced without a null check.
        renderView.release();
        renderView.detach(this);
        renderView = null;
        player = null;
        if (handler != null) {
            handler.removeMessages(UPDATE_PROGRESS_DOWN);
            handler = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The toast appears only when the config's muted flag is set.
        if (HqPlayerManager.getInstance().getConfig().isMuted()) {
            Toast.makeText(getContext(), "HqPlayer occur Exception-->" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Reopens the player's current source, retrying through setDataSource before the client is
        // told; this needs a non-null player.
        setDataSource(player.getDataSource());
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public int[] getSurfaceSize() {
        // Fits the video's width and height into this view's current size; needs a non-null
        // player.
        return ScaleCalculator.computeScaledSize(player.getVideoWidth(), player.getVideoHeight(), getWidth(), getHeight());
    }


    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        if (player != null) {
            // The player drops the surface before the surface itself is released.
            player.clearSurface();
        }
        surface.release();
        return true;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
    }

    @Override
    public void onSurfaceCreated(Surface surface) {
        // A surface created while no player is bound is not handed to any player.
        if (player != null) {
            player.setSurface(surface);
        }
    }


    public void setDataSource(String source) {

        try {
            //创建Player
            player = HqPlayerManager.getInstance().openSource(source, getContext());
            if (player == null) {
                return;
            }
            //绑定player监听
            player.setPlayerListener(this);

            switch (player.getPlayerState()) {
                // A freshly built player is idle, so it only needs preparing.
                case PLAYER_STATE_IDLE:
                    player.prepareAsync();
                    break;
                case PLAYER_STATE_STOPPED:
                case PLAYER_STATE_COMPLETED:
                    // reset clears the source openSource just set, so it is set again before
                    // preparing.
                    player.reset();
                    player.setDataSource(source);
                    player.prepareAsync();
                    break;
                default:
                    //如果Player是其他状态让Player重新发信号
                    player.setPlayerState(player.getPlayerState());
                    break;
            }

        } catch (IOException e) {
            // Failures are logged and reported to the callback.
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    protected static class PlayerHandler extends Handler {

        /**
         * Weak, so delayed messages queued on this handler do not keep a detached view alive.
         */
        private final WeakReference<BaseHqPlayerView> playerRef;

        PlayerHandler(BaseHqPlayerView player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(Message msg) {
            final BaseHqPlayerView player = playerRef.get();
            if (player == null) {
                return;
            }
            switch (msg.what) {
                case UPDATE_PROGRESS_DOWN:
                    int delay;
                    // Example: with firstPlay false and the last action 3000 ms ago, the gap is
                    // over 2000 but not over 5000, so delay is 30.
                    if (player.firstPlay) {
                        delay = NORMAL_PROGRESS_RATE;
                    } else {
                        long currentActionTime = System.currentTimeMillis() - player.lastActionTime;
                        if (currentActionTime > 5000) {
                            delay = LONG_TIME_2_UPDATE_PROGRESS;
                        } else if (currentActionTime > 2000) {
                            delay = MID_TIME_2_UPDATE_PROGRESS;
                        } else {
                            delay = NORMAL_PROGRESS_RATE;
                        }
                    }
                    player.updateProgress(delay);
                    // Reschedules itself every 500 ms until onPlayerStateChanged or detachPlayer
                    // removes the message.
                    sendEmptyMessageDelayed(UPDATE_PROGRESS_DOWN, 500);
                    break;

                case DELAY_HIDE_CONTROL_VIEW:
                    //延迟隐藏复核UI
                    if (player.player != null) {
                        HqPlayerState state = player.player.getPlayerState();
                        // Only a player still showing controls is switched; any other state is
                        // left alone.
                        if (state == HqPlayerState.PLAYER_STATE_PLAYING_SHOW) {
                            player.player.setPlayerState(HqPlayerState.PLAYER_STATE_PLAYING_CLEAR);
                        }

                    }
                    break;
            }


        }
    }


}
