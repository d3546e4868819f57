/*
 * Process-wide holder of one shared HqPlayer, plus the PlayerConfig and buffer level that player
 * views read. The lazy holder class builds the single instance on the first getInstance call.
 * openSource creates a HqDefaultPlayer on its first call; later calls reuse that same player,
 * rebinding it to the new context and source.
 */
package com.dalsaria.hqplayer;

import android.content.Context;

import com.dalsaria.hqplayer.config.PlayerConfig;
import com.dalsaria.hqplayer.player.HqDefaultPlayer;
import com.dalsaria.hqplayer.player.HqPlayer;

import java.io.IOException;

/**
 * 播放器管理类
 */
@SuppressWarnings("all")
public class HqPlayerManager {

    public static HqPlayerManager getInstance() {
        return SingletonHolder.instance;
    }

    private HqPlayerManager() {
    }

    public int getBufferLevel() {
        return bufferLevel;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setBufferLevel(int bufferLevel) {
        this.bufferLevel = bufferLevel;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    private HqPlayer player;
    /**
     * Starts as a default-built config, so getConfig returns null only after setConfig(null).
     */
    private PlayerConfig config = new PlayerConfig.PlayerConfigBuilder().build();
    private int bufferLevel;


    public HqPlayer openSource(String source, Context context) throws IOException {
        if (player == null) {
            player = new HqDefaultPlayer(context);
            player.setDataSource(source);
        } else {
            player.setContext(context);
            player.setDataSource(source);
        }
        return player;
    }

    private static class SingletonHolder {
        private static final HqPlayerManager instance = new HqPlayerManager();
    }


}
