package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.fileter.VideoFilter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.menu.VideoLeftMenu;
import java.util.List;

public class VideoChannel {

    private List<VideoLeftMenu> videoLeftMenuList;
    private List<VideoFeed> videoFeedList;
    private int vodid;
    private List<VideoFilter> videoFilterList;
    private String bgUrl;
    private String title;
    private Integer page;
    private Integer pageCount;

    public List<VideoLeftMenu> getVideoLeftMenuList() {
        return videoLeftMenuList;
    }

    public List<VideoFeed> getVideoFeedList() {
        return videoFeedList;
    }

    public int getVodid() {
        return vodid;
    }

    public List<VideoFilter> getVideoFilterList() {
        return videoFilterList;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getTitle() {
        return title;
    }

    public Integer getPage() {
        return page;
    }

    public int getPage(int defaultValue) {
        return page == null ? defaultValue : page;
    }

    public Integer getPageCount() {
        return pageCount;
    }
}
