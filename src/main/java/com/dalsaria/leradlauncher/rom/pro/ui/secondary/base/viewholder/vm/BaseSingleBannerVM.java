package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.viewholder.vm;

import androidx.annotation.h0;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseSingleBannerItem;

/**
 * Abstract so that subclasses supply the IBaseSingleBannerItem methods for their model type.
 */
@Deprecated
public abstract class BaseSingleBannerVM<T> extends VM<T> implements IBaseSingleBannerItem{

    public BaseSingleBannerVM(@h0 T value) {
        super(value);
    }
}
