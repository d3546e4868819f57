/*
 * Abstract view-model base that wraps a model of type T through VM and takes on the
 * IBaseThreeBannerItem contract for three-poster rows.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseThreeBannerItem;

/**
 * 三大图海报基类
 */

public abstract class BaseThreeBannerVM<T> extends VM<T> implements IBaseThreeBannerItem {
    /**
     * Hands the wrapped model, annotated non-null, straight to VM's constructor.
     */
    public BaseThreeBannerVM(@NonNull T t) {
        super(t);
    }
}
