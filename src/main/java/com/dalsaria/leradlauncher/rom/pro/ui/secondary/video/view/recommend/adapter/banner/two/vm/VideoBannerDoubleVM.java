/*
 * Adapts a VideoBannerTwo model to the double-banner VM base, supplying the banner URL and the
 * label extra from the model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.two.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerTwo;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseDoubleBannerVM;

public class VideoBannerDoubleVM extends BaseDoubleBannerVM<VideoBannerTwo> {


    public VideoBannerDoubleVM(@NonNull VideoBannerTwo videoBannerTwo) {
        super(videoBannerTwo);
    }

    @Override
    public String getBannerUrl() {
        // An absent model yields an empty URL rather than a NullPointerException.
        return getModel() == null? "":getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }
}
