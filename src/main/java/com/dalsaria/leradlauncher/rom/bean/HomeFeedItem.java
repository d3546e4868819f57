/*
 * Base feed entry with an id, a title and the JumpConfig that says where the entry leads.
 * HomeFeedMedia extends it with media fields. toString prints all three fields.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class HomeFeedItem implements Serializable {

    /**
     * Boxed Integer, so an id missing from the data stays null instead of 0.
     */
    private Integer id;
    private String title;
    private JumpConfig jumpConfig;

    public Integer getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "HomeFeedItem{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
