package com.dalsaria.hqplayer.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import com.dalsaria.hqplayer.HqPlayerManager;
import com.dalsaria.hqplayer.config.PlayerConfig;
import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.hqplayer.core.PlaybackControl;
import com.dalsaria.hqplayer.listener.CompletionListener;
import com.dalsaria.hqplayer.listener.ErrorListener;
import com.dalsaria.hqplayer.listener.PlayerStateListener;
import com.dalsaria.hqplayer.listener.PreparedListener;
import com.dalsaria.hqplayer.view.PlayerListener;

import java.io.IOException;

/**
 * Plays on the engines of the config's player types in their order: when one fails, the source is
 * opened again on the next, and only the last one's error reaches the listener.
 */
public class HqDefaultPlayer implements HqPlayer, PreparedListener, PlayerStateListener,
        CompletionListener, ErrorListener {
    private Context context;
    private PlaybackControl control;
    private int typeIndex;
    private String source;
    private Surface surface;
    private HqPlayerState state = HqPlayerState.PLAYER_STATE_IDLE;
    private PlayerListener listener;

    public HqDefaultPlayer(Context context) {
        this.context = context;
    }

    private HqPlayerType getPlayerType() {
        HqPlayerType[] types = HqPlayerManager.getInstance().getConfig().getPlayerTypes();
        return types == null || types.length == 0 ? HqPlayerType.EXO_PLAYER : types[typeIndex];
    }

    private PlaybackControl createControl() {
        PlaybackControl c;
        switch (getPlayerType()) {
            case IJK_PLAYER_SOFT:
                c = new IjkHqPlayer(false);
                break;
            case IJK_PLAYER_HARD:
                c = new IjkHqPlayer(true);
                break;
            case SYSTEM_PLAYER:
                c = new MediaPlayerHqPlayer();
                break;
            default:
                c = new ExoHqPlayer(context);
                break;
        }
        c.setPreparedListener(this);
        c.setStateListener(this);
        c.setCompletionListener(this);
        c.setErrorListener(this);
        return c;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setDataSource(String source) throws IOException {
        // A new clip starts again on the first player type; the same clip stays on its engine.
        if (!TextUtils.equals(source, this.source)) {
            if (typeIndex != 0 && control != null) {
                control.release();
                control = null;
            }
            typeIndex = 0;
        }
        this.source = source;
        if (control == null) {
            control = createControl();
        }
        control.setDataSource(source);
    }

    @Override
    public String getDataSource() {
        return source;
    }

    @Override
    public void prepareAsync() {
        setPlayerState(HqPlayerState.PLAYER_STATE_PREPARING);
        control.setLooping(HqPlayerManager.getInstance().getConfig().getLoopCount());
        if (surface != null) {
            control.setSurface(surface);
        }
        control.prepareAsync();
    }

    @Override
    public void onPrepared(PlaybackControl player) {
        setPlayerState(HqPlayerState.PLAYER_STATE_PREPARED);
        start();
    }

    /**
     * 701 and 702 are the start and end of buffering.
     */
    @Override
    public void onStateChanged(PlaybackControl player, int what) {
        if (what == 701) {
            setPlayerState(HqPlayerState.PLAYER_STATE_SEEKING_SHOW);
        } else if (what == 702 && state == HqPlayerState.PLAYER_STATE_SEEKING_SHOW) {
            setPlayerState(HqPlayerState.PLAYER_STATE_PLAYING_CLEAR);
        }
    }

    /**
     * An engine that has failed also reports completion; that is no end of the clip.
     */
    @Override
    public void onCompletion(PlaybackControl player) {
        if (player == control && state != HqPlayerState.PLAYER_STATE_ERROR) {
            setPlayerState(HqPlayerState.PLAYER_STATE_COMPLETED);
        }
    }

    @Override
    public void onError(Throwable e) {
        PlayerConfig config = HqPlayerManager.getInstance().getConfig();
        if (config.getPlayerTypes() != null && typeIndex + 1 < config.getPlayerTypes().length) {
            typeIndex++;
            control.release();
            control = null;
            try {
                setDataSource(source);
                prepareAsync();
                return;
            } catch (IOException ioe) {
                e = ioe;
            }
        }
        setPlayerState(HqPlayerState.PLAYER_STATE_ERROR);
        if (listener != null) {
            listener.onError(e);
        }
    }

    @Override
    public void start() {
        control.start();
        setPlayerState(HqPlayerState.PLAYER_STATE_PLAYING_CLEAR);
    }

    @Override
    public void pause() {
        control.pause();
        setPlayerState(HqPlayerState.PLAYER_STATE_PAUSED);
    }

    @Override
    public void resume() {
        start();
    }

    @Override
    public void stop() {
        control.stop();
        setPlayerState(HqPlayerState.PLAYER_STATE_STOPPED);
    }

    @Override
    public void reset() {
        if (control != null) {
            control.reset();
        }
        state = HqPlayerState.PLAYER_STATE_IDLE;
    }

    /**
     * Reads as stopped afterwards, so the views leave it alone until a new source comes.
     */
    @Override
    public void release() {
        if (control != null) {
            control.release();
            control = null;
        }
        setPlayerState(HqPlayerState.PLAYER_STATE_STOPPED);
    }

    @Override
    public void seekTo(long position) {
        control.seekTo(position);
    }

    @Override
    public long getCurrentPosition() {
        return control.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return control.getDuration();
    }

    @Override
    public int getVideoWidth() {
        return control.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return control.getVideoHeight();
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (control != null) {
            control.setSurface(surface);
        }
    }

    @Override
    public void clearSurface() {
        surface = null;
        if (control != null) {
            control.clearSurface();
        }
    }

    @Override
    public HqPlayerState getPlayerState() {
        return state;
    }

    @Override
    public void setPlayerState(HqPlayerState state) {
        this.state = state;
        if (listener != null) {
            listener.onPlayerStateChanged(state);
        }
    }

    /**
     * A new view takes the player over from the one before it.
     */
    @Override
    public void setPlayerListener(PlayerListener listener) {
        if (this.listener == listener) {
            return;
        }
        if (this.listener != null) {
            this.listener.detachPlayer();
        }
        this.listener = listener;
        if (listener != null) {
            listener.attachPlayer(this);
        }
    }

    @Override
    public String getPlayerInfo() {
        return getPlayerType().name();
    }
}
