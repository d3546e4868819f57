/*
 * Wraps a MediaDetailCover and derives a tag text and colour from its video extra info. It
 * computes both once, in the constructor, and caches the text, so later calls return the stored
 * value.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.cover.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.BaseMediaDetailVideoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailCover;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class MediaDetailCoverVM extends VM<MediaDetailCover> {
    private int tagColor;
    private String tagStr;

    public MediaDetailCoverVM(@NonNull MediaDetailCover s) {
        super(s);
        getTagStr();
    }

    public int getTagColor() {
        return tagColor;
    }

    public String getTagStr() {
        if (tagStr == null) {
            BaseMediaDetailVideoExtra videoExtra = getModel().getExtraInfo();
            if (videoExtra != null && videoExtra.getTag() != null) {
                tagStr = videoExtra.getTag();
                tagColor = ColorParser.parseColor(videoExtra.getTagColor());
            } else {
                // An empty string, not null, marks a missing tag so the lookup is not repeated;
                // tagColor then stays 0.
                tagStr = "";
            }
        }
        return tagStr;
    }
}
