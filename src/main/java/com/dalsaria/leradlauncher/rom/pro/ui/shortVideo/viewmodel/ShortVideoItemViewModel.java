/*
 * Wraps one ShortVideoFeedItem and adds a mutable playing flag that is kept beside the feed item
 * rather than inside it, for the list to set and read.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.viewmodel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoFeedItem;

public class ShortVideoItemViewModel extends ValueHolder<ShortVideoFeedItem> {
    private boolean isPlaying;

    public ShortVideoItemViewModel(ShortVideoFeedItem item) {
        super(item);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
