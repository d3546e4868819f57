/*
 * Adapts an AppBannerFourTitle entry to BaseFourBannerTitleVM by supplying the title from the
 * entry's name, along with its banner URL and label extra.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.fourtitle.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFourTitle;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseFourBannerTitleVM;

public class AppBannerFourTitleVM extends BaseFourBannerTitleVM<AppBannerFourTitle> {

    public AppBannerFourTitleVM(@NonNull AppBannerFourTitle primitive) {
        super(primitive);
    }

    @Override
    public String getTitle() {
        return getModel().getName();
    }

    @Override
    public String getBannerUrl() {
        // Returns an empty string when no model is held, instead of dereferencing null.
        return getModel() == null ? "" : getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }
}
