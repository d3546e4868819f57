package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

public class LoginQrResponse extends BaseHttpResponse {

    private String data;

    public String getData() {
        return data;
    }
}
