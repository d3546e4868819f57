/*
 * Wraps one recommended app and works out its corner tag once at construction: an install-state
 * tag when the app's package is found locally, otherwise the tag from the app's extra data, each
 * with a matching color.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm;

import android.content.pm.PackageInfo;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendTopic;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

/**
 * 应用推荐的topic
 *
 */
public class AppRecommendTopicVM extends ValueHolder<AppRecommendTopic> {

    /* 角标 */
    private String tagStr;
    
    /* 角标 颜色 */
    private int tagColor;

    public AppRecommendTopicVM(AppRecommendTopic model) {
        super(model);
        tagStr = resolveInstallTag();
        // Example: installed version 5 and offered version 7 give "更新" with the first color; an
        // offered version equal to or below the installed one gives "已安装".
        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FFB3B3B3);
        } else {
            // Reached only when resolveInstallTag returned null, so tagStr is null and the extra
            // tag is read; from here on tagStr is never null.
            tagStr = resolveExtraTag();
        }
    }

    /**
     * 根据已安装
     */
    private String resolveInstallTag() {
        PackageInfo packageInfo = PackageUtils2.getPackageInfoOrNull(getModel().getPackageName());
        if (packageInfo == null) {
            return null;
        } else {
            int installedVersionCode = packageInfo.versionCode;
            // A version code of -1 is handled the same as a missing package.
            if (installedVersionCode == -1) {
                return null;
            }
            if (getModel().getVersionCode() > installedVersionCode) {
                return "更新";
            } else {
                return "已安装";
            }
        }
    }

    public int getTagColor() {
        return tagColor;
    }

    /**
     * 根据额外信息角标
     */
    public String resolveExtraTag() {
        // After construction tagStr is already set, so public calls just return the stored tag
        // without reading the extra or changing the color.
        if (tagStr == null) {
            AppExtra extra = getModel().getAppExtra();
            if (extra != null && extra.getTag() != null) {
                tagStr = extra.getTag();
                tagColor = ColorParser.parseColor(extra.getTagColor());
            } else {
                tagStr = "";
            }
        }
        return tagStr;
    }
}
