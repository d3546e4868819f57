/*
 * Pairs one MediaDetailStageInfo with a checked flag, which starts false and changes only through
 * setCheck. The wrapped model is read through the ValueHolder base class.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.stage;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStageInfo;

/**
 * 分集
 */
public class StageInfoItem extends ValueHolder<MediaDetailStageInfo> {

    private boolean isCheck;

    public StageInfoItem(MediaDetailStageInfo mediaDetailStageInfo) {
        super(mediaDetailStageInfo);
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
