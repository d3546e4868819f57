/*
 * A serializable play record with a video id, an episode and a time; of these fields, only the
 * jump config has accessors here.
 */
package com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

public class PlayRecord implements Serializable {
    private String playVideoId;
    private int playEpisode;
    private long playTime;
    public JumpConfig jumpConfig;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }
}
