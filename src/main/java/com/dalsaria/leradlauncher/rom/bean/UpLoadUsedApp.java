/*
 * Bundles ten string fields describing an uploaded frequently used app. Each field has a plain
 * getter and setter, with no validation or derived values.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

/**
 * 上传的常用应用
 */
public class UpLoadUsedApp implements Serializable{
    /**
     * Every field is a String that starts null; nothing here parses or checks its contents, so any
     * format rules belong to the code that fills them.
     */
    private String xiao;
    private String dburl;
    private String packname;
    private String ku;
    private String appico;
    private String appid;
    /**
     * reurl and reurl2 are independent: neither getter falls back to the other when its own field
     * is null.
     */
    private String reurl;
    private String reurl2;
    private String apptitle;
    private String downurl;


    public String getAppico() {
        return appico;
    }

    /**
     * appid is kept as a String, so ids compare as text and not as numbers.
     */
    public String getAppid() {
        return appid;
    }

    public String getApptitle() {
        return apptitle;
    }

    public String getDburl() {
        return dburl;
    }

    public String getDownurl() {
        return downurl;
    }

    public String getKu() {
        return ku;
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

    public String getXiao() {
        return xiao;
    }

    public void setAppico(String appico) {
        this.appico = appico;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setApptitle(String apptitle) {
        this.apptitle = apptitle;
    }

    public void setDburl(String dburl) {
        this.dburl = dburl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public void setKu(String ku) {
        this.ku = ku;
    }

    public void setPackname(String packname) {
        this.packname = packname;
    }

    public void setReurl(String reurl) {
        this.reurl = reurl;
    }

    public void setReurl2(String reurl2) {
        this.reurl2 = reurl2;
    }

    public void setXiao(String xiao) {
        this.xiao = xiao;
    }
}
