/*
 * Item view model for an app search result that works out a tag label and colour once, in the
 * constructor. If the package is installed with a usable version code, the tag is the update label
 * when the result's code is newer and the installed label otherwise, each with a fixed colour. If
 * not, getTagText falls back to the tag and colour carried in the model's app extra.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel;

import android.content.pm.PackageInfo;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemApp;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

public class SearchAppItemVM extends ValueHolder<SearchBaseItemApp> {

    private String tagStr;
    private int tagColor;

    public SearchAppItemVM(SearchBaseItemApp model) {
        super(model);
        // For example, installed versionCode 10 and model code 12 give the update label in blue.
        // With installed versionCode 12 and model code 12, the installed label is shown in grey.
        tagStr = resolveUpdateTag();
        if (UPDATE_APP.equals(tagStr)){
            tagColor = ResourceUtils.getColor(R.color.FF2FA0E3);
        }else if (INSTALLED_APP.equals(tagStr)){
            tagColor = ResourceUtils.getColor(R.color.FFB3B3B3);
        }else{
            // tagStr is still null here, so getTagText takes its fallback path rather than
            // returning early.
            tagStr = getTagText();
        }
    }

    private static final String UPDATE_APP = "更新";
    private static final String INSTALLED_APP = "已安装";

    /**
     * 解析更新Tag
     */
    private String resolveUpdateTag(){
        PackageInfo localPackageInfo = PackageUtils2.getPackageInfoOrNull(getModel().getPackName());
        if (localPackageInfo == null){
            return null;
        }
        int localVersionCode = localPackageInfo.versionCode;
        // A version code of -1 is treated like a missing package, and the tag is left to the
        // fallback.
        if (localVersionCode == -1) {
            return null;
        }
        int currentCode = getModel().getCode();
        if (currentCode > localVersionCode){
            return UPDATE_APP;
        }else{
            return INSTALLED_APP;
        }
    }

    public int getTagColor() {
        return tagColor;
    }

    /**
     * 解析apptag
     */
    public String getTagText(){
        // Runs the lookup only while tagStr is null. Once set, even to "", the cached value is
        // returned.
        if (tagStr == null){
            AppExtra appExtra = getModel().getAppExtra();
            if (appExtra == null || appExtra.getTag() == null){
                // With no extra tag the label becomes "" and tagColor stays at its default of 0.
                tagStr = "";
            }else{
                tagStr = appExtra.getTag();
                tagColor = ColorParser.parseColor(appExtra.getTagColor());
            }
        }
        return tagStr;
    }
}
