/*
 * Pairs one MediaDetailHeader with a collection flag. MediaHeaderHolder sets the flag from its own
 * stored value each time it builds an item, so the header view can show the saved state.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.header.item;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;

public class MediaHeaderItem extends ValueHolder<MediaDetailHeader> {

    private boolean isCollected;

    public MediaHeaderItem(MediaDetailHeader mediaDetailHeader) {
        super(mediaDetailHeader);
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }
}
