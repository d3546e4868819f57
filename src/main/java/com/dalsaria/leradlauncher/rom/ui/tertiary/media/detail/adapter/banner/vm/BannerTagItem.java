/*
 * Wraps a MediaDetailBanner and works out its tag text and color once, in the constructor, then
 * caches them; a type field is carried alongside for callers to set and read.
 */
package com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.banner.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailBanner;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class BannerTagItem extends ValueHolder<MediaDetailBanner> {

    private MediaDetailItemType type;

    /**
     * Stays 0 when the model has no extra or no tag, because resolveTag parses a color only when a
     * tag string is present.
     */
    private int tagColor;
    private String tagStr;

    public BannerTagItem(MediaDetailBanner banner) {
        super(banner);
        // Resolved eagerly so that getTagColor already holds its final value right after
        // construction.
        resolveTag();
    }

    public int getTagColor() {
        return tagColor;
    }

    public String resolveTag() {
        // A null tagStr means not yet resolved; afterwards it is the tag or an empty string, so
        // later calls return the cached value without reading the model again.
        if (tagStr == null) {
            LabelInfoExtra extra = getModel().getExtra();
            if (extra == null || extra.getTag() == null) {
                tagStr = "";
            } else {
                tagStr = extra.getTag();
                tagColor = ColorParser.parseColor(extra.getTagColor());
            }
        }
        return tagStr;
    }

    public MediaDetailItemType getType() {
        return type;
    }

    public void setType(MediaDetailItemType type) {
        this.type = type;
    }
}
