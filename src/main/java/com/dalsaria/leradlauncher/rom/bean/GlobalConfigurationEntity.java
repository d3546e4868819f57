/*
 * Holds a global configuration object whose JSON keys are mapped to fields, mostly through Gson
 * @SerializedName from snake_case keys. It carries string values for the home sections, the detail
 * player and the home right logo, integer counts for the home sections, and a list of
 * HomeTopRecEntity. Its accessors only read or write fields and derive nothing.
 */
package com.dalsaria.leradlauncher.rom.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GlobalConfigurationEntity implements Serializable {

    private String find_remote_pic;
    @SerializedName("report_pic")
    private String reportPic;
    @SerializedName("home_top")
    private String homeTop;
    @SerializedName("home_bottom")
    private String homeBottom;
    @SerializedName("home_hide")
    private String homeHide;
    @SerializedName("home_new")
    private String homeNew;
    @SerializedName("detail_player_logo")
    private String detailPlayerLogo;
    @SerializedName("detail_player_vip_logo")
    private String detailPlayerVipLogo;
    @SerializedName("detail_player_clarity_pic")
    private String detailPlayerClarityPic;
    @SerializedName("detail_player_clarity_vip_pic")
    private String detailPlayerClarityVipPic;
    @SerializedName("detail_player_bg")
    private String detailPlayerBg;
    /**
     * The JSON key silence_white fills a field spelled sclienceInstallApps, and its getter and
     * setter keep that spelling.
     */
    @SerializedName("silence_white")
    private String sclienceInstallApps;
    /**
     * The primitive int counts stay 0 when their keys are missing, so a missing count and a real
     * zero cannot be told apart.
     */
    @SerializedName("home_top_num")
    private int homeTopNum;
    @SerializedName("home_bottom_num")
    private int homeBottomNum;
    @SerializedName("home_hide_num")
    private int homeHideNum;
    @SerializedName("home_new_num")
    private int homeNewNum;
    @SerializedName("home_reset_num")
    private int homeResetNum;
    @SerializedName("home_right_logo")
    private String homeRightLogo;

    /**
     * A public field matched by its own name, home_top_rec. It has a getter but no setter and
     * stays null when the key is absent.
     */
    public List<HomeTopRecEntity> home_top_rec;

    /**
     * Returns null when find_remote_pic was absent from the JSON.
     */
    public String getFindRemotePic() {
        return find_remote_pic;
    }

    public String getReportPic() {
        return reportPic;
    }

    public String getHomeTop() {
        return homeTop;
    }

    public String getHomeBottom() {
        return homeBottom;
    }

    public String getHomeHide() {
        return homeHide;
    }

    public String getHomeNew() {
        return homeNew;
    }

    public String getDetailPlayerLogo() {
        return detailPlayerLogo;
    }

    public String getDetailPlayerVipLogo() {
        return detailPlayerVipLogo;
    }

    public String getDetailPlayerClarityPic() {
        return detailPlayerClarityPic;
    }

    public String getDetailPlayerClarityVipPic() {
        return detailPlayerClarityVipPic;
    }

    public String getDetailPlayerBg() {
        return detailPlayerBg;
    }

    /**
     * Returns the silence_white value. The accessor names keep the field's spelling.
     */
    public String getSclienceInstallApps() {
        return sclienceInstallApps;
    }

    public void setReportPic(String reportPic) {
        this.reportPic = reportPic;
    }

    public void setHomeTop(String homeTop) {
        this.homeTop = homeTop;
    }

    public void setHomeBottom(String homeBottom) {
        this.homeBottom = homeBottom;
    }

    public void setHomeHide(String homeHide) {
        this.homeHide = homeHide;
    }

    public void setHomeNew(String homeNew) {
        this.homeNew = homeNew;
    }

    public void setDetailPlayerLogo(String detailPlayerLogo) {
        this.detailPlayerLogo = detailPlayerLogo;
    }

    public void setDetailPlayerVipLogo(String detailPlayerVipLogo) {
        this.detailPlayerVipLogo = detailPlayerVipLogo;
    }

    public void setDetailPlayerClarityPic(String detailPlayerClarityPic) {
        this.detailPlayerClarityPic = detailPlayerClarityPic;
    }

    public void setDetailPlayerClarityVipPic(String detailPlayerClarityVipPic) {
        this.detailPlayerClarityVipPic = detailPlayerClarityVipPic;
    }

    public void setDetailPlayerBg(String detailPlayerBg) {
        this.detailPlayerBg = detailPlayerBg;
    }

    public void setSclienceInstallApps(String sclienceInstallApps) {
        this.sclienceInstallApps = sclienceInstallApps;
    }

    /**
     * The count getters return 0 when their key was absent, never null.
     */
    public int getHomeTopNum() {
        return homeTopNum;
    }

    public void setHomeTopNum(int homeTopNum) {
        this.homeTopNum = homeTopNum;
    }

    public int getHomeBottomNum() {
        return homeBottomNum;
    }

    public void setHomeBottomNum(int homeBottomNum) {
        this.homeBottomNum = homeBottomNum;
    }

    public int getHomeHideNum() {
        return homeHideNum;
    }

    public void setHomeHideNum(int homeHideNum) {
        this.homeHideNum = homeHideNum;
    }

    public int getHomeNewNum() {
        return homeNewNum;
    }

    public void setHomeNewNum(int homeNewNum) {
        this.homeNewNum = homeNewNum;
    }

    public int getHomeResetNum() {
        return homeResetNum;
    }

    public void setHomeResetNum(int homeResetNum) {
        this.homeResetNum = homeResetNum;
    }

    public String getHomeRightLogo() {
        return homeRightLogo;
    }

    public void setHomeRightLogo(String homeRightLogo) {
        this.homeRightLogo = homeRightLogo;
    }

    /**
     * Returns the public field directly, which may be null, so callers must check before they
     * iterate.
     */
    public List<HomeTopRecEntity> getHomeTopRec() {
        return home_top_rec;
    }
}
