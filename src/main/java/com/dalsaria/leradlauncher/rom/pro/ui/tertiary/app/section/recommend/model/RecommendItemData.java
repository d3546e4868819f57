/*
 * Wraps one AppDetailRecommend and fixes its tag text and color when it is built. An installed app
 * gets the update or installed tag with a resource color. Otherwise the tag comes from the model's
 * AppExtra, or is left empty.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend.model;

import android.content.pm.PackageInfo;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRecommend;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

public class RecommendItemData extends ValueHolder<AppDetailRecommend> {
    private String tagStr;
    private int tagColor;

    public RecommendItemData(AppDetailRecommend model) {
        super(model);
        tagStr = resolveInstalledTag();
        // For example, installed version code 10 with recommended code 12 gives "更新", while
        // recommended code 10 gives "已安装".
        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FFB3B3B3);
        } else {
            // Not installed, so the tag falls back to AppExtra; when it has no tag, the text
            // becomes empty and tagColor keeps its default 0.
            tagStr = resolveTag();
        }
    }


    // Compares the installed version with the recommended one; null when the app is not installed
    private String resolveInstalledTag() {
        PackageInfo packageInfo = PackageUtils2.getPackageInfoOrNull(getModel().getRecommendPackageName());
        if (packageInfo != null) {
            int versionCode = packageInfo.versionCode;
            if (versionCode != -1) {
                if (getModel().getRecommendCode() > versionCode) {
                    return "更新";
                }
                return "已安装";
            }
        }
        return null;
    }


    public int getTagColor() {
        return tagColor;
    }

    /**
     * Because the constructor always leaves tagStr non-null, later calls such as the holder's bind
     * just return the cached text.
     */
    public String resolveTag() {
        if (tagStr == null) {
            AppExtra appExtra = getModel().getAppExtra();
            if (appExtra != null && appExtra.getTag() != null) {
                this.tagStr = appExtra.getTag();
                this.tagColor = ColorParser.parseColor(appExtra.getTagColor());
            } else {
                tagStr = "";
            }
        }
        return tagStr;
    }
}
