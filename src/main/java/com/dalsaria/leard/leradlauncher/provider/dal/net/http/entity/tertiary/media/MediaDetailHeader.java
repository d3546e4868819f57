package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import java.util.List;

public class MediaDetailHeader extends MediaDetailFeedItem {

    private String img;
    private String title;
    private Double score;
    private String mediaTag;
    private String catInfo;
    private String personInfo;
    private String description;
    private Integer id;
    private List<PlaybackItem> playbackItems;
    private MediaDetailHeaderVipBuy vipBuy;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public Double getScore() {
        return score;
    }

    public String getMediaTag() {
        return mediaTag;
    }

    public String getCatInfo() {
        return catInfo;
    }

    public String getPersonInfo() {
        return personInfo;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public List<PlaybackItem> getPlaybackItems() {
        return playbackItems;
    }

    public MediaDetailHeaderVipBuy getVipBuy() {
        return vipBuy;
    }
}
