/*
 * Turns package add, replace and remove broadcasts into EventBus events and records. Each install,
 * update or uninstall produces a CarpoEvent of the matching type plus an AlpsHelper record. Two
 * watched packages also get an AppInstallEvent, and one gets a "player" signal through
 * HadesManager. The package name comes from the intent's data URI. For installs and updates,
 * whether the package has a launcher activity is passed along.
 */
package com.dalsaria.leradlauncher.rom.receiver2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leradlauncher.rom.receiver3.BaseActionReceiver;

/**
 * 包变化的广播
 */
public class PackageChangeReceiver extends BaseActionReceiver {
    public PackageChangeReceiver() {
        filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: data URI, and an intent filter with no data scheme
        // does not match intents that have data. Without this line, none of the actions would
        // arrive.
        filter.addDataScheme("package");
    }

    @Override
    public void handleIntent(Context context, Intent intent) {
        String action = intent.getAction();
        String schema = intent.getScheme();
        if (action == null || schema == null) {
           return;
        }
        if (!schema.equalsIgnoreCase("package")) {
            return;
        }
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        // For "package:com.example.app" the scheme-specific part is "com.example.app".
        String packageName = data.getSchemeSpecificPart();
        // Sends the "player" signal for both add and replace of this package, including the add
        // broadcast that is part of a replace.
        if (!action.equals(Intent.ACTION_PACKAGE_REMOVED)&&packageName.equals("com.qsj.video.detail")){
            HadesManager.getInstance().trackSignal(context,"player");
        }
        if (action.equals(Intent.ACTION_PACKAGE_ADDED)&&
                (packageName.equals("com.dalsaria.health.fitness.os") || packageName.equals("com.qsj.video.detail"))){
            EventBus.getInstance().post(new AppInstallEvent(packageName));
        }
        //由于替换包时，系统会先发送remove的广播，此时要忽略，防止信号异常。
        boolean isReplacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        // During an update Android sends REMOVED and ADDED with EXTRA_REPLACING true, then
        // REPLACED. Only REPLACED produces a CarpoEvent, as UPDATE. The two replacing broadcasts
        // fall through to the else branch and post nothing.
        if (action.equals(Intent.ACTION_PACKAGE_REMOVED) && !isReplacing) {
            EventBus.getInstance().post(new CarpoEvent(packageName, EmCarpoEventType.UNINSTALL, EmCarpoEventResultType.SUCCESS,true));
            AlpsHelper.getInstance().recordDownloadInstall("uninstalled",packageName,null);
        } else {
            // hasHome is true when a launcher activity resolves for the package; for example, a
            // package with no launcher activity gives false.
            boolean hasHome = true;
            if (packageName != null) {
                Intent intent1 = new Intent(Intent.ACTION_MAIN, null);
                intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                intent1.setPackage(packageName);
                hasHome = context.getPackageManager().resolveActivity(intent1, PackageManager.GET_RESOLVED_FILTER) != null;
            }
            if (action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
                EventBus.getInstance().post(new CarpoEvent(packageName, EmCarpoEventType.UPDATE, EmCarpoEventResultType.SUCCESS, hasHome));
                AlpsHelper.getInstance().recordDownloadInstall("updated",packageName,null);
            } else if (action.equals(Intent.ACTION_PACKAGE_ADDED) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                EventBus.getInstance().post(new CarpoEvent(packageName, EmCarpoEventType.INSTALL, EmCarpoEventResultType.SUCCESS, hasHome));
                AlpsHelper.getInstance().recordDownloadInstall("installed",packageName,null);
            }
        }
    }

    @Override
    public IntentFilter getFilter() {
        return filter;
    }

}
