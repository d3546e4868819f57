/*
 * Wraps a MediaDetailVideoHorizontal in a ValueHolder so list adapters can hold it;
 * VideoItemHolder reads it back through getModel().
 */
package com.dalsaria.leradlauncher.rom.detail.video.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoHorizontal;

public class VideoModel extends ValueHolder<MediaDetailVideoHorizontal> {

    public VideoModel(MediaDetailVideoHorizontal itemBean) {
        super(itemBean);
    }
}
