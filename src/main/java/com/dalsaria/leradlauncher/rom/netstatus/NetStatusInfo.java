/*
 * Mutable holder for a network status: a type code, an icon resource id and a Wi-Fi flag, each set
 * and read through plain accessors. It also defines integer codes 0 to 5 that name kinds of
 * network.
 */
package com.dalsaria.leradlauncher.rom.netstatus;

public class NetStatusInfo {
    public static final int NET_TYPE_NONE = 0;                    //网络断开
    public static final int NET_TYPE_MOBILE = 1;    //移动网络
    public static final int NET_TYPE_WIFI = 2;                    //WiFi
    public static final int NET_TYPE_ETHERNET = 3;//入网
    public static final int NET_TYPE_BLUETOOTH = 4;
    public static final int NET_TYPE_OTHER = 5;


    /**
     * The setters store any int without checks, and isWifi is kept separately, so nothing here
     * keeps the flag in line with a NET_TYPE_WIFI code.
     */
    private int netInfo;
    private int netIconResource;
    private boolean isWifi;

    public int getNetIconResource() {
        return netIconResource;
    }

    public int getNetInfo() {
        return netInfo;
    }

    public boolean isWifi() {
        return isWifi;
    }

    @Override
    public String toString() {
        return "NetStatusInfo{" +
                "netInfo=" + netInfo +
                ", netIconResource=" + netIconResource +
                ", isWifi=" + isWifi +
                '}';
    }

    public void setNetIconResource(int netIconResource) {
        this.netIconResource = netIconResource;
    }

    public void setNetInfo(int netInfo) {
        this.netInfo = netInfo;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }
}
