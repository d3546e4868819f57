package com.dalsaria.leard.leradlauncher.provider.dal.db.model.home;

import java.io.Serializable;

/**
 * An installed app shown in the home screen's local row, and whether it is shown there.
 */
public class HomeLocalApp implements Serializable {
    private String appName;
    private String packageName;
    private boolean show;

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
