/*
 * Stores a pre-cache history record: an id, the time already played and the total time, all as
 * longs, with plain accessors.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

/**
 * 预缓存历史记录
 */
public class PrePlayRecord implements Serializable {

    /**
     * Primitive long fields default to 0 until they are set.
     */
    private long id;
    //已播放时长
    private long playTime;
    //总时长
    private long totalTime;

    public long getId() {
        return id;
    }

    public long getPlayTime() {
        return playTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    /**
     * The parameter is named playDuration, but it is stored in totalTime.
     */
    public void setTotalTime(long playDuration) {
        this.totalTime = playDuration;
    }

}
