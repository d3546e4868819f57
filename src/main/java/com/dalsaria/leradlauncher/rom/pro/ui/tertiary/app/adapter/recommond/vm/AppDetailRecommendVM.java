/*
 * Builds a recommended-app view model whose tag text and color come first from the local install
 * state and then from the server's extra data. The constructor compares the installed package's
 * version code with the recommended code to choose "更新" or "已安装", each with a fixed color
 * resource. Otherwise it falls back to getTag, which takes the tag and parsed color from AppExtra,
 * or an empty string.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.recommond.vm;

import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRecommend;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.ralrerix.launcher.home.R;

public class AppDetailRecommendVM extends VM<AppDetailRecommend> {

    private String tagStr;
    private int tagColor;

    public AppDetailRecommendVM(@NonNull AppDetailRecommend appDetailRecommend) {
        super(appDetailRecommend);
        tagStr = resolveInstallStatus();
        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FFB3B3B3);
        } else {
            // tagStr is null here, so getTag takes its AppExtra branch and may also set tagColor.
            tagStr = getTag();
        }
    }

    /**
     * Returns null when the package is not installed or its local version code is -1. Example:
     * remote 12 against local 10 gives "更新", and remote 10 against local 10 gives "已安装".
     */
    private String resolveInstallStatus() {
        PackageInfo packageInfo = PackageUtils2.getPackageInfoOrNull(getModel().getRecommendPackageName());
        if (packageInfo == null) return null;
        int localCode = packageInfo.versionCode;
        if (localCode == -1) {
            return null;
        }
        int remoteCode = getModel().getRecommendCode();
        if (remoteCode > localCode) {
            return "更新";
        } else {
            return "已安装";
        }
    }

    public int getTagColor() {
        return tagColor;
    }

    public String getTag() {
        // An empty string is cached when AppExtra has no tag, so the lookup runs once and tagColor
        // keeps its default of 0.
        if (tagStr == null) {
            AppExtra appExtra = getModel().getAppExtra();
            if (appExtra != null && appExtra.getTag() != null) {
                tagStr = appExtra.getTag();
                tagColor = ColorParser.parseColor(appExtra.getTagColor());
            } else {
                tagStr = "";
            }
        }
        return tagStr;
    }
}
