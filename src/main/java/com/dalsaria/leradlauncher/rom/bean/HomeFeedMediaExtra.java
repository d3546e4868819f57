/*
 * Extra display data attached to a feed media item: a numeric score plus tag, tagColor and drm
 * strings. It has plain accessors, and toString prints all four fields.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class HomeFeedMediaExtra implements Serializable {

    /**
     * Primitive float, so a missing score reads as 0.0 and looks the same as a real zero score.
     */
    private float score;
    private String tag;
    private String tagColor;
    /**
     * The string fields stay null when they are absent.
     */
    private String drm;

    public String getDrm() {
        return drm;
    }

    public float getScore() {
        return score;
    }

    public String getTag() {
        return tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public void setDrm(String drm) {
        this.drm = drm;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    @Override
    public String toString() {
        return "HomeFeedMediaExtra{" +
                "score=" + score +
                ", tag='" + tag + '\'' +
                ", tagColor='" + tagColor + '\'' +
                ", drm='" + drm + '\'' +
                '}';
    }
}
