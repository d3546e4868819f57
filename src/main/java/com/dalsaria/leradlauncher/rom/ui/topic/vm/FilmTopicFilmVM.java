/*
 * Wraps a FilmTopicFilm model and derives display strings and a tag color from its LabelInfoExtra,
 * computing each value on first request and caching it in a field. The topic id does not come from
 * the model; a caller supplies it through setTopicId, and it stays null until then.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilm;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class FilmTopicFilmVM extends VM<FilmTopicFilm> {
    private String topicId;

    private String drmStr;

    /**
     * Zero doubles as the not-yet-computed marker, so a missing tag color, or one that parses to
     * 0, is looked up and parsed again on every call.
     */
    private int tagColor;

    private String tagStr;

    private String scoreStr;


    public FilmTopicFilmVM(@NonNull FilmTopicFilm data) {
        super(data);
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getDrm() {
        // Null means not computed; a missing extra caches an empty string, so this lookup runs
        // only once.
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

    public String getScore() {
        if (scoreStr == null) {
            LabelInfoExtra labelInfoExtra = getModel().getExtra();
            // A null score yields an empty string rather than the text of the 0.0 fallback passed
            // below.
            if (labelInfoExtra == null || labelInfoExtra.getScore() == null) {
                scoreStr = "";
            } else {
                scoreStr = String.valueOf(labelInfoExtra.getScore(0.0));
            }
        }
        return scoreStr;
    }

    public int getTagColor() {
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

    public String getTag() {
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

    public String getTopicId() {
        return topicId;
    }
}
