/*
 * Deprecated abstract base pairing a VM over any model type with IBaseTitleItem; it adds no
 * methods, leaving abstract ones to subclasses.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.viewholder.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseTitleItem;

@Deprecated
public abstract class BaseTitleVM<T> extends VM<T> implements IBaseTitleItem{
    public BaseTitleVM(@NonNull T value) {
        super(value);
    }
}
