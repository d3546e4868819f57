package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leradlauncher.rom.bean.GsonExclude;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Feed section, with its items read from the JSON key "items". All numeric fields are boxed, so a
 * value absent from the data stays null.
 */
public class AppFeed implements Serializable {

    @GsonExclude(deserialize = false)
    @SerializedName("items")
    private List<AppFeedItem> feedItemList;
    private Integer type;
    private Integer height;
    private Integer rid;
    private Integer pid;
    private Integer vodid;

    public List<AppFeedItem> getFeedItemList() {
        return feedItemList;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getPid() {
        return pid;
    }

    public Integer getRid() {
        return rid;
    }

    /**
     * Returns defaultType when type was never set. For example, with a null type, getType(3)
     * returns 3.
     */
    public Integer getType(int defaultType) {
        return type != null ? type : defaultType;
    }

    /**
     * Null is mapped to 0, so this never returns null. The height, pid and rid getters can still
     * return null.
     */
    public Integer getVodid() {
        return vodid == null ? 0 : vodid;
    }

    public void setFeedItemList(List<AppFeedItem> feedItemList) {
        this.feedItemList = feedItemList;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVodid(Integer vodid) {
        this.vodid = vodid;
    }

    @Override
    public String toString() {
        return "AppFeed{" +
                "feedItemList=" + feedItemList +
                ", type=" + type +
                ", rid=" + rid +
                ", pid=" + pid +
                '}';
    }
}
