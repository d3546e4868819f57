package com.dalsaria.hqplayer.core;

import android.view.Surface;

import com.dalsaria.hqplayer.listener.CompletionListener;
import com.dalsaria.hqplayer.listener.ErrorListener;
import com.dalsaria.hqplayer.listener.PlayerStateListener;
import com.dalsaria.hqplayer.listener.PreparedListener;
import com.dalsaria.hqplayer.listener.RenderStartListener;

import java.io.IOException;

/**
 * One playback engine (Exo, Ijk or the system MediaPlayer). The state listener gets the info codes
 * 701 (buffering started) and 702 (buffering ended).
 */
public interface PlaybackControl {

    void setDataSource(String dataSource) throws IOException;

    String getDataSource();

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(long position);

    void setLooping(int count);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    void setSurface(Surface surface);

    void clearSurface();

    void setPreparedListener(PreparedListener preparedListener);

    void setStateListener(PlayerStateListener playerStateListener);

    void setCompletionListener(CompletionListener completionListener);

    void setErrorListener(ErrorListener errorListener);

    void setRenderListener(RenderStartListener renderListener);
}
