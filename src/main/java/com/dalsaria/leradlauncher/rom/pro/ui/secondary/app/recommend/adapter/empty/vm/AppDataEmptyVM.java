/*
 * Wraps an AppDataEmpty entry in the shared VM base class and adds no fields or behavior beyond
 * what VM provides.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.empty.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppDataEmpty;

public class AppDataEmptyVM extends VM<AppDataEmpty> {
    public AppDataEmptyVM(@NonNull AppDataEmpty primitive) {
        super(primitive);
    }
}
