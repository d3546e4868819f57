package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

public class UserInfoResponse extends BaseHttpResponse {

    private String data;

    public String getData() {
        return data;
    }
}
