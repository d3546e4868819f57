/*
 * Wraps one recommended app and works out the tag text and color shown on its card. The
 * constructor first looks up the installed package through PackageUtils2. An installed app gets
 * the update tag or the installed tag, each with a fixed color. An app that is not found, or
 * reports version code -1, falls back to the tag and color from the server's AppExtra, or to an
 * empty tag.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.data;

import android.content.pm.PackageInfo;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendThree;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

public class RecommendAppItem extends ValueHolder<AppRecommendThree> {


    private String tagStr;
    private int tagColor;

    public RecommendAppItem(AppRecommendThree model) {
        super(model);
        tagStr = resolveUpdateTag();
        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FFB3B3B3);
        } else {
            // resolveTag sees tagStr still null here and fills both tagStr and tagColor from
            // AppExtra. With no AppExtra tag, the text is empty and tagColor stays 0.
            tagStr = resolveTag();
        }
    }

    private String resolveUpdateTag() {
        PackageInfo packageInfo = PackageUtils2.getPackageInfoOrNull(this.getModel().getPackageName());
        if (packageInfo == null) {
            return null;
        }
        int versionCode = packageInfo.versionCode;

        if (versionCode == -1)
            return null;
        // Example: a server version of 12 over an installed 10 gives "更新". An equal or lower
        // version gives "已安装".
        if (this.getModel().getVersionCode() > versionCode) {
            return "更新";
        } else {
            return "已安装";
        }
    }

    public int getTagColor() {
        return tagColor;
    }

    /**
     * Computes the tag only once. After the constructor tagStr is never null, so later calls from
     * the view holder just return the stored value.
     */
    public String resolveTag() {
        if (this.tagStr == null) {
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
