package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump;

import com.dalsaria.leradlauncher.rom.bean.JumpParam;

public class IQiyiJumpParam extends JumpParam {

    private String playEpisode;
    private String tvId;
    private int isTvod;
    private long playStartTime;
    private boolean vip;

    public String getPlayEpisode() {
        return playEpisode;
    }

    public String getTvId() {
        return tvId;
    }

    public int getIsTvod() {
        return isTvod;
    }

    public long getPlayStartTime() {
        return playStartTime;
    }

    public void setPlayStartTime(long playStartTime) {
        this.playStartTime = playStartTime;
    }

    public boolean isVip() {
        return vip;
    }
}
