/*
 * Wraps a HomeItemTM as a row item view model and resolves its display type, preferring the type
 * carried by the model over the one set locally.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tm.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeItemTM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;

public class TMContentItemVM extends MainRowItemVM<HomeItemTM> {

    private int type;

    public TMContentItemVM(@NonNull HomeItemTM homeItemTM) {
        super(homeItemTM);
    }


    public void setType(int type){
        this.type = type;
    }
    public int getType() {
        // A non-null CType from the model always wins, so setType only matters when CType is null;
        // before any setType call that fallback is 0.
        return getModel().getCType() == null ? type : getModel().getCType();
    }


}
