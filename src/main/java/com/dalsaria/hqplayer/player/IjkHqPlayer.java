/*
 * Adapts an ijkplayer IjkMediaPlayer to the PlaybackControl interface. Most calls go straight to
 * the native player, and its prepared, completion, info and error callbacks become this library's
 * listener calls. The native player is created with the object and configured once in the
 * constructor, including the hardware-decoding option and the frame-drop value read from the
 * HqPlayerManager config. Info codes reach the state listener unchanged, and info code 3 also
 * triggers the render listener.
 */
package com.dalsaria.hqplayer.player;

import android.view.Surface;

import com.dalsaria.hqplayer.HqPlayerManager;
import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.hqplayer.core.PlaybackControl;
import com.dalsaria.hqplayer.listener.CompletionListener;
import com.dalsaria.hqplayer.listener.ErrorListener;
import com.dalsaria.hqplayer.listener.PlayerStateListener;
import com.dalsaria.hqplayer.listener.PreparedListener;
import com.dalsaria.hqplayer.listener.RenderStartListener;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerInterface;

public class IjkHqPlayer implements PlaybackControl,
        MediaPlayerInterface.OnPreparedListener, MediaPlayerInterface.OnCompletionListener,
        MediaPlayerInterface.OnInfoListener, MediaPlayerInterface.OnErrorListener {


    private PreparedListener preparedListener;
    private PlayerStateListener stateListener;
    private CompletionListener completionListener;
    private ErrorListener errorListener;
    private RenderStartListener renderListener;

    private final IjkMediaPlayer ijkPlayer = new IjkMediaPlayer();

    /**
     * Sets the music audio stream (3), registers this object for all four callback types, then
     * applies the decoder options before any data source is set.
     */
    public IjkHqPlayer(boolean isEnableHardware) {
        ijkPlayer.setAudioStreamType(3);
        ijkPlayer.setOnPreparedListener(this);
        ijkPlayer.setOnCompletionListener(this);
        ijkPlayer.setOnInfoListener(this);
        ijkPlayer.setOnErrorListener(this);
        configureOptions(isEnableHardware);
    }

    /**
     * Sets the mediacodec-avc option only when hardware is requested, and passes frameDrop on only
     * when it lies in -1..120. For example, -2 sets nothing while 5 sets framedrop to 5. The value
     * is read once here, so later config changes don't reach an existing instance.
     */
    private void configureOptions(boolean isEnableHardware) {
        if (isEnableHardware) {
            ijkPlayer.setOption(4, "mediacodec-avc", 1);
        }
        int frameDrop = HqPlayerManager.getInstance().getConfig().getFrameDrop();
        if (frameDrop >= -1 && frameDrop <= 120) {
            ijkPlayer.setOption(4, "framedrop", frameDrop);
        }
    }


    @Override
    public int getVideoWidth() {
        return ijkPlayer.getVideoWidth();
    }

    @Override
    public void setSurface(Surface surface) {
        ijkPlayer.setSurface(surface);
    }

    @Override
    public void clearSurface() {
    }

    @Override
    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }


    @Override
    public int getVideoHeight() {
        return ijkPlayer.getVideoHeight();
    }

    @Override
    public void setStateListener(PlayerStateListener playerStateListener) {
        this.stateListener = playerStateListener;
    }

    @Override
    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }


    /**
     * Every info code, not only buffering codes, is passed to the state listener. Returning true
     * marks the event as handled.
     */
    @Override
    public boolean onInfo(MediaPlayerInterface player, int what, int extra) {
        if (stateListener != null) {
            stateListener.onStateChanged(this, what);
        }
        if (what == 3 && renderListener != null) {
            renderListener.onRenderStart();
        }
        return true;
    }

    @Override
    public void reset() {
        ijkPlayer.reset();
    }

    @Override
    public void release() {
        ijkPlayer.release();
    }


    @Override
    public void pause() {
        ijkPlayer.pause();
    }


    @Override
    public long getCurrentPosition() {
        return ijkPlayer.getCurrentPosition();
    }

    @Override
    public void onPrepared(MediaPlayerInterface player) {
        if (preparedListener != null) {
            preparedListener.onPrepared(this);
        }
    }

    /**
     * The what and extra codes are not passed on; the error listener only gets a generic
     * Throwable.
     */
    @Override
    public boolean onError(MediaPlayerInterface player, int what, int extra) {
        if (errorListener != null) {
            errorListener.onError(new Throwable("ijk player exception!"));
        }
        return false;
    }

    @Override
    public boolean isPlaying() {
        return ijkPlayer.isPlaying();
    }


    @Override
    public void onCompletion(MediaPlayerInterface player) {
        if (completionListener != null) {
            completionListener.onCompletion(this);
        }
    }


    @Override
    public long getDuration() {
        return ijkPlayer.getDuration();
    }


    @Override
    public String getDataSource() {
        return ijkPlayer.getDataSource();
    }

    /**
     * Maps the decoder ijkplayer reports: 1 becomes IJK_PLAYER_SOFT, 2 becomes IJK_PLAYER_HARD and
     * any other value becomes UNKNOWN_PLAYER.
     */
    public HqPlayerType getPlayerType() {
        switch (ijkPlayer.getVideoDecoder()) {
            case 1:
                return HqPlayerType.IJK_PLAYER_SOFT;
            case 2:
                return HqPlayerType.IJK_PLAYER_HARD;
            default:
                return HqPlayerType.UNKNOWN_PLAYER;
        }
    }


    @Override
    public void seekTo(long position) {
        ijkPlayer.seekTo(position);
    }

    /**
     * Counts above 1 are passed through as the loop option and anything else becomes 1. So 3 gives
     * loop=3, and 0 or -1 give loop=1.
     */
    @Override
    public void setLooping(int count) {
        ijkPlayer.setOption(4, "loop", count > 1 ? (long) count : 1);
    }

    @Override
    public void start() {
        ijkPlayer.start();

    }

    @Override
    public void stop() {
        ijkPlayer.stop();

    }


    @Override
    public void setPreparedListener(PreparedListener playerPreparedListener) {
        this.preparedListener = playerPreparedListener;
    }


    @Override
    public void setDataSource(String dataSource) throws IOException {
        ijkPlayer.setDataSource(dataSource);
    }


    @Override
    public void prepareAsync() {
        ijkPlayer.prepareAsync();


    }

    @Override
    public void setRenderListener(RenderStartListener renderListener) {
        this.renderListener = renderListener;
    }


}
