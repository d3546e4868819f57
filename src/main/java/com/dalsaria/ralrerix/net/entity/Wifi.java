/*
 * Wraps one scanned Wi-Fi network and works out its state for a list. The constructor compares the
 * scan SSID with the SSID being connected and with the saved configurations to set connectType,
 * and reads the capabilities string to set encrypType. Later states arrive only through
 * setConnectType, which getConnectStateText, isConnected and isSaved read. Equality and hashing
 * use the scan result's SSID, so two entries with the same network name count as one item.
 */
package com.dalsaria.ralrerix.net.entity;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;

import com.dalsaria.ralrerix.netstate.NetDetails;

import java.util.List;

/**
 * <p>
 * Wifi 实体类
 */

public class Wifi extends NetEntity implements NetDetails {

    /**
     * 1 is saved (isSaved) and 3 is connected (isConnected); the constructor only sets 0, 1 or 2,
     * so 3 to 7 come from setConnectType.
     */
    private int connectType = 0;

    private String SSID;
    private ScanResult scanResult;
    private WifiConfiguration configuration;
    private String pwd = "";
    private int encrypType = 0;

    public Wifi() {

    }

    public Wifi(ScanResult scanResult, String connectingSSID, List<WifiConfiguration> savedConfigs) {
        this.scanResult = scanResult;
        this.SSID = scanResult.SSID;
        // Configuration SSIDs are stored in double quotes, so the bare scan SSID is wrapped before
        // comparing; e.g. a scan SSID of Home matches a connecting SSID of "Home".
        if (TextUtils.equals("\"" + this.scanResult.SSID + "\"", connectingSSID)) {
            connectType = 2;
            // The matching configuration is kept even while connecting so getNetworkId can use it,
            // but the type stays 2 rather than 1.
            configuration = findConfiguration(savedConfigs);
        } else if ((configuration = findConfiguration(savedConfigs)) != null) {
            connectType = 1;
        } else {
            connectType = 0;
        }

        // WPA is tested before WEP, so a capabilities string listing both gives 1; e.g.
        // [WPA2-PSK-CCMP][ESS] gives 1, while [ESS] alone gives 0.
        if (this.scanResult.capabilities.contains("WPA")
                || this.scanResult.capabilities.contains("wpa")) {
            encrypType = 1;
        } else if (this.scanResult.capabilities.contains("WEP")
                || this.scanResult.capabilities.contains("wep")) {
            encrypType = 2;
        } else {
            encrypType = 0;
        }
    }

    private WifiConfiguration findConfiguration(List<WifiConfiguration> savedConfigs) {
        // A null saved list means no match, the same as having nothing saved.
        if (savedConfigs == null) return null;
        for (WifiConfiguration config : savedConfigs) {
            // The first configuration whose quoted SSID matches wins, and later duplicates are
            // ignored.
            if (config.SSID.equals("\"" + scanResult.SSID + "\"")) {
                return config;
            }
        }
        return null;
    }

    /**
     * Changes only what getSsid returns; equals and hashCode still read scanResult.SSID.
     */
    public void setSsid(String ssid) {
        this.SSID = ssid;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setEncrypType(int encrypType) {
        this.encrypType = encrypType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (this == obj) return true;
        // Exact class match, so a subclass instance is never equal to a Wifi.
        if (Wifi.class != obj.getClass()) return false;
        boolean isListDataChange = true;
        Wifi temp = (Wifi) obj;
        // Two null SSIDs count as equal; a null SSID and a non-null one do not.
        if (this.getScanResult().SSID != null) {
            isListDataChange = this.getScanResult().SSID.equals(temp.getScanResult()
                            .SSID);
        } else {
            if (temp.getScanResult().SSID != null) {
                isListDataChange = false;
            }
        }

        return isListDataChange;
    }

    @Override
    public String getSsid() {
        return SSID;
    }

    @Override
    public int hashCode() {
        // Hashes the same scan SSID that equals compares, so equal entries share a hash.
        return this.getScanResult().SSID.hashCode();
    }

    public WifiConfiguration getConfiguration() {
        return configuration;
    }

    public String getConnectStateText() {
        // Codes outside 1 to 7, including the default 0, give an empty string.
        switch (connectType) {
            case 1:
                return "已保存";
            case 2:
                return "连接中...";
            case 3:
                return "已连接";
            case 4:
                return "授权中...";
            case 5:
                return "解析IP地址...";
            case 6:
                return "扫描中...";
            case 7:
                return "已断开";
            default:
                return "";

        }
    }

    public int getConnectType() {
        return connectType;
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    public boolean isConnected() {
        return connectType == 3;
    }

    public boolean isSaved() {
        return connectType == 1;
    }

    @Override
    public int getEncrypType() {
        return encrypType;
    }

    @Override
    public String getPwd() {
        return pwd;
    }

    @Override
    public int getNetworkId() {
        // Returns -1 when no saved configuration matched or was set.
        if (configuration == null) return -1;
        return configuration.networkId;
    }

    @Override
    public String toString() {
        return "{" +
                "connectType=" + getConnectStateText() +
                ", configuration=" + configuration +
                ", scanResult=" + scanResult +
                ", pwd='" + pwd + '\'' +
                ", encrypType=" + encrypType +
                '}';
    }

    /**
     * equals and hashCode read this scan result, so replacing it changes which entries count as
     * equal.
     */
    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public void setConfiguration(WifiConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }
}
