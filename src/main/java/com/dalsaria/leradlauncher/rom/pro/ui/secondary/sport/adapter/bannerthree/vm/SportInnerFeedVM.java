/*
 * Wraps a sport feed item so the adapter can choose a row layout from the item's inner type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerthree.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;

public class SportInnerFeedVM extends VM<SportFeedItemWithInnerType> {
    public SportInnerFeedVM(@NonNull SportFeedItemWithInnerType data) {
        super(data);
    }

    /**
     * The view type comes from the model's inner type, with the UNKNOWN type code passed to
     * getInnerType as its argument.
     */
    @Override
    public int getViewType() {
        return getModel().getInnerType(SportFeedItemInnerType.UNKNOWN.getType());
    }
}
