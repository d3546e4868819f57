/*
 * Wraps a VideoDataEmpty model in a ValueHolder so that VideoEmptyHolder can read it back through
 * getModel, without adding any state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.empty.data;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoDataEmpty;

public class VideoEmptyItem extends ValueHolder<VideoDataEmpty> {
    public VideoEmptyItem(VideoDataEmpty videoDataEmpty) {
        super(videoDataEmpty);
    }
}
