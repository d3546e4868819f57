/*
 * Configuration that adds an integer device type to the inherited app key and channel; toString
 * prints all three.
 */
package com.dalsaria.ralrerix.hades.config;

public class UmengConfig extends BaseConfig {
    /**
     * Stored as given, with no range check.
     */
    public int deviceType;


    public UmengConfig(String appKey, String channel, int deviceType) {
        this.appKey = appKey;
        this.channel = channel;
        this.deviceType = deviceType;
    }

    @Override
    public String toString() {
        return "UmengConfig{" +
                "appKey='" + appKey + '\'' +
                ", channel='" + channel + '\'' +
                ", deviceType=" + deviceType +
                '}';
    }
}
