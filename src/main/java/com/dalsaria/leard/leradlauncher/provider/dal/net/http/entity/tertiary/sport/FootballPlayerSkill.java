package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

public class FootballPlayerSkill extends FootballPlayerFeedItem {

    private Integer score;
    private String foot;
    private Integer reputation;
    private Integer inverse;
    private Integer fancySkill;
    private Integer speedScore;
    private Integer shotsScore;
    private Integer passScore;
    private Integer dribblingScore;
    private Integer guardScore;
    private Integer powerScore;

    public int getScore(int defaultValue) {
        return score == null ? defaultValue : score;
    }

    public String getFoot() {
        return foot;
    }

    public int getReputation(int defaultValue) {
        return reputation == null ? defaultValue : reputation;
    }

    public int getInverse(int defaultValue) {
        return inverse == null ? defaultValue : inverse;
    }

    public int getFancySkill(int defaultValue) {
        return fancySkill == null ? defaultValue : fancySkill;
    }

    public int getSpeedScore(int defaultValue) {
        return speedScore == null ? defaultValue : speedScore;
    }

    public int getShotsScore(int defaultValue) {
        return shotsScore == null ? defaultValue : shotsScore;
    }

    public int getPassScore(int defaultValue) {
        return passScore == null ? defaultValue : passScore;
    }

    public int getDribblingScore(int defaultValue) {
        return dribblingScore == null ? defaultValue : dribblingScore;
    }

    public int getGuardScore(int defaultValue) {
        return guardScore == null ? defaultValue : guardScore;
    }

    public int getPowerScore(int defaultValue) {
        return powerScore == null ? defaultValue : powerScore;
    }
}
