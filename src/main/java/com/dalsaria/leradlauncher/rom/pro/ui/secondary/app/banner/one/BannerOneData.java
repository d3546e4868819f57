/*
 * Wraps an AppBannerOne model in a ValueHolder so that code holding it can read the model back
 * through getModel.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.one;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerOne;

public class BannerOneData extends ValueHolder<AppBannerOne> {

    public BannerOneData(AppBannerOne adapt) {
        super(adapt);
    }
}
