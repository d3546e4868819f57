/*
 * Notifications BaseHqPlayerView sends to client code as the player changes state or fails.
 */
package com.dalsaria.hqplayer.callback;

public interface PlayerCallback {

    void onCompleted();

    void onPaused();

    void onPlaying();

    void onError(Throwable e);

    void onPrepared();

    void onPreparing();

    void onStopped();

    void onSeeking();
}
