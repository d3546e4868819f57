/*
 * Wraps an AppBannerFourTitle model as a titled four-banner item, taking the image URL, label
 * extra and title from it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannertitle.item;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFourTitle;
import com.dalsaria.leradlauncher.rom.banner.item.FourBannerTitleItemBase;

public class BannerTitleItem extends FourBannerTitleItemBase<AppBannerFourTitle> {

    public BannerTitleItem(AppBannerFourTitle appBannerFourTitle) {
        super(appBannerFourTitle);
    }

    @Override
    public String getBannerUrl() {
        // Returns an empty string instead of null when the item has no model.
        return getModel() == null ? "" : getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }

    @Override
    public String getTitle() {
        // The title is the model's name field.
        return getModel().getName();
    }
}
