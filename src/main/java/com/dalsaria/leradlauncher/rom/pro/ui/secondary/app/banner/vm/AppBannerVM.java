/*
 * Wraps one banner model so the banner base class can read its image URL and label extra, both
 * taken straight from the wrapped model on every call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.vm;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerTwo;
import com.dalsaria.leradlauncher.rom.banner.item.DoubleBannerItemBase;

/**
 * banner数据
 */
public class AppBannerVM extends DoubleBannerItemBase<AppBannerTwo> {

   public AppBannerVM(AppBannerTwo model) {
        super(model);
    }

    @Override
    public String getBannerUrl() {
        return getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }
}
