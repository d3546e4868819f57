/*
 * Adapts an AppBannerFour entry to BaseFourBannerVM by supplying the two values that the base
 * declares, the banner URL and the label extra, both read directly from the wrapped entry.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.four.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFour;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseFourBannerVM;

public class AppBannerFourVM extends BaseFourBannerVM<AppBannerFour> {
    public AppBannerFourVM(@NonNull AppBannerFour primitive) {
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
