/*
 * Adapts a ChildVideoBannerThree model to the three-banner item base, using its inner type as the
 * item size and exposing its image URL and label extras.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childmode.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThree;
import com.dalsaria.leradlauncher.rom.banner.item.ThreeBannerItemBase;

public class ChildVideoBannerThreeItem extends ThreeBannerItemBase<ChildVideoBannerThree> {
    public ChildVideoBannerThreeItem(ChildVideoBannerThree childVideoBannerThree) {
        super(childVideoBannerThree);
    }

    @Override
    public int getSize() {
        // The size is the model's inner type value as it stands, with no mapping.
        return getModel().getInnerType();
    }

    @Override
    public String getBannerUrl() {
        return getModel().getImgUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getLabelExtra();
    }
}
