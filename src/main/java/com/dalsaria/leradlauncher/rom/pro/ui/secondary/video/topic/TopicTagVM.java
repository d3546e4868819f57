/*
 * Wraps a recommended topic and lazily reads its label tag text and color from the model's extra
 * info.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.topic;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendTopic;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class TopicTagVM extends ValueHolder<VideoRecommendTopic> {

    private String tagStr;
    private int tagColor;

    public TopicTagVM(VideoRecommendTopic model) {
        super(model);
    }

    /**
     * The color is filled in only by getTagText, so it is 0 until that has run, and it stays 0
     * when there is no tag.
     */
    public int getTagColor() {
        return tagColor;
    }

    public String getTagText() {
        if (tagStr == null) {

            LabelInfoExtra labelInfoExtra = getModel().getExtra();
            if (labelInfoExtra != null && labelInfoExtra.getTag() != null) {
                tagStr = labelInfoExtra.getTag();
                tagColor = ColorParser.parseColor(labelInfoExtra.getTagColor());
            } else {
                tagStr = "";
            }
        }

        return tagStr;
    }
}
