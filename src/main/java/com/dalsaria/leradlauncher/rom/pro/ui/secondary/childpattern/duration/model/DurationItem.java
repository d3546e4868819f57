/*
 * Holds one list entry: a duration in milliseconds and its display label. The dialog uses time -1
 * for the unlimited entry.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.model;

import java.io.Serializable;

public class DurationItem implements Serializable {
    private long time;
    private String text;

    public DurationItem(long time, String text) {
        this.time = time;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }
}
