/*
 * Feed item that adds media fields to the id, title and JumpConfig of HomeFeedItem: vid, iType,
 * mtype, pic, summary, icon, and a HomeFeedMediaExtra block.
 */
package com.dalsaria.leradlauncher.rom.bean;

/**
 * 信息流实体类
 */
public class HomeFeedMedia extends HomeFeedItem {

    private Integer vid;
    /**
     * Gson matches field names as they stand, so this field reads the key "iType", and the
     * accessors are getiType and setiType.
     */
    private Integer iType;
    /**
     * Spelled mtype with a lowercase t, so the JSON key is "mtype", while the accessors are named
     * getmType and setmType.
     */
    private Integer mtype;
    private String pic;
    private String summary;
    private String icon;
    //额外的信息
    private HomeFeedMediaExtra extra;

    public HomeFeedMediaExtra getExtra() {
        return extra;
    }

    public String getIcon() {
        return icon;
    }

    public String getPic() {
        return pic;
    }

    public String getSummary() {
        return summary;
    }

    public Integer getVid() {
        return vid;
    }

    /**
     * The boxed Integer getters return null when the value was absent.
     */
    public Integer getiType() {
        return iType;
    }

    public Integer getmType() {
        return mtype;
    }

    public void setExtra(HomeFeedMediaExtra extra) {
        this.extra = extra;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setVid(Integer vid) {
        this.vid = vid;
    }

    public void setiType(Integer iType) {
        this.iType = iType;
    }

    public void setmType(Integer mType) {
        this.mtype = mType;
    }

    @Override
    public String toString() {
        // Prints only the fields declared here. id, title and jumpConfig from HomeFeedItem are not
        // included.
        return "HomeFeedMedia{" +
                "vid=" + vid +
                ", iType=" + iType +
                ", mType=" + mtype +
                ", pic='" + pic + '\'' +
                ", summary='" + summary + '\'' +
                ", icon='" + icon + '\'' +
                ", extra=" + extra +
                '}';
    }

}
