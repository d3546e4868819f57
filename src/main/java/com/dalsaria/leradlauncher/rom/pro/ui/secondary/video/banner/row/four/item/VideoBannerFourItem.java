/*
 * Adapts a VideoBannerFour model to the four-banner item base, supplying its banner image and its
 * label extras.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.row.four.item;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFour;
import com.dalsaria.leradlauncher.rom.banner.item.FourBannerItemBase;

public class VideoBannerFourItem extends FourBannerItemBase<VideoBannerFour> {
    public VideoBannerFourItem(VideoBannerFour videoBannerFour) {
        super(videoBannerFour);
    }

    @Override
    public String getBannerUrl() {
        // A missing model yields an empty URL instead of being dereferenced.
        return getModel() == null ? "" : getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }
}
