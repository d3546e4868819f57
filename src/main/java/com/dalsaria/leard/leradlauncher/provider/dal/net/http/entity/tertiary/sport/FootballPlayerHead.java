package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

public class FootballPlayerHead extends FootballPlayerFeedItem {

    private String title;
    private String flag;
    private String team;
    private String position;
    private String no;
    private String age;
    private String birth;
    private int height;
    private String weight;
    private String nationality;

    public String getTitle() {
        return title;
    }

    public String getFlag() {
        return flag;
    }

    public String getTeam() {
        return team;
    }

    public String getPosition() {
        return position;
    }

    public String getNo() {
        return no;
    }

    public String getAge() {
        return age;
    }

    public String getBirth() {
        return birth;
    }

    public int getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getNationality() {
        return nationality;
    }
}
