/*
 * Persists one locally played video entry: its vid, episode number, title and image.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.api.annotations.Column;

public class LocalPlayRecord {

    /**
     * The two int columns use primitives, so an unset episode or vid reads as 0 rather than null,
     * unlike the boxed columns elsewhere.
     */
    @Column
    int episode;

    @Column
    String img;

    @Column
    String title;

    @Column
    int vid;

    public LocalPlayRecord() {
    }

    public int getEpisode() {
        return this.episode;
    }

    public String getImg() {
        return this.img;
    }

    public String getTitle() {
        return this.title;
    }

    public int getVid() {
        return this.vid;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }
}
