package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDownloadInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class AppDownloadInfoResponse extends BaseHttpResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private AppDownloadInfo downloadInfo;

        public AppDownloadInfo getDownloadInfo() {
            return downloadInfo;
        }
    }
}
