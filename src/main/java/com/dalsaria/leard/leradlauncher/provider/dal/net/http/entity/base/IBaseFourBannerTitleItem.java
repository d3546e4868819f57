package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public interface IBaseFourBannerTitleItem {

    String getBannerUrl();

    LabelInfoExtra getLabelExtra();

    String getTitle();
}
