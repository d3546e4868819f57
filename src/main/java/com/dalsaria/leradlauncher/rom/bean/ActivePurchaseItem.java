/*
 * Serializable description of one purchasable package: ids, title texts, picture and tag styling,
 * old and current price, validity text, description and a payment URL. Every field is a plain
 * property with a getter and a setter and no validation.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class ActivePurchaseItem implements Serializable {

    /**
     * desc : 描述 1
     * gid : 范围ID
     * id : 商品ID(套餐ID)
     * indate : 7天有效期
     * oldPrice : 200
     * pic : https://ss0.baidu.com/6ON1bjeh1BF3odCf/it/u=3676656370,2389730021&fm=58&v=jpg&s=52C7864204E040C01E19DF2A0300A03A
     * price : 100
     * title : 标题 1
     */

    private int id;
    /**
     * id and gid are held as int, so any value parsed into them must be numeric; both read 0 when
     * never set.
     */
    private int gid;
    private String title;
    private String subTitle;
    /**
     * pic and tagPic hold image references as strings, and tagColor is also kept as text; none of
     * them is parsed here.
     */
    private String pic;
    private String tagPic;
    private String tag;
    private String tagColor;
    /**
     * Prices are whole ints with no unit attached; the sample above pairs oldPrice 200 with price
     * 100, and either reads 0 when unset.
     */
    private int oldPrice;
    private int price;
    /**
     * indate is free display text such as the sample's 7-day validity label, not a parsed
     * duration.
     */
    private String indate;
    private String desc;
    /**
     * payUrl does not appear in the sample above and stays null until set.
     */
    private String payUrl;

    public String getDesc() {
        return desc;
    }

    public int getGid() {
        return gid;
    }

    public int getId() {
        return id;
    }

    public String getIndate() {
        return indate;
    }

    public int getOldPrice() {
        return oldPrice;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPic() {
        return pic;
    }

    public int getPrice() {
        return price;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTag() {
        return tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getTagPic() {
        return tagPic;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagPic(String tagPic) {
        this.tagPic = tagPic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists all thirteen fields in declaration order, with the string fields wrapped in single
     * quotes.
     */
    @Override
    public String toString() {
        return "ActivePurchaseItem{" +
                "id=" + id +
                ", gid=" + gid +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", pic='" + pic + '\'' +
                ", tagPic='" + tagPic + '\'' +
                ", tag='" + tag + '\'' +
                ", tagColor='" + tagColor + '\'' +
                ", oldPrice=" + oldPrice +
                ", price=" + price +
                ", indate='" + indate + '\'' +
                ", desc='" + desc + '\'' +
                ", payUrl='" + payUrl + '\'' +
                '}';
    }
}
