/*
 * Wraps one VideoRecommendSix model and derives a DRM label, a score label, a tag label and a tag
 * color from its LabelInfoExtra. Each getter computes its value on the first call and keeps it in
 * a field, so later calls skip the lookup. When the extra is absent, the strings fall back to an
 * empty string and the color to 0.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.common.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendSix;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class VideoRecommendSixVM extends VM<VideoRecommendSix> {
    private String tagStr;
    private int tagColor;
    private String drmStr;
    private String scoreStr;

    public VideoRecommendSixVM(@NonNull VideoRecommendSix videoRecommendSix) {
        super(videoRecommendSix);
    }

    public String getDrmStr() {
        // A null field means the value has not been worked out yet; once it is set, even to "",
        // the extra is not read again.
        if (drmStr == null) {
            LabelInfoExtra videoLabelInfoExtra = getModel().getExtra();
            if (videoLabelInfoExtra != null) {
                drmStr = videoLabelInfoExtra.getDrm("");
            } else {
                drmStr = "";
            }
        }
        return drmStr;
    }

    public String getScoreStr() {
        if (scoreStr == null) {
            LabelInfoExtra videoLabelInfoExtra = getModel().getExtra();
            // The score is checked for null before formatting, so a missing score shows as ""
            // rather than a formatted number.
            if (videoLabelInfoExtra != null && videoLabelInfoExtra.getScore() != null) {
                scoreStr = String.valueOf(videoLabelInfoExtra.getScore(0.0));
            } else {
                scoreStr = "";
            }
        }
        return scoreStr;
    }

    public int getTagColor() {
        // 0 also marks "not computed". When the color string is missing, or parses to 0, the extra
        // is read again on every call.
        if (tagColor == 0) {
            LabelInfoExtra videoLabelInfoExtra = getModel().getExtra();
            if (videoLabelInfoExtra != null && !StringUtil.isEmpty(videoLabelInfoExtra.getTagColor())) {
                tagColor = ColorParser.parseColor(videoLabelInfoExtra.getTagColor());
            } else {
                tagColor = 0;
            }
        }
        return tagColor;
    }

    public String getTagStr() {
        if (tagStr == null) {
            LabelInfoExtra videoLabelInfoExtra = getModel().getExtra();
            if (videoLabelInfoExtra != null) {
                tagStr = videoLabelInfoExtra.getTag("");
            } else {
                tagStr = "";
            }
        }
        return tagStr;
    }
}
