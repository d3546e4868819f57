/*
 * Adapts a MediaDetailFourTitleBanner model to the BaseFourBannerTitleVM contract. Each of the
 * three overridden getters forwards to the matching model field, so code written against the base
 * type can read image URL, label extra and title without knowing this entity type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.banner.fourtitle.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFourTitleBanner;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseFourBannerTitleVM;

public class MediaDetailFourTitleBannerVM extends BaseFourBannerTitleVM<MediaDetailFourTitleBanner> {

    public MediaDetailFourTitleBannerVM(@NonNull MediaDetailFourTitleBanner s) {
        super(s);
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
