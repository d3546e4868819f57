/*
 * Wraps a VideoDataEmpty model in the generic VM base without adding state or derived values, so
 * it can be handled like the other item view models.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.empty.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoDataEmpty;

public class VideoDataEmptyVM extends VM<VideoDataEmpty> {
    public VideoDataEmptyVM(@NonNull VideoDataEmpty videoDataEmpty) {
        super(videoDataEmpty);
    }
}
