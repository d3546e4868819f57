/*
 * Pairs a package name with an app name, used both as a persisted row and as a Gson target.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.google.gson.annotations.SerializedName;
import com.wangjie.rapidorm.api.annotations.Column;

import java.io.Serializable;

public class SystemPack implements Serializable {

    /**
     * Gson reads and writes this field under the JSON key "name", and packName under "packname",
     * so the JSON keys differ from the field names.
     */
    @Column
    @SerializedName("name")
    String appName;

    @Column
    @SerializedName("packname")
    String packName;

    public SystemPack() {
    }

    public String getAppName() {
        return this.appName;
    }

    public String getPackName() {
        return this.packName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String toString() {
        return "SystemPack{packName='" + this.packName + '\'' + ", appName='" + this.appName + '\'' + '}';
    }
}
