/*
 * Holds an app banner entity as the view model for a thumbnail list item, adding nothing beyond
 * the VM base class.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.thumbnail.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailBanner;

public class AppDetailThumbNailVM extends VM<AppDetailBanner> {

    public AppDetailThumbNailVM(@NonNull AppDetailBanner appDetailBanner) {
        super(appDetailBanner);
    }
}
