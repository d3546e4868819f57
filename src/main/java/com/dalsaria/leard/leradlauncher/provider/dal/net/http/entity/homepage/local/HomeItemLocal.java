/*
 * Serializable bean for one home-page item built on the device, holding display strings, a jump
 * config, local app data and film items. Every field is read and written through plain accessors
 * with no checks, so any field may be null, zero or false until set. The empty subclasses in this
 * package reuse these fields unchanged and differ only by class.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;
import java.util.List;

public class HomeItemLocal implements Serializable {

    private int id;
    private String title;
    private String imgUrl;
    private String icon;
    private JumpConfig jumpConfig;
    /**
     * Holds a single app, while appList holds several; nothing here keeps the two consistent.
     */
    private HomeLocalApp homeLocalApp;
    private boolean isFirst;

    private List<HomeLocalApp> appList;

    private List<UserCenterFilmItem> filmItemList;

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this item.
     */
    public List<HomeLocalApp> getAppList() {
        return appList;
    }

    public List<UserCenterFilmItem> getFilmItemList() {
        return filmItemList;
    }

    public HomeLocalApp getHomeLocalApp() {
        return homeLocalApp;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setAppList(List<HomeLocalApp> appList) {
        this.appList = appList;
    }

    public void setFilmItemList(List<UserCenterFilmItem> filmItemList) {
        this.filmItemList = filmItemList;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setHomeLocalApp(HomeLocalApp homeLocalApp) {
        this.homeLocalApp = homeLocalApp;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
