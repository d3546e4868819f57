package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm;

import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.ralrerix.launcher.home.R;

/**
 * View model for one ranked app entry that works out, once at construction, whether the installed
 * copy of the app is older than the listed one. If so it sets a fixed tag text and colour;
 * otherwise both tag fields stay null and 0. A display rank string is supplied separately through
 * setRank.
 */
public class AppRankItemVM extends VM<AppRecommendSix> {

    private String rankStr;

    private int tagColor;
    private String tagStr;

    public AppRankItemVM(@NonNull AppRecommendSix data) {
        super(data);
        // The tag is resolved once here, so a later install or upgrade is not reflected in this
        // instance.
        tagStr = resolveTag();
        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FF2FA0E3);
        }
    }

    /**
     * Returns the tag only when the app is installed and the listed version code is strictly
     * greater, e.g. listed 12 over installed 10 gives the tag, while 10 over 10 or 9 over 10 gives
     * null.
     */
    private String resolveTag() {
        PackageInfo packageInfo = PackageUtils2.getPackageInfoOrNull(getModel().getPackageName());
        if (packageInfo == null) {
            return null;
        }
        int cVer = packageInfo.versionCode;
        // An installed version code of -1 is treated as unknown and yields no tag.
        if (cVer == -1) {
            return null;
        }
        int sVer = getModel().getVersionCode();
        if (sVer > cVer) {
            return "更新";
        }
        return null;
    }

    /**
     * Turns the rank into display text, e.g. 3 becomes "3"; null becomes an empty string, so the
     * getter never returns null after this call.
     */
    public void setRank(Integer rank) {
        if (rank == null) {
            rankStr = "";
            return;
        }
        rankStr = rank + "";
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
}
