package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The local-apps row that leads the rows screen: one entry per app the launcher can start, in the
 * package manager's order. Its menu entry is of type LOCALAPP, so the screen keeps it across
 * refreshes.
 */
public class LocalAppRow extends HomeItemRow {

    public LocalAppRow(Context context) {
        super(feed(), new LocalAppItemPresenter(), apps(context));
    }

    private static HomeFeed feed() {
        HomeMenu menu = new HomeMenu();
        menu.setTitle("我的应用");
        HomeFeed feed = new HomeFeed();
        feed.setType(HomeFeedItemType.LOCALAPP.getCode());
        feed.setHomeMenu(menu);
        return feed;
    }

    private static List<BaseHomeItem> apps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<BaseHomeItem> items = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            // The launcher itself is not listed.
            if (context.getPackageName().equals(info.activityInfo.packageName)) {
                continue;
            }
            HomeLocalApp app = new HomeLocalApp();
            app.setAppName(String.valueOf(info.loadLabel(pm)));
            app.setPackageName(info.activityInfo.packageName);
            app.setShow(true);
            HomeItemLocalApp model = new HomeItemLocalApp();
            model.setTitle(app.getAppName());
            model.setHomeLocalApp(app);
            items.add(new LocalHomeItem(model));
        }
        return items;
    }
}
