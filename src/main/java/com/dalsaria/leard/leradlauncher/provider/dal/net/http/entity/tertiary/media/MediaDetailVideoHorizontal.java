package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

public class MediaDetailVideoHorizontal extends MediaDetailFeedItem {

    private BaseMediaDetailVideoExtra extraInfo;
    private String name;
    private String pic;

    public BaseMediaDetailVideoExtra getExtraInfo() {
        return extraInfo;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
