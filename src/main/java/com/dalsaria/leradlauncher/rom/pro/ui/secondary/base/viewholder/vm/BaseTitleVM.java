package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.viewholder.vm;

import androidx.annotation.h0;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseTitleItem;

/**
 * Abstract so that subclasses supply the IBaseTitleItem methods for their model.
 */
@Deprecated
public abstract class BaseTitleVM<T> extends VM<T> implements IBaseTitleItem{
    public BaseTitleVM(@h0 T value) {
        super(value);
    }
}
