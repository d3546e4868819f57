/*
 * Serializable record of a keyword and a type, with an optional package name set separately.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class AppInfo implements Serializable {

    private String kw;
    private String type;
    private String packageName;

    /**
     * The pkg argument is stored in kw, not packageName, so packageName stays null until
     * setPackageName is called.
     */
    public AppInfo(String pkg, String type) {
        this.kw = pkg;
        this.type = type;
    }

    public String getKw() {
        return kw;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getType() {
        return type;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "kw='" + kw + '\'' +
                ", type='" + type + '\'' +
                ", packageName='" + packageName + '\'' +
                '}';
    }
}
