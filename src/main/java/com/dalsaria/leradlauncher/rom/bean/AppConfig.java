/*
 * Gson model for config properties, where SerializedName maps lowercase JSON keys onto camelCase
 * fields. channel has no annotation and so uses its own field name. Every value is kept as a
 * String.
 */
package com.dalsaria.leradlauncher.rom.bean;

import com.google.gson.annotations.SerializedName;

/**
 * data class for config property
 */
public class AppConfig {

    @SerializedName("darktheme")
    public String darkTheme;

    @SerializedName("channellist")
    public String channelList;

    @SerializedName("packagenamelist")
    public String packageNameList;

    public String channel;

    @SerializedName("appnamelist")
    public String appNameList;
}
