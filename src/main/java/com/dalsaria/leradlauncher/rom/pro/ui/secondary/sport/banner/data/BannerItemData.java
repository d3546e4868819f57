/*
 * Wraps one SportBannerSix in a ValueHolder so the banner row's adapter can hold it;
 * BannerItemHolder reads it back through getModel.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.banner.data;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerSix;

public class BannerItemData extends ValueHolder<SportBannerSix> {
    public BannerItemData(SportBannerSix model) {
        super(model);
    }
}
