package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;

public class SportTeamHeadInfo extends SportFeedItem {

    private String ranking;
    private String win;
    private String draw;
    private String defeat;
    private int score;
    private String cpt;
    private String title;
    private String name;
    private String color;

    public String getRanking() {
        return ranking;
    }

    public String getWin() {
        return win;
    }

    public String getDraw() {
        return draw;
    }

    public String getDefeat() {
        return defeat;
    }

    public int getScore() {
        return score;
    }

    public String getCpt() {
        return cpt;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
