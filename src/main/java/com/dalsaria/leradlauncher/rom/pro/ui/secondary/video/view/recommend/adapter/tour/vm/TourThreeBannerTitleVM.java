/*
 * Wraps a TourBannerThreeTitle model in the generic VM base with no extra fields or getters. Views
 * reach the model through the base class.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.tour.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.TourBannerThreeTitle;

public class TourThreeBannerTitleVM extends VM<TourBannerThreeTitle> {
    public TourThreeBannerTitleVM(@NonNull TourBannerThreeTitle tourBannerThreeTitle) {
        super(tourBannerThreeTitle);
    }
}
