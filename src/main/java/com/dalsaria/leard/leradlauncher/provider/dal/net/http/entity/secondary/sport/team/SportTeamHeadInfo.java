package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;

public class SportTeamHeadInfo extends SportFeedItem {

    private String ranking;
    private int win;
    private int draw;
    private int defeat;
    private int score;
    private String cpt;
    private String title;
    private String name;
    private String color;

    public String getRanking() {
        return ranking;
    }

    public int getWin() {
        return win;
    }

    public int getDraw() {
        return draw;
    }

    public int getDefeat() {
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
