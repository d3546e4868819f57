/*
 * Serializable bean for one network's settings: the dns1/dns1Addr and dns2/dns2Addr pairs,
 * netmask, gateway, IP and MAC address, plus whether the address is DHCP or static. Apart from the
 * mode, every field is a string set and read through plain accessors with no checks.
 */
package com.dalsaria.ralrerix.net.entity;

import java.io.Serializable;

public class NetEntity implements Serializable {

    /**
     * These string fields stay null until their setters fill them, and no format is checked.
     */
    private String dns1;
    private String dns1Addr;
    private String dns2;
    private String dns2Addr;
    private String netmask;
    private String gateway;

    private String ipAddress;//IP地址
    private String macAddress;
    /**
     * Starts as UNKNOW, so a new entity reports an unknown mode rather than null.
     */
    private EmNetModeType emNetModeType = EmNetModeType.EM_NET_MODE_TYPE_UNKNOW;

    public String getDns1() {
        return dns1;
    }

    public String getDns1Addr() {
        return dns1Addr;
    }

    public String getDns2() {
        return dns2;
    }

    public String getDns2Addr() {
        return dns2Addr;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public void setDns1Addr(String dns1Addr) {
        this.dns1Addr = dns1Addr;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public void setDns2Addr(String dns2Addr) {
        this.dns2Addr = dns2Addr;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public EmNetModeType getEmNetModeType() {
        return emNetModeType;
    }

    public void setEmNetModeType(EmNetModeType emNetModeType) {
        this.emNetModeType = emNetModeType;
    }


    /**
     * UNKNOW is the default before a mode is set; the other two say how the address was assigned.
     */
    public enum EmNetModeType {
        EM_NET_MODE_TYPE_UNKNOW,
        EM_NET_MODE_TYPE_DHCP,
        EM_NET_MODE_TYPE_STATIC
    }
}
