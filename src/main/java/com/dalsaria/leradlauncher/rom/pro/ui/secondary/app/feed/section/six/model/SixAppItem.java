/*
 * Wraps one AppRecommendSix and fixes its tag text and color once, in the constructor. An
 * install-state label derived from the local package's version code takes priority. When that
 * gives nothing, the tag falls back to the AppExtra tag and its parsed color, or to an empty tag.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.six.model;

import android.content.pm.PackageInfo;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

public class SixAppItem extends ValueHolder<AppRecommendSix> {

    private String tagStr;
    private int tagColor;


    public SixAppItem(AppRecommendSix model) {
        super(model);
        this.tagStr = resolveInstallTag();
        // resolveInstallTag returns only null or one of these two labels, so the else branch runs
        // exactly when there is no install state.
        if ("更新".equals(this.tagStr)) {
            this.tagColor = ResourceUtils.getColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            this.tagColor = ResourceUtils.getColor(R.color.FFB3B3B3);
        } else {
            this.tagStr = resolveExtraTag();
        }

    }

    /**
     * For example, remote version 12 against installed 10 gives the first label, while 10 against
     * 10, or 9 against 10, gives the second. Missing package info or a version code of -1 gives
     * null.
     */
    private String resolveInstallTag() {
        PackageInfo info = PackageUtils2.getPackageInfoOrNull(getModel().getPackageName());
        if (info == null) {
            return null;
        }
        if (info.versionCode == -1) {
            return null;
        }
        if (getModel().getVersionCode() > info.versionCode) {
            return "更新";
        } else {
            return "已安装";
        }
    }

    public int getTagColor() {
        return tagColor;
    }

    /**
     * Caches its result in tagStr, so after the first call it returns the stored tag, install
     * label included, without reading AppExtra again. With no extra tag, tagColor keeps its
     * default of 0.
     */
    public String resolveExtraTag() {
        if (this.tagStr == null) {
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
