/*
 * Wraps a SportTeamHeadInfo and turns its ranking, score and win/draw/defeat numbers into display
 * strings. Each string is built on its first request and then cached in its field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.info.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamHeadInfo;

public class TeamHeadInfoItem extends ValueHolder<SportTeamHeadInfo> {
    public TeamHeadInfoItem(SportTeamHeadInfo value) {
        super(value);
    }

    private String rankingStr;
    private String recordStr;
    private String scoreStr;

    public String getRankingStr() {
        if (rankingStr == null) {
            // Concatenating an empty string gives the plain decimal form, e.g. ranking 3 becomes
            // "3".
            rankingStr = getModel().getRanking() + "";
        }
        return rankingStr;
    }

    public String getRecordStr() {
        if (recordStr == null) {
            // Wins, draws and defeats in that order, e.g. 10, 3 and 2 give "10/3/2".
            recordStr = String.format("%d/%d/%d", getModel().getWin(), getModel().getDraw(), getModel().getDefeat());
        }
        return recordStr;
    }

    public String getScoreStr() {
        if (scoreStr == null) {
            scoreStr = getModel().getScore() + "";
        }
        return scoreStr;
    }

}
