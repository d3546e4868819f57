/*
 * Receives a player's state changes and errors, and the calls that bind this listener to a player
 * or unbind it.
 */
package com.dalsaria.hqplayer.view;

import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.player.HqPlayer;

/**
 * 播放器监听用来处理一些播放状态改变时需要处理的事情
 */
public interface PlayerListener {

    void onPlayerStateChanged(HqPlayerState playerState);

    void attachPlayer(HqPlayer player);

    void detachPlayer();

    void onError(Throwable e);
}
