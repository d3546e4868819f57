/*
 * Stateless RxJava mapping function shared through INSTANCE. It casts its input to
 * SystemPackEntity, hands it to a MainPresenter static helper and returns the same object
 * unchanged.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.SystemPackEntity;

import io.reactivex.functions.Function;

public final class SystemPackMapper implements Function {
    public static final SystemPackMapper INSTANCE = new SystemPackMapper();

    private SystemPackMapper() {}

    @Override
    public final Object apply(Object obj) throws Exception {
        // Any input that is not a SystemPackEntity throws ClassCastException here.
        SystemPackEntity entity = (SystemPackEntity) obj;
        MainPresenter.access$3000(entity);
        return entity;
    }
}
