/*
 * Wraps a HomeItemTM and reports its item type, preferring the model's own CType.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.tm.wrapper;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeItemTM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;

public class HomeItemWrapper extends HomeFeedItemVM<HomeItemTM> {
    public HomeItemWrapper(HomeItemTM homeItemTM) {
        super(homeItemTM);
    }

    /**
     * Defaults to 0. It is used only when the model's CType is null: setItemType(3) gives 3 then,
     * but a model CType of 5 always gives 5.
     */
    private int itemType;

    /**
     * {@link HomeItemTM#getCType()}, falling back to the type set by {@link #setItemType(int)}
     */
    public int getItemType() {
        return getModel().getCType() == null ? itemType : getModel().getCType();
    }

    public void setItemType(int cType) {
        this.itemType = cType;
    }
}
