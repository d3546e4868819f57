/*
 * Holds the two strings of a QR login, authid and loginUrl, with plain getters and setters.
 * toString wraps both values in quotes and shows null as null.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class LoginQrEntity implements Serializable {

    private String authid;
    private String loginUrl;

    public String getAuthid() {
        return authid;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setAuthid(String authid) {
        this.authid = authid;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    @Override
    public String toString() {
        return "LoginQrEntity{" +
                "authid='" + authid + '\'' +
                ", loginUrl='" + loginUrl + '\'' +
                '}';
    }

}
