package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

public class VipDalsaria {

    private int id;
    private int status;
    private String pic;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getPic() {
        return pic;
    }
}
