package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

public class MediaDetailCover extends MediaDetailFeedItem {

    private BaseMediaDetailVideoExtra extraInfo;
    private String pic;
    private String name;

    public BaseMediaDetailVideoExtra getExtraInfo() {
        return extraInfo;
    }

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }
}
