/*
 * Serializable holder for one app-download request. Gson fills it from the form fields that
 * RemoteAppRequestHandler parses, so each field name must match its form key.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import java.io.Serializable;

public class RemoteAppBean implements Serializable {
    private String url;
    private String appico;
    private String title;
    private String packname;
    private String md5v;
    private String banben;
    private String appid;
    private String reurl;
    private String reurl2;

    private int content_length;

    public String getAppico() {
        return appico;
    }

    public String getAppid() {
        return appid;
    }

    public String getMd5v() {
        return md5v;
    }

    public String getPackname() {
        return packname;
    }

    public String getReurl() {
        return reurl;
    }

    public String getReurl2() {
        return reurl2;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The text is labelled RemoteSentAppBean and leaves out reurl, reurl2 and content_length.
     */
    @Override
    public String toString() {
        return "RemoteSentAppBean{" +
                "url='" + url + '\'' +
                ", appico='" + appico + '\'' +
                ", title='" + title + '\'' +
                ", packname='" + packname + '\'' +
                ", md5v='" + md5v + '\'' +
                ", banben='" + banben + '\'' +
                ", appid='" + appid + '\'' +
                '}';
    }
}
