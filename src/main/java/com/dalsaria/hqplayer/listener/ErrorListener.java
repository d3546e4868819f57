package com.dalsaria.hqplayer.listener;

public interface ErrorListener {
    void onError(Throwable e);
}
