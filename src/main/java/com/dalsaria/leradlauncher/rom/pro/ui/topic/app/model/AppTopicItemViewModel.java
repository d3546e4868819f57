/*
 * Wraps one topic feed item and works out the tag shown on its row. The constructor first checks
 * the device for the recommended app's package and tags the item "更新" or "已安装", each with a fixed
 * color. Failing that, getTagText falls back to the server tag and its parsed color, or to an
 * empty string. The result is cached in tagStr, so later getTagText calls return it without
 * recomputing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.model;

import android.content.pm.PackageInfo;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRecommend;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

public class AppTopicItemViewModel extends ValueHolder<AppTopicFeedItem> {

    private Integer type;
    private String tagStr;
    private int tagColor;

    public AppTopicItemViewModel(AppTopicFeedItem model) {
        super(model);
        tagStr = resolveInstalledTag();
        // Only the two installed-state tags get a color here. In the other case tagStr is still
        // null, and getTagText fills it in.
        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            tagColor = ResourceUtils.getColor(R.color.FFB3B3B3);
        } else {
            // tagColor stays 0 unless a server tag is found and sets it.
            tagStr = getTagText();
        }
    }

    private String resolveInstalledTag() {
        AppTopicFeedItem item = getModel();
        // Items that are not AppTopicRecommend have no package to check.
        if (!(item instanceof AppTopicRecommend)) {
            return null;
        }
        AppTopicRecommend recommend = (AppTopicRecommend) item;
        // A null result gives no installed-state tag.
        PackageInfo info = PackageUtils2.getPackageInfoOrNull(recommend.getPackname());
        if (info == null) {
            return null;
        }

        // A version code of -1 is handled like a missing package.
        if (info.versionCode == -1) {
            return null;
        } else {
            // Example: a server code of 12 against an installed version of 10 gives "更新", while a
            // server code of 10 or less gives "已安装", so equal versions count as installed.
            if (recommend.getCode() > info.versionCode) {
                return "更新";
            } else {
                return "已安装";
            }
        }
    }

    public int getTagColor() {
        return tagColor;
    }

    public String getTagText() {
        // The tag is computed once; any non-null tagStr, including the empty string, is returned
        // as it is.
        if (tagStr == null) {
            AppTopicFeedItem item = getModel();
            if (!(item instanceof AppTopicRecommend)) {
                tagStr = "";
                return tagStr;
            }
            AppExtra extra = ((AppTopicRecommend) item).getAppExtra();
            if (extra != null && extra.getTag() != null) {
                tagStr = extra.getTag();
                // The color is set only when a server tag exists, so items with an empty tag keep
                // color 0.
                this.tagColor = ColorParser.parseColor(extra.getTagColor());
            } else {
                tagStr = "";
            }
        }
        return tagStr;
    }
}
