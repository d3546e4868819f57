/*
 * Wraps one app detail banner entity in a value holder, so banner list data sources can store it
 * and hand it back.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.banner.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailBanner;

public class BannerItem extends ValueHolder<AppDetailBanner> {

    public BannerItem(AppDetailBanner model) {
        super(model);
    }
}
