package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push;

public class RefreshPageEvent {

    private int pageCode;

    public int getPageCode() {
        return pageCode;
    }
}
