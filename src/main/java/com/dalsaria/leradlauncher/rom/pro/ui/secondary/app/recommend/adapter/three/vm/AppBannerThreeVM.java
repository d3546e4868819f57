/*
 * Adapts an AppBannerThree entry to BaseThreeBannerVM by supplying the banner URL and label extra
 * that the base declares, each read directly from the wrapped entry without a null check on the
 * model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.three.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerThree;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseThreeBannerVM;

public class AppBannerThreeVM extends BaseThreeBannerVM<AppBannerThree> {
    public AppBannerThreeVM(@NonNull AppBannerThree primitive) {
        super(primitive);
    }

    @Override
    public String getBannerUrl() {
        return getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }

}
