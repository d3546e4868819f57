/*
 * Wraps a VideoReleaseSix and turns its subscribe flag into a label: 1 gives "已预约", and any other
 * value, such as 0, gives "预约".
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoReleaseSix;

public class ReleaseItem extends ValueHolder<VideoReleaseSix> {
    public ReleaseItem(VideoReleaseSix model) {
        super(model);
    }
    public String getSubscribeText() {
        return getModel().getSubscribe() == 1 ?"已预约":"预约";
    }
}
