/*
 * Wraps a MediaDetailFourTitleBanner for the four-title banner base class, answering the image
 * URL, label extra and title straight from the wrapped model on each call, with nothing cached
 * here.
 */
package com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.banner.fourtitle.vm;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFourTitleBanner;
import com.dalsaria.leradlauncher.rom.banner.item.FourBannerTitleItemBase;

public class BannerItem extends FourBannerTitleItemBase<MediaDetailFourTitleBanner> {
    public BannerItem(MediaDetailFourTitleBanner model) {
        super(model);
    }

    @Override
    public String getBannerUrl() {
        return getModel().getImgUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }

    @Override
    public String getTitle() {
        return getModel().getTitle();
    }
}
