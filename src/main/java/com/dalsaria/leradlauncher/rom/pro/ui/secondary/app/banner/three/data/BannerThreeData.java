/*
 * Adapts an AppBannerThree model to the ThreeBannerItemBase item shape by passing through the
 * model's banner URL and label extra.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three.data;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerThree;
import com.dalsaria.leradlauncher.rom.banner.item.ThreeBannerItemBase;

/**
 * {@link com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three.BannerThreeViewHolder}所需要的数据集合
 *
 */
public class BannerThreeData extends ThreeBannerItemBase<AppBannerThree> {

    public BannerThreeData(AppBannerThree adapt) {
        super(adapt);
    }

    @Override
    public String getBannerUrl() {
        // Read from the wrapped model on every call rather than cached in this object.
        return getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }
}
