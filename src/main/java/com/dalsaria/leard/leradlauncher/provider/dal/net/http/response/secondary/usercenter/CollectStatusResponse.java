package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class CollectStatusResponse extends BaseHttpResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
