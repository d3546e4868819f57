/*
 * Holds one tour banner title model so the carousel grid adapter can list it and handlers can read
 * it through getModel.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.tourbanner.item;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.TourBannerThreeTitle;

public class TourBannerItemVM extends ValueHolder<TourBannerThreeTitle>{
    public TourBannerItemVM(TourBannerThreeTitle model) {
        super(model);
    }
}
