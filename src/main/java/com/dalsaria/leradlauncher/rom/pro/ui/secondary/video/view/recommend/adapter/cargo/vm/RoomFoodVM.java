/*
 * Wraps a RoomFood model in the base VM type with no added state or accessors, so the model is
 * reached only through the base class.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.cargo.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.RoomFood;

public class RoomFoodVM extends VM<RoomFood> {
    public RoomFoodVM(@NonNull RoomFood data) {
        super(data);
    }
}
