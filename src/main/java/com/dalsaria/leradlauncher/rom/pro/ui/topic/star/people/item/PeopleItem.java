/*
 * Adapts a StarTopicPeople record to the avatar cell's getters: icon from pic, name from title,
 * related media from summary.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.people.item;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicPeople;
import com.dalsaria.leradlauncher.rom.banner.item.PeopleItemBase;

/**
 * @Description 明星主页的头像
 */
public class PeopleItem extends PeopleItemBase<StarTopicPeople> {

    public PeopleItem(StarTopicPeople model) {
        super(model);
    }

    @Override
    public String getPeopleIconUrl() {
        // Each getter returns an empty string instead of failing when no model was given.
        return getModel() == null ? "" : getModel().getPic();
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
