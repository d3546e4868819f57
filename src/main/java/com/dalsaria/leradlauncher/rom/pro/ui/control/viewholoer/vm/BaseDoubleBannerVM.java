/*
 * Abstract view-model base that wraps a model of type T through VM and takes on the
 * IBaseDoubleBannerItem contract for double scrolling banners.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseDoubleBannerItem;

/**
 * 双滚动轮播图基类
 */
public abstract class BaseDoubleBannerVM<T> extends VM<T> implements IBaseDoubleBannerItem {
    /**
     * Hands the wrapped model, annotated non-null, straight to VM's constructor.
     */
    public BaseDoubleBannerVM(@NonNull T t) {
        super(t);
    }
}
