/*
 * Wraps a HomeFeedMB as a feed view model with cached lookups. The description type and the tag
 * colour are read from the model on first use and then kept. For the type, the model's value takes
 * priority over one set locally.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;

public class HomeFeedItem2 extends HomeFeedItemVM<HomeFeedMB> {

    private String descriptionType;
    private String menuTitle;
    private Integer tagBgColor;
    private int type;
    private boolean isDisPlay;

    public HomeFeedItem2(HomeFeedMB mb) {
        super(mb);
    }

    /**
     * Any exception from the model gives "", and that value is cached. A null result is not
     * cached, so the model is asked again on the next call.
     */
    public String getDescriptionType2() {
        if (this.descriptionType == null) {
            try {
                descriptionType = getModel().getDescriptionType();
            } catch (Exception e) {
                descriptionType = "";
            }
        }
        return descriptionType;
    }

    public String getMenuTitle() {
        return this.menuTitle;
    }

    public Integer getTagBgColor() {
        // Returns null while the model has no media extras and tries again on the next call. Once
        // a colour has been parsed it is kept, even if the media changes later.
        if (this.tagBgColor == null) {
            MediaExtra mEx = getModel().getMediaExtra();
            if (mEx == null) {
                return this.tagBgColor;
            }
            this.tagBgColor = ColorParser.parseColor(mEx.getTagColor());
        }
        return this.tagBgColor;
    }

    public int getType() {
        // A non-null CType from the model wins, and setType matters only when the model has none;
        // for example, a null model CType with setType(5) gives 5.
        if (getModel().getCType() == null) {
            return this.type;
        } else {
            return getModel().getCType();
        }
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public void setType(int type) {
        this.type = type;
    }
}
