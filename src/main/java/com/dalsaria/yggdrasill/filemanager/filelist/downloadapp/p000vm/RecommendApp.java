/*
 * Serializable Gson model of one recommended app. The boxed Integer fields leave a missing appid
 * or type as null, and their int getters turn null into 0. GoDownloadAppDialog compares getType
 * with its own type to choose an app and uses getName in its tip text.
 */
package com.dalsaria.yggdrasill.filemanager.filelist.downloadapp.p000vm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecommendApp implements Serializable {

    @SerializedName("appid")
    private Integer appId;
    @SerializedName("name")
    private String name;
    /**
     * txt and type carry no SerializedName, so Gson matches them to JSON keys of the same names.
     */
    private String txt;
    private Integer type;

    public int getAppId() {
        return appId == null ? 0 : appId;
    }

    public String getName() {
        return name;
    }

    public String getTxt() {
        return txt;
    }

    public int getType() {
        return type == null ? 0 : type;
    }

    public static final int TYPE_TXT = 1;

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
