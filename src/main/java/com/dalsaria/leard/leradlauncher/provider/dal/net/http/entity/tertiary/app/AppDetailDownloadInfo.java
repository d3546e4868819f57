package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public class AppDetailDownloadInfo {

    private String downloadUrl;
    private String downloadReUrl;
    private String downloadReUrl2;
    private Long contentLength;
    private String downloadMd5;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDownloadReUrl() {
        return downloadReUrl;
    }

    public String getDownloadReUrl2() {
        return downloadReUrl2;
    }

    public Long getContentLength() {
        return contentLength;
    }

    public String getDownloadMd5() {
        return downloadMd5;
    }
}
