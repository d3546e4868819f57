/*
 * View model wrapping a HomeItemTMB that caches its description type and resolves a content type
 * with a local fallback.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbmodel;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeItemTMB;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;

public class TmbItem extends HomeFeedItemVM<HomeItemTMB> {

    private int type;

    private String descriptionType;

    public TmbItem(HomeItemTMB homeItemTMB) {
        super(homeItemTMB);
    }

    public String getDescription() {
        // Cached on the first call; if reading the model throws, the empty string is stored and
        // later calls do not retry.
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
        // The model's cType wins when present; otherwise the value from setType is used, 0 by
        // default.
        return getModel().getCType() == null ? type : getModel().getCType();
    }

    public void setType(int type) {
        this.type = type;
    }
}
