/*
 * Wraps a HomeItemTMB as a row item view model, lazily caching its description type and resolving
 * its display type from the model first.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tmb.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeItemTMB;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;

public class TMBContentItemVM extends MainRowItemVM<HomeItemTMB> {
    private String descriptionType;
    private int type;

    public TMBContentItemVM(@NonNull HomeItemTMB homeItemTMB) {
        super(homeItemTMB);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reads the model's description type once and caches it; if the read throws, an empty string
     * is cached instead. A null result is not cached, so the model is asked again on the next
     * call.
     */
    public String getDescriptionType2() {
        if (descriptionType == null) {
            try {
                descriptionType = getModel().getDescriptionType();
            } catch (Exception e) {
                descriptionType = "";
            }
        }

        return descriptionType;
    }

    public int getType() {
        // The model's CType wins when non-null; otherwise the type from setType is returned, 0 if
        // never set.
        return getModel().getCType() == null ? type : getModel().getCType();
    }


}
