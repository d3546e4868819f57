/*
 * Deprecated abstract base pairing a VM over any model type with IBaseSingleBannerItem; it adds no
 * methods, leaving abstract ones to subclasses.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.viewholder.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseSingleBannerItem;

@Deprecated
public abstract class BaseSingleBannerVM<T> extends VM<T> implements IBaseSingleBannerItem{

    public BaseSingleBannerVM(@NonNull T value) {
        super(value);
    }
}
