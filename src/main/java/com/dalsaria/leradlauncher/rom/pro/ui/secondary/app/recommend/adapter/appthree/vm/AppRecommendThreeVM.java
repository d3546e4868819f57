/*
 * Turns an AppRecommendThree entry into a view model with one tag label and its color, both set
 * during construction. resolveVersionTag returns the update tag only when the entry's version is
 * higher than the installed one, and that case gets a fixed color resource. Every other case,
 * including an installed package that is already current, leaves tagStr null, so getTagStr fills
 * in the label and color from the entry's AppExtra.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.appthree.vm;

import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendThree;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.ralrerix.launcher.home.R;

public class AppRecommendThreeVM extends VM<AppRecommendThree> {

    private int tagColor;
    private String tagStr;

    public AppRecommendThreeVM(@NonNull AppRecommendThree primitive) {
        super(primitive);
        // This runs after super, so getModel() already returns the entry that resolveVersionTag
        // reads.
        tagStr = resolveVersionTag();

        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FFB3B3B3);
        } else {
            // With no AppExtra, or no tag inside it, the label becomes an empty string and
            // tagColor keeps its default 0.
            tagStr = getTagStr();
        }
    }

    // Returns the update tag when a newer version is available, otherwise null.
    private String resolveVersionTag() {
        PackageInfo packageInfo = PackageUtils2.getPackageInfoOrNull(getModel().getPackageName());
        if (packageInfo == null) {
            return null;
        }
        int versionCode = packageInfo.versionCode;
        if (versionCode == -1) {
            return null;
        }
        // Example: entry version 12 against installed version 10 gives the update tag, while 10
        // against 10 gives null.
        return getModel().getVersionCode() > versionCode ? "更新" : null;
    }

    public int getTagColor() {
        return tagColor;
    }

    public String getTagStr() {
        if (tagStr == null) {
            AppExtra appExtra = getModel().getAppExtra();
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
