/*
 * Wraps a RoomFood model in a ValueHolder so the food grid adapter can hold food entries as
 * FoodItem values.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.food.data;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.RoomFood;

public class FoodItem extends ValueHolder<RoomFood> {
    public FoodItem(RoomFood model) {
        super(model);
    }
}
