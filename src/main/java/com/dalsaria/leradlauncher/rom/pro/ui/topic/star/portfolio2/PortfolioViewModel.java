/*
 * Wraps a StarTopicPortfolio and turns its MediaExtra into display values: DRM text, score text,
 * tag text and tag color. Each getter computes its value on the first call and stores it in a
 * field. When the extra, or the value inside it, is missing, the getter falls back to an empty
 * string or 0.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.portfolio2;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicPortfolio;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class PortfolioViewModel extends ValueHolder<StarTopicPortfolio> {
    private String drmStr;
    private int tagColor;
    private String tagStr;
    private String yearStr;
    private String scoreStr;

    public PortfolioViewModel(StarTopicPortfolio portfolio) {
        super(portfolio);
    }

    public String getDrmStr() {
        if (drmStr == null) {
            MediaExtra extra = getModel().getExtra();
            if (extra != null) {
                drmStr = extra.getDrm("");
            } else {
                drmStr = "";
            }
        }
        return drmStr;
    }

    public String getScoreStr() {
        if (scoreStr == null) {
            MediaExtra extra = getModel().getExtra();
            if(extra == null || extra.getScore() == null) {
                scoreStr = "";
            } else {
                // The null check above keeps a missing score from becoming the text "null"; a
                // present score is turned into its plain string form.
                scoreStr = String.valueOf(extra.getScore());
            }
        }
        return scoreStr;
    }

    public int getTagColor() {
        // Zero also marks "not computed yet", so a missing tag color, or one that parses to 0, is
        // looked up and parsed again on every call.
        if (tagColor == 0) {
            MediaExtra extra = getModel().getExtra();
            if (extra != null && !StringUtil.isEmpty(extra.getTagColor())) {
                tagColor = ColorParser.parse(extra.getTagColor());
            } else {
                tagColor = 0;
            }
        }
        return tagColor;
    }

    public String getTagStr() {
        if (tagStr == null) {
            MediaExtra extra = getModel().getExtra();
            if (extra != null) {
                tagStr = extra.getTag("");
            } else {
                tagStr = "";
            }
        }
        return tagStr;
    }

    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }
}
