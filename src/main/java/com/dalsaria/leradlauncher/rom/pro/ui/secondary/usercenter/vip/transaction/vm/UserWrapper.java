/*
 * Wraps a User in a ValueHolder, adding nothing beyond the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;

public class UserWrapper extends ValueHolder<User> {
    public UserWrapper(User model) {
        super(model);
    }
}
