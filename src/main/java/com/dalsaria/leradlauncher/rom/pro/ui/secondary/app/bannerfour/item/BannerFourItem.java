/*
 * Wraps an AppBannerFour model as a four-banner item, reading the banner image URL and the label
 * extra straight from that model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannerfour.item;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFour;
import com.dalsaria.leradlauncher.rom.banner.item.FourBannerItemBase;

public class BannerFourItem extends FourBannerItemBase<AppBannerFour> {

    public BannerFourItem(AppBannerFour appBannerFour) {
        super(appBannerFour);
    }

    @Override
    public String getBannerUrl() {
        return getModel().getBannerUrl();
    }

    /**
     * Passes the model's extra through unchanged as the label extra.
     */
    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }
}
