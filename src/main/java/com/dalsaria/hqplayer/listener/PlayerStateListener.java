package com.dalsaria.hqplayer.listener;

import com.dalsaria.hqplayer.core.PlaybackControl;

public interface PlayerStateListener {
    void onStateChanged(PlaybackControl player, int what);
}
