package com.dalsaria.hqplayer.listener;

import com.dalsaria.hqplayer.core.PlaybackControl;

public interface PreparedListener {
    void onPrepared(PlaybackControl player);
}
