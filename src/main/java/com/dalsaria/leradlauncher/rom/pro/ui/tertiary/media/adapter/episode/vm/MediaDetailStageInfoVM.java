/*
 * Pairs a MediaDetailStageInfo model with a checked flag that callers set and read; the flag
 * starts false and nothing in this class derives it from the model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStageInfo;

public class MediaDetailStageInfoVM extends VM<MediaDetailStageInfo> {
    private boolean isCheck;

    public MediaDetailStageInfoVM(@NonNull MediaDetailStageInfo item) {
        super(item);
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCheck() {
        return isCheck;
    }
}
