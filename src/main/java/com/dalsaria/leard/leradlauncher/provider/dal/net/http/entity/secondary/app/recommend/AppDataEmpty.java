package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

public class AppDataEmpty extends AppFeedItem {

    private String pic;

    public String getPic() {
        return pic;
    }
}
