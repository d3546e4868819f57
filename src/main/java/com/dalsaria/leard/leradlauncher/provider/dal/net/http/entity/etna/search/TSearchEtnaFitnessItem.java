package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

public class TSearchEtnaFitnessItem extends TSearchEtnaItem {

    private String title;
    private String pic;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }
}
