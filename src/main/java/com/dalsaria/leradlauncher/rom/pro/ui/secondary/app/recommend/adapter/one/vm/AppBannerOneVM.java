package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.one.vm;

import androidx.annotation.h0;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerOne;

/**
 * Wraps an AppBannerOne model with no derived state of its own.
 */
public class AppBannerOneVM extends VM<AppBannerOne> {
    public AppBannerOneVM(@h0 AppBannerOne primitive) {
        super(primitive);
    }
}
