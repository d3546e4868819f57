/*
 * Wraps a VideoRecommendSix model and derives its display strings and tag colour from the model's
 * extra data, computing each value on first access and caching it in a field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.data;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendSix;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class VideoRecommendItem extends ValueHolder<VideoRecommendSix> {

    public VideoRecommendItem(VideoRecommendSix videoRecommendSix) {
        super(videoRecommendSix);
    }


    public String getDrmStr() {
        // A null extra gives an empty string, which is cached as well, so later calls skip the
        // lookup.
        return (drmStr == null) ? (drmStr = (getModel().getExtra() != null ? getModel().getExtra().getDrm("") : "")) : drmStr;
    }

    private String drmStr;

    public String getScoreStr() {
        return (scoreStr == null) ? (scoreStr = (getModel().getExtra() != null && getModel().getExtra().getScore() != null ? String.valueOf(getModel().getExtra().getScore(0.00)) : "")) : scoreStr;
    }

    private String scoreStr;

    public int getTagColor() {
        // Zero doubles as the not-yet-computed marker, so a missing tag colour, or one that parses
        // to 0, is computed again on every call.
        return (tagColor == 0) ? (tagColor = (getModel().getExtra() != null && !StringUtil.isEmpty(getModel().getExtra().getTagColor()) ? ColorParser.parseColor(getModel().getExtra().getTagColor()) : 0)) : tagColor;
    }

    private int tagColor;

    public String getTagStr() {
        return (tagStr == null) ? (tagStr = (getModel().getExtra() != null ? getModel().getExtra().getTag("") : "")) : tagStr;
    }

    private String tagStr;
}
