/*
 * Describes one installed app as a persisted row: its package, version, name, launch count, update
 * time and whether it has been used since an update. It also carries an icon that is held only in
 * memory.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.graphics.drawable.Drawable;

import com.wangjie.rapidorm.api.annotations.Column;

import java.io.Serializable;

public class MineApp implements Serializable {

    @Column
    String appName;
    Drawable icon;

    @Column
    boolean isUsedAfterUpdate;

    @Column
    int launchCount;

    @Column
    String packageName;

    /**
     * Starts at 0L so a fresh instance never returns null from getUpdateTime, but setUpdateTime
     * accepts null and stores it.
     */
    @Column
    Long updateTime = 0L;

    @Column
    Integer versionCode;

    @Column
    String versionName;

    public String getAppName() {
        return this.appName;
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public int getLaunchCount() {
        return this.launchCount;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public Integer getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public boolean isUsedAfterUpdate() {
        return this.isUsedAfterUpdate;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setLaunchCount(int launchCount) {
        this.launchCount = launchCount;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUsedAfterUpdate(boolean isUsedAfterUpdate) {
        this.isUsedAfterUpdate = isUsedAfterUpdate;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String toString() {
        // Leaves out launchCount and isUsedAfterUpdate, and prints the icon through the Drawable's
        // own toString.
        return "MineApp{packageName='" + this.packageName + '\'' + ", versionCode=" + this.versionCode + ", versionName='" + this.versionName + '\'' + ", updateTime=" + this.updateTime + ", icon=" + this.icon + ", appName='" + this.appName + '\'' + '}';
    }
}
