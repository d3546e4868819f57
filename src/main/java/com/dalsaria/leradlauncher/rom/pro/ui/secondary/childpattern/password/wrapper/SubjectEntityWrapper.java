/*
 * Typed ValueHolder around a SubjectEntity; it only passes the value to the base constructor and
 * adds no behaviour.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.wrapper;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.password.SubjectEntity;

public class SubjectEntityWrapper extends ValueHolder<SubjectEntity> {
    public SubjectEntityWrapper(SubjectEntity value) {
        super(value);
    }
}
