/*
 * Adapts an AppBannerTwo entry to BaseDoubleBannerVM by supplying the banner URL and label extra
 * that the base declares, each read directly from the wrapped entry.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.two.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerTwo;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseDoubleBannerVM;

public class AppBannerTwoVM extends BaseDoubleBannerVM<AppBannerTwo> {
    public AppBannerTwoVM(@NonNull AppBannerTwo primitive) {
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
