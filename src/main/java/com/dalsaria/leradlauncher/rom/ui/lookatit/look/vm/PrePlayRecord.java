/*
 * Holds a serializable playback record made of an id, the time played so far and the total time.
 * The values are set and read through plain accessors, with no units or bounds checked.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look.vm;

import java.io.Serializable;

public class PrePlayRecord implements Serializable {

    private long id;
    private long playTime;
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

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }
}
