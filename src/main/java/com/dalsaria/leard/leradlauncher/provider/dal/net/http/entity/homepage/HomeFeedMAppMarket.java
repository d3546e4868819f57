package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class HomeFeedMAppMarket extends HomeFeedItem implements Comparable<HomeFeedMAppMarket> {

    private String packageName;
    private int versionCode;
    private AppExtra homeFeedAppExtra;
    private JumpConfig jumpConfig;
    private int homeTypeId;
    private String icon;
    private String imgUrl;
    private String name;
    private Integer score;

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public AppExtra getHomeFeedAppExtra() {
        return homeFeedAppExtra;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getHomeTypeId() {
        return homeTypeId;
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

    /**
     * Higher-rated apps come first; an app without a score counts as 0.
     */
    @Override
    public int compareTo(HomeFeedMAppMarket another) {
        return Integer.compare(another.score == null ? 0 : another.score, score == null ? 0 : score);
    }
}
