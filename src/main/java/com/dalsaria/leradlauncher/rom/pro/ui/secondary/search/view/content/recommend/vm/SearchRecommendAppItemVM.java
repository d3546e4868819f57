/*
 * Works out the tag text and color shown for a recommended app. The constructor first checks the
 * installed package: a newer remote version code gives "更新" and otherwise "已安装", each with its own
 * color resource. With no usable install data, resolveTag falls back to the entity's AppExtra tag
 * and parsed color, or to an empty string.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.recommend.vm;

import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend.SearchRecommendAppItem;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.ralrerix.launcher.home.R;

public class SearchRecommendAppItemVM extends VM<SearchRecommendAppItem> {

    private String tagStr;
    private int tagColor;

    public SearchRecommendAppItemVM(@NonNull SearchRecommendAppItem data) {
        super(data);
        tagStr = getInstallTag();
        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FFB3B3B3);
        } else {
            tagStr = resolveTag();
        }
    }

    /**
     * Returns null when the package is absent or reports versionCode -1, which sends the
     * constructor to resolveTag. For example, installed code 5 with model code 7 gives "更新", while
     * 7 against 7 gives "已安装".
     */
    private String getInstallTag() {
        PackageInfo pi = PackageUtils2.getPackageInfoOrNull(getModel().getPackName());
        if (pi == null) {
            return null;
        }
        int code = pi.versionCode;
        if (code == -1) {
            return null;
        } else {
            if (getModel().getCode() > code) {
                return "更新";
            } else {
                return "已安装";
            }
        }
    }

    public int getTagColor() {
        return tagColor;
    }

    public String resolveTag() {
        // Caches the first resolved value, so later calls return the same tag and leave tagColor
        // unchanged.
        if (tagStr == null) {
            AppExtra extra = getModel().getAppExtra();
            if (extra != null && extra.getTag() != null) {
                tagStr = extra.getTag();
                tagColor = ColorParser.parseColor(extra.getTagColor());
            } else {
                // An empty tag leaves tagColor at its default of 0.
                tagStr = "";
            }
        }
        return tagStr;
    }
}
