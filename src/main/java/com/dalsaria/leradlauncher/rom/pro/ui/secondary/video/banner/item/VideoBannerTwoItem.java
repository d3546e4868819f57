/*
 * Wraps a VideoBannerTwo model as an item for the double-banner base class and supplies the banner
 * image URL and label extra from that model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.item;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerTwo;
import com.dalsaria.leradlauncher.rom.banner.item.DoubleBannerItemBase;

public class VideoBannerTwoItem extends DoubleBannerItemBase<VideoBannerTwo> {

    public VideoBannerTwoItem(VideoBannerTwo model) {
        super(model);
    }

    @Override
    public String getBannerUrl() {
        // A missing model yields an empty URL rather than null.
        return getModel() == null ? "" : getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }
}
