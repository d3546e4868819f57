/*
 * Derives a tag label and color from a VideoRecommendTopic's LabelInfoExtra, computing both inside
 * getTagStr and caching the string. getTagColor only returns the stored field. It therefore yields
 * 0 until getTagStr has run once with a non-null tag, so callers must call getTagStr first.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.topic.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendTopic;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class VideoRecommendTopicVM extends VM<VideoRecommendTopic> {
    private String tagStr;
    private int tagColor;

    public VideoRecommendTopicVM(@NonNull VideoRecommendTopic videoRecommendTopic) {
        super(videoRecommendTopic);
    }

    public int getTagColor() {
        return tagColor;
    }

    public String getTagStr() {
        if (tagStr == null) {
            LabelInfoExtra videoLabelInfoExtra = getModel().getExtra();
            if (videoLabelInfoExtra != null && videoLabelInfoExtra.getTag() != null) {
                tagStr = videoLabelInfoExtra.getTag();
                // The color is parsed only when a tag exists. No empty check is made on the color
                // string before parsing.
                tagColor = ColorParser.parseColor(videoLabelInfoExtra.getTagColor());
            } else {
                // With no extra or no tag, tagColor is left at 0.
                tagStr = "";
            }
        }
        return tagStr;
    }
}
