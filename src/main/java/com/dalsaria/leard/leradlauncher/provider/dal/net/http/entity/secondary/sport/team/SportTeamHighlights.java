package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;

public class SportTeamHighlights extends SportFeedItem {

    private int cid;
    private String title;
    private String pic;
    private LabelInfoExtra extra;

    public int getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public LabelInfoExtra getExtra() {
        return extra;
    }
}
