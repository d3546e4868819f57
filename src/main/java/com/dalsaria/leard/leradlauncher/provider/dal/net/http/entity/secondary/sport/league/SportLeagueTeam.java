package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league;

public class SportLeagueTeam {

    private String title;
    private String logo;
    private int id;
    private int did;
    private String name;
    private String cpt;

    public SportLeagueTeam() {
    }

    public SportLeagueTeam(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public int getId() {
        return id;
    }

    public int getDid() {
        return did;
    }

    public String getName() {
        return name;
    }

    public String getCpt() {
        return cpt;
    }
}
