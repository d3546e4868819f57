/*
 * Wraps a HomeFeedMB for click cards. It gives ClickCardHolder its index for the view's extra
 * offset and provides a cached description type.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;

public class ListFeedItem extends HomeFeedItemVM<HomeFeedMB> {

    private String descriptionType;
    private int type;

    private int index;

    public ListFeedItem(HomeFeedMB mb) {
        super(mb);
    }

    public String getDescriptionType4() {
        if (this.descriptionType == null) {
            try {
                // A null, empty or failing lookup is stored as "", so the model is read only on
                // the first call and the result is not null.
                if (StringUtil.isEmpty(getModel().getDescriptionType())) {
                    this.descriptionType = "";
                } else {
                    this.descriptionType = getModel().getDescriptionType();
                }
            } catch (Exception e) {
                this.descriptionType = "";
            }
        }
        return this.descriptionType;
    }

    public int getIndex() {
        return this.index;
    }

    public void setType(int type) {
        this.type = type;
    }
}
