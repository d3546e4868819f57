package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.describe.vm;

import androidx.annotation.h0;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailDescription;

/**
 * Wraps an AppDetailDescription for the description row and adds nothing to the base VM.
 */
public class AppDetailDescriptionVM extends VM<AppDetailDescription> {

    public AppDetailDescriptionVM(@h0 AppDetailDescription appDetailDescription) {
        super(appDetailDescription);
    }

}
