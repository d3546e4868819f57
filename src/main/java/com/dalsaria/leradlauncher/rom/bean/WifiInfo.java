/*
 * Holds one Wi-Fi network's scan and connection details as a serializable bean whose public fields
 * are set directly, with clone() producing a field-by-field copy.
 */
package com.dalsaria.leradlauncher.rom.bean;

import android.net.wifi.ScanResult;

import java.io.Serializable;

public class WifiInfo implements Serializable {

    /**
     * These are the two kinds the comment on type names: a password still to enter, or a network
     * already configured.
     */
    public static final int PASSWORD = 1;

    public static final int CONFIGURED_NETWORKS = 2;

    /**
     * 信号强度
     */
    public int level;
    /**
     * SSID
     */
    public String SSID;
    /**
     * BSSID
     */
    public String BSSID;

    public String capabilities;
    /**
     * 是否加密
     */
    public boolean isEncrypted;

    /**
     * 密码
     */
    public String password;

    /**
     * 是否已经保存
     */
    public boolean isSaved;

    /**
     * WiFi类型 输入密码或者已配置好密码
     */
    @IPassworkType
    public int type;

    /**
     * IP地址
     */
    public int ipAddress;

    public ScanResult scanResult;

    @Override
    public WifiInfo clone() {
        // Builds a new instance and copies every field; scanResult is copied as a reference, so
        // the original and the copy share one ScanResult.
        WifiInfo info = new WifiInfo();
        info.level = level;
        info.SSID = SSID;
        info.BSSID = BSSID;
        info.capabilities = capabilities;
        info.isEncrypted = isEncrypted;
        info.password = password;
        info.isSaved = isSaved;
        info.type = type;
        info.ipAddress = ipAddress;
        info.scanResult = scanResult;
        return info;
    }

    public @interface IPassworkType {

    }
}
