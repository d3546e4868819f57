/*
 * Adapts Android's MediaPlayer to the PlaybackControl interface. The MediaPlayer is created only
 * inside setDataSource, which releases any previous one first, so setDataSource must come before
 * every call that uses the player, and again after release. When prepareAsync finishes, onPrepared
 * notifies the prepared listener and starts playback itself. Seeks are reported to the state
 * listener as 701 when issued and as 702 when MediaPlayer confirms them.
 */
package com.dalsaria.hqplayer.player;

import android.media.MediaPlayer;
import android.view.Surface;

import com.dalsaria.hqplayer.core.PlaybackControl;
import com.dalsaria.hqplayer.listener.CompletionListener;
import com.dalsaria.hqplayer.listener.ErrorListener;
import com.dalsaria.hqplayer.listener.PlayerStateListener;
import com.dalsaria.hqplayer.listener.PreparedListener;
import com.dalsaria.hqplayer.listener.RenderStartListener;

import java.io.IOException;

public class MediaPlayerHqPlayer implements PlaybackControl,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnInfoListener {
    private MediaPlayer mediaPlayer;
    private PreparedListener preparedListener;
    private PlayerStateListener stateListener;
    private CompletionListener completionListener;
    private ErrorListener errorListener;
    private RenderStartListener renderListener;
    private String dataSource;

    /**
     * Creates a new player on the music stream (3) and registers this object for all five
     * callbacks, so each new instance reports to the same listeners.
     */
    private void createMediaPlayer() {
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setAudioStreamType(3);
        this.mediaPlayer.setOnErrorListener(this);
        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnSeekCompleteListener(this);
        this.mediaPlayer.setOnInfoListener(this);
    }


    @Override
    public int getVideoWidth() {
        return this.mediaPlayer.getVideoWidth();
    }

    /**
     * An invalid surface is ignored, which leaves any previous surface attached.
     */
    @Override
    public void setSurface(Surface surface) {
        if (surface.isValid()) {
            this.mediaPlayer.setSurface(surface);
        }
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
        return this.mediaPlayer.getVideoHeight();
    }

    @Override
    public void setStateListener(PlayerStateListener playerStateListener) {
        this.stateListener = playerStateListener;
    }

    @Override
    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public void reset() {

    }

    /**
     * After this, every method that uses the player throws NullPointerException until
     * setDataSource builds a new one.
     */
    @Override
    public void release() {
        this.mediaPlayer.release();
        this.mediaPlayer = null;
    }


    @Override
    public void pause() {
        this.mediaPlayer.pause();
    }


    @Override
    public long getCurrentPosition() {
        return this.mediaPlayer.getCurrentPosition();
    }


    @Override
    public boolean isPlaying() {
        return this.mediaPlayer.isPlaying();
    }

    @Override
    public long getDuration() {
        return this.mediaPlayer.getDuration();
    }

    @Override
    public String getDataSource() {
        return this.dataSource;
    }

    @Override
    public void seekTo(long position) {
        // MediaPlayer takes an int millisecond position, so the long is narrowed, and values above
        // Integer.MAX_VALUE wrap. The 701 sent below pairs with the 702 from onSeekComplete.
        this.mediaPlayer.seekTo((int) position);
        if (stateListener != null) {
            // buffering started
            stateListener.onStateChanged(this, 701);
        }
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Suppressed while looping is set, so only the end of a non-looping playback reaches the
        // completion listener.
        if (this.completionListener != null && !this.mediaPlayer.isLooping()) {
            this.completionListener.onCompletion(this);
        }
    }


    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (this.errorListener != null) {
            this.errorListener.onError(new Throwable("MediaPlayer..." + what + "..." + extra));
        }
        // Returning false tells MediaPlayer the error is unhandled, so it follows with
        // onCompletion. The completion listener can therefore fire after the error listener.
        return false;
    }


    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {

        // Unlike the ijkplayer adapter, info codes are not forwarded to the state listener. Only
        // code 3 (MEDIA_INFO_VIDEO_RENDERING_START) is used, to signal render start.
        if (what == 3 && renderListener != null) {
            renderListener.onRenderStart();
        }
        return true;
    }


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The listener runs before start, so it sees a prepared player that has not started yet.
        if (this.preparedListener != null) {
            this.preparedListener.onPrepared(this);
        }
        this.mediaPlayer.start();

    }


    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        if (stateListener != null) {
            // buffering ended
            stateListener.onStateChanged(this, 702);
        }

    }

    @Override
    public void setLooping(int count) {
        // MediaPlayer looping is only on or off, so any count above 1 loops without limit and 1 or
        // less plays once.
        this.mediaPlayer.setLooping(count > 1);
    }

    @Override
    public void start() {
        this.mediaPlayer.start();
    }

    @Override
    public void stop() {
        this.mediaPlayer.stop();
    }

    @Override
    public void setPreparedListener(PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }


    @Override
    public void setDataSource(String dataSource) throws IOException {
        // Stores the path, releases any earlier player and builds a new one before handing it the
        // source. If MediaPlayer rejects the source, the IOException propagates and the new player
        // stays in place without a source.
        this.dataSource = dataSource;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        createMediaPlayer();
        this.mediaPlayer.setDataSource(dataSource);
    }


    @Override
    public void prepareAsync() {
        this.mediaPlayer.prepareAsync();
    }

    @Override
    public void setRenderListener(RenderStartListener renderListener) {
        this.renderListener = renderListener;
    }
}
