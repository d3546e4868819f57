package com.dalsaria.hqplayer.player;

import android.content.Context;
import android.view.Surface;

import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.view.PlayerListener;

import java.io.IOException;

/**
 * The player that HqPlayerManager shares between views: it keeps the state and tells the attached
 * PlayerListener of each change.
 */
public interface HqPlayer {

    void setContext(Context context);

    void setDataSource(String source) throws IOException;

    String getDataSource();

    void prepareAsync();

    void start();

    void pause();

    void resume();

    void stop();

    void reset();

    void release();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    void setSurface(Surface surface);

    void clearSurface();

    HqPlayerState getPlayerState();

    void setPlayerState(HqPlayerState state);

    void setPlayerListener(PlayerListener listener);

    String getPlayerInfo();
}
