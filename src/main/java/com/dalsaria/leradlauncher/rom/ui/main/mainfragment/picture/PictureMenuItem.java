/*
 * Wraps a HomeFeedMPicture for the large-picture presenter, adding a menu title, a fallback type
 * set from outside, and a tag background color parsed lazily from the model's media extra.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.picture;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMPicture;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;

public class PictureMenuItem extends HomeFeedItemVM<HomeFeedMPicture> {

    private String menuTitle;
    private int type;
    private Integer tagBgColor;

    public PictureMenuItem(HomeFeedMPicture item) {
        super(item);
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    /**
     * 获取标签背景色，解析一次后缓存
     */
    public Integer getTagBgColor() {
        // When the media extra is missing, null is returned and nothing is cached, so a later call
        // tries again.
        if (null == tagBgColor) {
            MediaExtra mediaExtra = getModel().getMediaExtra();
            if (null == mediaExtra) {
                return tagBgColor;
            }
            tagBgColor = ColorParser.parse(mediaExtra.getTagColor());
        }
        return tagBgColor;
    }

    public int getType() {
        // The model's cType wins and the stored type is only a fallback: with cType null and
        // setType(3) this returns 3; with cType 5 it returns 5 whatever was set.
        return getModel().getCType() == null ? type : getModel().getCType();
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public void setType(int type) {
        this.type = type;
    }
}
