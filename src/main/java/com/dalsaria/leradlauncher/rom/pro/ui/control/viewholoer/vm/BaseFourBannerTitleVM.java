/*
 * Abstract view-model base that wraps a model of type T through VM and takes on the
 * IBaseFourBannerTitleItem contract for four-poster titles.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseFourBannerTitleItem;

/**
 * 四大图海报标题基类
 */
public abstract class BaseFourBannerTitleVM<T> extends VM<T> implements IBaseFourBannerTitleItem {
    /**
     * Hands the wrapped model, annotated non-null, straight to VM's constructor.
     */
    public BaseFourBannerTitleVM(@NonNull T t) {
        super(t);
    }
}
