/*
 * Wraps one six-grid recommendation and works out at construction whether the installed copy of
 * the app is older than the listed version, giving an update tag and its colour. The rank text is
 * set separately from an Integer.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item;

import android.content.pm.PackageInfo;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

public class RecommendSixItem extends ValueHolder<AppRecommendSix> {

    private String rankStr;

    private int tagColor;

    private String tagStr;

    public RecommendSixItem(AppRecommendSix model) {
        super(model);

        // The tag is computed once, so installing or updating the app afterwards does not change
        // it.
        tagStr = resolveUpdateTag();
        if ("更新".equals(tagStr)) {
            // Only the update tag gets a colour; otherwise tagColor stays 0.
            tagColor = ResourceUtils.getColor(R.color.FF2FA0E3);
        }
    }


    /**
     * Returns the tag only when the app is installed, its local versionCode is not -1 and the
     * server's code is higher: server 12 against local 10 gives the tag, while 10 against 10 gives
     * null.
     */
    private String resolveUpdateTag() {
        PackageInfo localPackageInfo = PackageUtils2.getPackageInfoOrNull(getModel().getPackageName());
        if (localPackageInfo == null) {
            return null;
        }
        int localAppVersionCode = localPackageInfo.versionCode;
        if (localAppVersionCode == -1) {
            return null;
        }

        Integer serverAppVersionCode = getModel().getVersionCode();

        if (serverAppVersionCode > localAppVersionCode) {
            return "更新";
        }

        return null;
    }

    public String getRankStr() {
        return rankStr;
    }

    public int getTagColor() {
        return tagColor;
    }

    public String getTagStr() {
        return tagStr;
    }

    /**
     * A null rank becomes an empty string, so getRankStr returns null only before this is called.
     */
    public void setRankStr(Integer rankStr) {
        if (rankStr == null) {
            this.rankStr = "";
            return;
        }
        this.rankStr = String.valueOf(rankStr);
    }
}
