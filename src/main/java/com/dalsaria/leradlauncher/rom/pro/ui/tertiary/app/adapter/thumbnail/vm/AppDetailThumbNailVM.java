package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.thumbnail.vm;

import androidx.annotation.h0;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailBanner;

/**
 * Wraps one AppDetailBanner thumbnail and adds nothing to the base VM.
 */
public class AppDetailThumbNailVM extends VM<AppDetailBanner> {

    public AppDetailThumbNailVM(@h0 AppDetailBanner appDetailBanner) {
        super(appDetailBanner);
    }
}
