/*
 * Wraps an AppTitle entry in the shared VM base class without adding fields or behavior.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.title.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppTitle;

public class AppTitleVM extends VM<AppTitle> {
    public AppTitleVM(@NonNull AppTitle primitive) {
        super(primitive);
    }
}
