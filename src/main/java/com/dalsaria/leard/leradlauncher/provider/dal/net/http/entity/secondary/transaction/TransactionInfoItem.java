package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction;

public class TransactionInfoItem {

    private int gid;
    private int id;
    private String payUrl;
    private String price;
    private String title;
    private String subTitle;
    private String oldPrice;
    private String tagColor;
    private String tag;

    public int getGid() {
        return gid;
    }

    public int getId() {
        return id;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getTag() {
        return tag;
    }
}
