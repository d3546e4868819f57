/*
 * Wraps a MediaDetailStage with a caller-set playing flag and derives VIP and preview status from
 * the model's tag code.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;

public class MediaDetailStageVM extends VM<MediaDetailStage> {
    /**
     * 标签(1：vip 2：预告)
     */
    private static final int TAG_VIP = 1;
    private static final int TAG_PREVIEW = 2;
    private boolean isPlaying = false;

    public MediaDetailStageVM(@NonNull MediaDetailStage s) {
        super(s);
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isPreview() {
        // The null check comes first because == unboxes getTag(), which would throw on null; tag 2
        // gives true here and false in isVip, and null gives false in both.
        return getModel().getTag() != null && getModel().getTag() == TAG_PREVIEW;
    }

    public boolean isVip() {
        return getModel().getTag() != null && getModel().getTag() == TAG_VIP;
    }
}
