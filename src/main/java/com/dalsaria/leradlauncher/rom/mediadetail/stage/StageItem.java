/*
 * Pairs one MediaDetailStage with a playing flag that is false on creation, and classifies the
 * stage by its model's tag.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.stage;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;

public class StageItem extends ValueHolder<MediaDetailStage> {

    public StageItem(MediaDetailStage mediaDetailStage) {
        super(mediaDetailStage);
    }

    private boolean isPlaying = false;

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * 是否为VIP资源
     */
    public boolean isTypeVip() {
        // The null check comes first so the Integer tag is never unboxed when absent. Tag 2 counts
        // as VIP, tag 1 as free, and any other value as neither.
        return getModel().getTag() != null && getModel().getTag() == 2;
    }

    /**
     * 是否为免费资源
     */
    public boolean isTypeFree(){
        return getModel().getTag() != null && getModel().getTag() == 1;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
