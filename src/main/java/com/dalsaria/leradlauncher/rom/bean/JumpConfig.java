package com.dalsaria.leradlauncher.rom.bean;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * 首页条目跳转配置
 */
public class JumpConfig implements Serializable {

    private Integer type;
    private String link;
    /**
     * Only deserialize is switched off on GsonExclude here; serialize keeps its default of true.
     */
    @GsonExclude(deserialize = false)
    @SerializedName("param")
    private JumpParam param;
    private Integer limitVipId;//要跳转的限免用户类型
    private AppInfo appInfo;//应用信息

    /**
     * May be null when no value was set, so check it before unboxing.
     */
    @Nullable
    public Integer getLimitVipId() {
        return limitVipId;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setLimitVipId(Integer limitVipId) {
        this.limitVipId = limitVipId;
    }

    public Integer getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public JumpParam getParam() {
        return param;
    }

    /**
     * Falls back when type is null. For example, getType(-1) with no type returns -1, which
     * JumpType.convert maps to UNKNOWN.
     */
    public int getType(int defaultType) {
        return type != null ? type : defaultType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setParam(JumpParam param) {
        this.param = param;
    }

    @Override
    public String toString() {
        return "JumpConfig{" +
                "type=" + type +
                ", link='" + link + '\'' +
                ", param=" + param +
                ", limitVipId=" + limitVipId +
                ", appInfo=" + appInfo +
                '}';
    }
}
