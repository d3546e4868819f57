/*
 * Wraps a VideoBannerThree model as a three-banner list item, reading the banner image address and
 * label extras from that model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.three.item;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerThree;
import com.dalsaria.leradlauncher.rom.banner.item.ThreeBannerItemBase;

public class BannerThreeItem extends ThreeBannerItemBase<VideoBannerThree> {
    public BannerThreeItem(VideoBannerThree item) {
        super(item);
    }


    @Override
    public String getBannerUrl() {
        // Returns an empty string rather than failing when no model is set.
        return null == getModel() ? "" : getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }
}
