/*
 * Wraps an AppBannerOne entry in the shared VM base class and adds nothing beyond the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.one.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerOne;

public class AppBannerOneVM extends VM<AppBannerOne> {
    public AppBannerOneVM(@NonNull AppBannerOne primitive) {
        super(primitive);
    }
}
