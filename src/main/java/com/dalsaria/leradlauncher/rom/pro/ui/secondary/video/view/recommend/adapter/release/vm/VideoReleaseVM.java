/*
 * Exposes a VideoReleaseSix model's subscribe flag both as a boolean and as the matching button
 * text.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.release.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoReleaseSix;

public class VideoReleaseVM extends VM<VideoReleaseSix> {
    private static final String SUBSCRIBE_TEXT = "预约";
    private static final String BOOKED_TEXT = "已预约";

    public VideoReleaseVM(@NonNull VideoReleaseSix videoSix) {
        super(videoSix);
    }

    /**
     * Only the value 1 counts as subscribed, so 0 or any other code reads as not subscribed.
     */
    public boolean isSubscribed() {
        return getModel().getSubscribe() == 1;
    }

    /**
     * Uses the same == 1 test as isSubscribed, so the label and the flag always agree. For
     * example, subscribe 2 yields SUBSCRIBE_TEXT.
     */
    public String getSubscribeText() {
        return getModel().getSubscribe() == 1 ? BOOKED_TEXT : SUBSCRIBE_TEXT;
    }
}
