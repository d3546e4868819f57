package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public class AppDetailBanner extends AppDetailFeedItem {

    private String appScanImg;
    private String appScanImgThumb;

    public String getAppScanImg() {
        return appScanImg;
    }

    public String getAppScanImgThumb() {
        return appScanImgThumb;
    }
}
