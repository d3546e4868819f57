/*
 * Wraps a recommended VIP entry and derives display values from its LabelInfoExtra. Callers set
 * the column and line counts as plain values. The DRM, score, tag text and tag color are computed
 * on first request and cached in fields. An empty string or 0 is returned when the extra or the
 * value is missing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class UserCenterVipRecommendVM extends VM<UserVipRecommend> {

    private int column;
    private int lines;
    /**
     * The three string caches use null to mean not yet computed; once set to a value, including
     * "", they are not recomputed.
     */
    private String scoreStr;
    private String drmStr;
    private int tagColor;
    private String tagStr;

    public UserCenterVipRecommendVM(@NonNull UserVipRecommend userVipRecommend) {
        super(userVipRecommend);
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setLines(int lines) {
        this.lines = lines;
    }

    public int getColumn() {
        return column;
    }

    public String getDrmStr() {
        if (drmStr == null) {
            LabelInfoExtra labelInfoExtra = getModel().getExtra();
            if (labelInfoExtra != null) {
                drmStr = labelInfoExtra.getDrm("");
            } else {
                drmStr = "";
            }
        }
        return drmStr;
    }

    public int getLines() {
        return lines;
    }

    public String getScoreStr() {
        if (scoreStr == null) {
            LabelInfoExtra labelInfoExtra = getModel().getExtra();
            // The null check comes first, so a missing score yields "" instead of the formatted
            // 0.0 default.
            if (labelInfoExtra != null && labelInfoExtra.getScore() != null) {
                scoreStr = String.valueOf(labelInfoExtra.getScore(0.0));
            } else {
                scoreStr = "";
            }
        }
        return scoreStr;
    }

    public int getTagColor() {
        // 0 also marks the value as not yet computed, so a missing or empty tag color, or one that
        // parses to 0, is looked up again on every call.
        if (tagColor == 0) {
            LabelInfoExtra labelInfoExtra = getModel().getExtra();
            if (labelInfoExtra != null && !StringUtil.isEmpty(labelInfoExtra.getTagColor())) {
                tagColor = ColorParser.parseColor(labelInfoExtra.getTagColor());
            } else {
                tagColor = 0;
            }
        }
        return tagColor;
    }

    public String getTagStr() {
        if (tagStr == null) {
            LabelInfoExtra labelInfoExtra = getModel().getExtra();
            if (labelInfoExtra != null) {
                tagStr = labelInfoExtra.getTag("");
            } else {
                tagStr = "";
            }
        }
        return tagStr;
    }
}
