/*
 * Abstract view-model base that wraps a model of type T through VM and takes on the
 * IBasePeopleItem contract for avatars.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBasePeopleItem;

/**
 * 人员头像基类
 */
public abstract class BasePeopleVM<T> extends VM<T> implements IBasePeopleItem {
    /**
     * Hands the wrapped model, annotated non-null, straight to VM's constructor.
     */
    public BasePeopleVM(@NonNull T t) {
        super(t);
    }
}
