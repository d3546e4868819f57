package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import java.io.Serializable;

public class VipDalsaria implements Serializable {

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
