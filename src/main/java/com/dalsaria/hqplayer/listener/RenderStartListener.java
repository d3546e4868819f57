package com.dalsaria.hqplayer.listener;

public interface RenderStartListener {
    void onRenderStart();
}
