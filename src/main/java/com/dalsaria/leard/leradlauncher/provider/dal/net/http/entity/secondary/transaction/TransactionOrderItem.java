package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction;

public class TransactionOrderItem {

    private String info;
    private String pic;
    private String title;
    private String payPrice;
    private String createTime;
    private int status;
    public AdditionInfo additionInfo;

    public String getInfo() {
        return info;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public static class AdditionInfo {

        public String title;
        public String desc;
        public String url;
    }
}
