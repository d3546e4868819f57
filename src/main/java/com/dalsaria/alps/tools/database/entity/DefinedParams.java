package com.dalsaria.alps.tools.database.entity;

import java.util.HashMap;

/**
 * The device and app fields that every Alps upload carries, and a map of custom fields.
 */
public class DefinedParams {
    private String brand;
    private String rommodel;
    private String rommodelnumber;
    private String romvercode;
    private String romvername;
    private String channel;
    private String vcode;
    private String vname;
    private String mac;
    private String deviceEid;
    private HashMap<String, String> hashMap;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getRommodel() {
        return rommodel;
    }

    public void setRommodel(String rommodel) {
        this.rommodel = rommodel;
    }

    public String getRommodelnumber() {
        return rommodelnumber;
    }

    public void setRommodelnumber(String rommodelnumber) {
        this.rommodelnumber = rommodelnumber;
    }

    public String getRomvercode() {
        return romvercode;
    }

    public void setRomvercode(String romvercode) {
        this.romvercode = romvercode;
    }

    public String getRomvername() {
        return romvername;
    }

    public void setRomvername(String romvername) {
        this.romvername = romvername;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDeviceEid() {
        return deviceEid;
    }

    public void setDeviceEid(String deviceEid) {
        this.deviceEid = deviceEid;
    }

    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<String, String> hashMap) {
        this.hashMap = hashMap;
    }
}
