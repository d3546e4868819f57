/*
 * Wraps a MediaDetailBanner and derives a tag text and colour from its label extra, caching them
 * after the first computation. A separately set item type is stored alongside for callers to read
 * back, and stays null until setType is called.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.banner.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailBanner;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class MediaBannerVM extends VM<MediaDetailBanner> {

    private MediaDetailItemType type;

    private int tagColor;
    private String tagStr;

    public MediaBannerVM(@NonNull MediaDetailBanner item) {
        super(item);
        // Computed eagerly so tagColor is filled before getTagColor is first called; otherwise
        // that getter would return 0 until getTagStr ran.
        getTagStr();
    }

    public void setType(MediaDetailItemType type) {
        this.type = type;
    }

    public int getTagColor() {
        return tagColor;
    }

    public String getTagStr() {
        // Null means not yet computed; once set, even to an empty string, the value is kept and
        // later changes to the model's extra are not picked up.
        if (tagStr == null) {
            LabelInfoExtra extra = getModel().getExtra();
            if (extra != null && extra.getTag() != null) {
                tagStr = extra.getTag();
                tagColor = ColorParser.parseColor(extra.getTagColor());
            } else {
                // No extra or no tag: tagColor is left at 0.
                tagStr = "";
            }
        }
        return tagStr;
    }

    public MediaDetailItemType getType() {
        return type;
    }

}
