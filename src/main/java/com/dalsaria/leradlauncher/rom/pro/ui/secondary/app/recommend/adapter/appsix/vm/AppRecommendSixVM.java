/*
 * Turns an AppRecommendSix entry into a view model that carries one tag label and its color, both
 * set during construction. The constructor uses resolveVersionTag to compare the entry's version
 * with the locally installed package, and the update and installed tags each get a fixed color
 * resource. In every other case getTagStr fills in the label and color from the entry's AppExtra,
 * so tagStr is never null once construction ends.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.appsix.vm;

import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.ralrerix.launcher.home.R;

public class AppRecommendSixVM extends VM<AppRecommendSix> {

    private int tagColor;
    private String tagStr;

    public AppRecommendSixVM(@NonNull AppRecommendSix primitive) {
        super(primitive);

        // This relies on super having already stored the entry, because resolveVersionTag reads it
        // through getModel().
        tagStr = resolveVersionTag();

        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FFB3B3B3);
        } else {
            // tagStr is null here, so getTagStr takes its fill-in branch; if there is no AppExtra
            // tag, the label is empty and tagColor stays at the int default 0.
            tagStr = getTagStr();
        }
    }

    // Returns the update/installed tag for an installed package, or null if it is not installed.
    private String resolveVersionTag() {
        PackageInfo packageInfo = PackageUtils2.getPackageInfoOrNull(getModel().getPackageName());
        if (packageInfo == null) {
            return null;
        }
        int versionCode = packageInfo.versionCode;
        if (versionCode == -1) {
            return null;
        }
        // Example: entry version 12 against installed version 10 gives the update tag, while 10 or
        // lower gives the installed tag.
        return getModel().getVersionCode() > versionCode ? "更新" : "已安装";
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
