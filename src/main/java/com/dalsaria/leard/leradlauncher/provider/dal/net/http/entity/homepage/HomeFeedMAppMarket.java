package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class HomeFeedMAppMarket extends HomeFeedItem implements Comparable<HomeFeedMAppMarket> {

    private JumpConfig jumpConfig;
    private int homeTypeId;
    private String packageName;
    private String icon;
    private String imgUrl;
    private String name;
    private Integer score;
    private AppExtra homeFeedAppExtra;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getHomeTypeId() {
        return homeTypeId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIcon() {
        return icon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getScore() {
        return score;
    }

    public AppExtra getHomeFeedAppExtra() {
        return homeFeedAppExtra;
    }

    /**
     * Higher-rated apps come first; an app without a score counts as 0.
     */
    @Override
    public int compareTo(HomeFeedMAppMarket another) {
        return Integer.compare(another.score == null ? 0 : another.score, score == null ? 0 : score);
    }
}
