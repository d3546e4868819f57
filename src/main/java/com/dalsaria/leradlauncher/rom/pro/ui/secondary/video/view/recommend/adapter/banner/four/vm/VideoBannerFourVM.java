/*
 * Adapts a VideoBannerFour model to the four-banner VM base, supplying the banner URL and the
 * label extra from the model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.four.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFour;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseFourBannerVM;

public class VideoBannerFourVM extends BaseFourBannerVM<VideoBannerFour> {

    public VideoBannerFourVM(@NonNull VideoBannerFour videoBannerFour) {
        super(videoBannerFour);
    }


    @Override
    public String getBannerUrl() {
        // An absent model yields an empty URL rather than a NullPointerException.
        return getModel() == null ? "" : getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }
}
