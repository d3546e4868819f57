/*
 * Wraps a six-item sport banner entity as a view model for its list adapter, adding no behaviour
 * beyond the base VM.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannersix.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerSix;

public class SportBannerSixVM extends VM<SportBannerSix> {
    public SportBannerSixVM(@NonNull SportBannerSix data) {
        super(data);
    }
}
