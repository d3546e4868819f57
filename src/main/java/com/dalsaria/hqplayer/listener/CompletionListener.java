package com.dalsaria.hqplayer.listener;

import com.dalsaria.hqplayer.core.PlaybackControl;

public interface CompletionListener {
    void onCompletion(PlaybackControl player);
}
