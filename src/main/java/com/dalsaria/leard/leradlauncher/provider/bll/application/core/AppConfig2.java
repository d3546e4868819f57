/*
 * Mutable holder for a debug flag, a version code, a version name and the Application. Each setter
 * stores its value and returns the same object, so several values can be set in one chained
 * expression. Until a setter runs, the fields keep Java defaults of false, 0 and null.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.core;

import android.app.Application;

import java.io.Serializable;

public class AppConfig2 implements Serializable {
    private boolean buildConfigDebug;
    private int versionCode;
    private String versionName;
    private Application application;

    public Application getApplication() {
        return application;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isBuildConfigDebug() {
        return buildConfigDebug;
    }

    public AppConfig2 setBuildConfigDebug(boolean buildConfigDebug) {
        this.buildConfigDebug = buildConfigDebug;
        return this;
    }

    public AppConfig2 setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public AppConfig2 setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public AppConfig2 setApplication(Application application) {
        this.application = application;
        return this;
    }
}
