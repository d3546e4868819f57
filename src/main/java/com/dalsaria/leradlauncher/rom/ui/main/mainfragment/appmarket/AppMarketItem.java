/*
 * Wraps one app-market feed entry as a sortable row item and works out the tag text and colour it
 * shows. The constructor first compares the feed's version code with the installed package. If the
 * installed copy is older, it uses the fixed update tag literal with a fixed colour resource.
 * Otherwise it falls back, through getTagStr, to the tag carried in the feed's extra data.
 * Ordering delegates to the wrapped model's compareTo.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.appmarket;

import android.content.pm.PackageInfo;

import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;
import com.yangqi.rom.launcher.free.R;

public class AppMarketItem extends HomeFeedItemVM<HomeFeedMAppMarket> implements Comparable<AppMarketItem> {

    private int tagColor;
    private String tagStr;

    public AppMarketItem(HomeFeedMAppMarket data) {
        super(data);
        // resolveUpdateTag returns null when no update applies, which leaves tagStr null so the
        // else branch can let getTagStr fill it from the extra data.
        tagStr = resolveUpdateTag();
        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FF2FA0E3);
        } else {
            tagStr = getTagStr();
        }
    }

    private String resolveUpdateTag() {
        // A null result yields no update tag.
        PackageInfo pi = PackageUtils2.getPackageInfoOrNull(getModel().getPackageName());
        String resolvedTag = null;
        if (pi != null) {
            int versionCodeLocal = pi.versionCode;
            if (versionCodeLocal != -1) {
                // Example: a feed version 12 against an installed 10 gives the update tag, while
                // 10 or lower gives null.
                if (getModel().getVersionCode() > versionCodeLocal) {
                    resolvedTag = "更新";
                }
            }
        }
        return resolvedTag;
    }

    @Override
    public int compareTo(AppMarketItem another) {
        return getModel().compareTo(another.getModel());
    }

    public Integer getTagColor() {
        return tagColor;
    }

    public String getTagStr() {
        // The tag is resolved once and then cached. The empty string marks "no tag", so the lookup
        // is not repeated, and tagColor then stays 0.
        if (tagStr == null) {
            AppExtra appExtra = getModel().getHomeFeedAppExtra();
            if (appExtra == null || appExtra.getTag() == null) {
                tagStr = "";
            } else {
                tagStr = appExtra.getTag();
                tagColor = ColorParser.parseColor(appExtra.getTagColor());
            }
        }
        return tagStr;
    }
}
