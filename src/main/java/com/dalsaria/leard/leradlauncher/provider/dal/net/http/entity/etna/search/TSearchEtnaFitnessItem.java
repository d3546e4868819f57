package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

public class TSearchEtnaFitnessItem {

    private String jumpConfig;
    private String title;
    private String pic;

    public String getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }
}
