/*
 * Wraps a MediaDetailCover and resolves its tag text and color from the model's extra info once,
 * in the constructor, so CoverHolder can read them while binding.
 */
package com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.cover.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.BaseMediaDetailVideoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailCover;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class CoverItem extends ValueHolder<MediaDetailCover> {

    public CoverItem(MediaDetailCover item) {
        super(item);
        resolveTag();
    }

    private String tagStr;
    private int tagColor;

    public int getTagColor() {
        return tagColor;
    }

    public String resolveTag() {
        // After the first call tagStr is never null again: it holds the tag, or an empty string
        // when the extra or its tag is missing, in which case tagColor stays 0.
        if (tagStr == null) {
            BaseMediaDetailVideoExtra extra = getModel().getExtraInfo();
            if (extra == null || extra.getTag() == null) {
                tagStr = "";
            } else {
                tagStr = extra.getTag();
                tagColor = ColorParser.parseColor(extra.getTagColor());
            }
        }
        return tagStr;
    }
}
