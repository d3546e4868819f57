/*
 * One item with an id, title, film name, video URL, source, picture, share string, JumpConfig,
 * guess list and comments. Several fields use snake_case names while their getters use camelCase.
 * Some fields have only getters. isShowGuess turns the is_show integer into a flag.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 如你所见
 */
public class LookAtItEntity implements Serializable {

    /**
     * Primitive int, so a missing id reads as 0.
     */
    private int id;
    private String title;
    private int is_show;
    private String film_name;
    private String videoUrl;
    private String source;
    private String pic;

    private String h5_share;
    private JumpConfig jumpConfig;
    private List<String> guess_list;
    private List<Comment> comments;

    public int getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getH5Share() {
        return h5_share;
    }

    /**
     * Only the value 1 returns true. 0, which is also the default when is_show is unset, and any
     * other value return false.
     */
    public boolean isShowGuess() {
        return is_show == 1;
    }

    public String getFilmName() {
        return film_name;
    }

    public List<String> getGuessList() {
        return guess_list;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public String getSource() {
        return source;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes the raw integer that isShowGuess compares with 1.
     */
    public void setIsShow(int is_show) {
        this.is_show = is_show;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }


}
