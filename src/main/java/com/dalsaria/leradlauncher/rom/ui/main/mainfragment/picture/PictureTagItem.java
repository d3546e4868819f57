/*
 * Has the same fields and lookups as PictureMenuItem, but is the class mapped to the small-picture
 * presenter. It carries a menu title, a fallback type, and a tag background color parsed from the
 * model's media extra.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.picture;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMPicture;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;

public class PictureTagItem extends HomeFeedItemVM<HomeFeedMPicture> {

    private String menuTitle;
    private int type;
    private Integer tagBgColor;

    public PictureTagItem(HomeFeedMPicture item) {
        super(item);
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    /**
     * 获取标签背景色
     */
    public Integer getTagBgColor() {
        // The parsed color is cached after the first success; a missing media extra returns null
        // without caching, so the next call retries.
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
        // A non-null model cType overrides setType; for example, cType 7 returns 7 even after
        // setType(2).
        return getModel().getCType() == null ? type : getModel().getCType();
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public void setType(int type) {
        this.type = type;
    }
}
