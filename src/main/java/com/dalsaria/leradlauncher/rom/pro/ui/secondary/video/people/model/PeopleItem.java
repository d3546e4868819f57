/*
 * Adapts a VideoPeople to the people card base. Icon URL comes from the image URL, name from the
 * title and related media from the summary, and each getter returns an empty string when no model
 * is set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.people.model;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoPeople;
import com.dalsaria.leradlauncher.rom.banner.item.PeopleItemBase;

public class PeopleItem extends PeopleItemBase<VideoPeople> {

    public PeopleItem(VideoPeople videoPeople) {
        super(videoPeople);
    }

    @Override
    public String getPeopleIconUrl() {
        return getModel() == null ? "" : getModel().getImageUrl();
    }

    @Override
    public String getPeopleName() {
        return getModel() == null ? "" : getModel().getTitle();
    }

    @Override
    public String getPeopleReleateMedia() {
        return getModel() == null ? "" : getModel().getSummary();
    }
}
