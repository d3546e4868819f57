/*
 * Wraps an AppDetailDescription so the content row can ask the page model for description entries
 * through this type's constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.content.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailDescription;

public class AppDetailDescriptionVM extends ValueHolder<AppDetailDescription> {
    public AppDetailDescriptionVM(AppDetailDescription model) {
        super(model);
    }

}
