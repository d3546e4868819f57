/*
 * Wraps a FilmTopicFilm and derives the label texts and tag color that a film cell shows, each
 * read from the film's extra label info. Each derived value is computed on first request and
 * cached in a field, and when the extra info is absent the text getters yield an empty string. The
 * topic id is set separately and becomes part of the click tracking key.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilm;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class FilmItem extends ValueHolder<FilmTopicFilm> {
    private String topicId;

    public FilmItem(FilmTopicFilm model) {
        super(model);
    }

    private String drmStr;

    public String getDrm() {
        if (drmStr == null) {
            LabelInfoExtra labelInfoExtra = getModel().getExtra();

            if (labelInfoExtra != null)
                drmStr = labelInfoExtra.getDrm("");
            else
                drmStr = "";
        }
        return drmStr;
    }

    private String scoreStr;

    /**
     * A score counts as present only when getScore() is non-null; a score of 8.5 becomes "8.5",
     * while a missing one becomes empty.
     */
    public String getScoreText() {
        if (scoreStr == null) {
            LabelInfoExtra labelInfoExtra = getModel().getExtra();

            if (labelInfoExtra != null && labelInfoExtra.getScore() != null)
                scoreStr = String.valueOf(labelInfoExtra.getScore(0.0));
            else
                scoreStr = "";
        }
        return scoreStr;
    }

    private int tagColor;

    public int getTagColor() {
        // 0 doubles as the not-yet-computed marker, so a film with no tag color, or one that
        // parses to 0, is looked up again on every call.
        if (tagColor == 0) {
            LabelInfoExtra labelInfoExtra = getModel().getExtra();
            if (labelInfoExtra == null || StringUtil.isEmpty(labelInfoExtra.getTagColor())) {
                tagColor = 0;
            } else {
                tagColor = ColorParser.parseColor(labelInfoExtra.getTagColor());
            }
        }
        return tagColor;
    }

    private String tagStr;

    public String getTagText() {
        if (tagStr == null) {
            LabelInfoExtra labelInfoExtra = getModel().getExtra();
            if (labelInfoExtra != null)
                tagStr = labelInfoExtra.getTag("");
            else
                tagStr = "";
        }
        return tagStr;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
