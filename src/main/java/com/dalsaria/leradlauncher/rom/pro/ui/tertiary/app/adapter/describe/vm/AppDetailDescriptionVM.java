/*
 * Holds an app description entity as a list-item view model, adding nothing beyond what the VM
 * base class does with its model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.describe.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailDescription;

public class AppDetailDescriptionVM extends VM<AppDetailDescription> {

    public AppDetailDescriptionVM(@NonNull AppDetailDescription appDetailDescription) {
        super(appDetailDescription);
    }

}
