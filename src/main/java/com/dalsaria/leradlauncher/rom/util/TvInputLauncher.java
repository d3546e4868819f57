/*
 * Detects and opens the TV's signal-source or input selection screen, which different vendor
 * packages provide. The has* methods probe the PackageManager for specific components, and
 * canOpenAnySource combines them. openSignalSettings tries the launch strategies in a fixed order
 * and stops at the first one that reports success. Each private opener returns false instead of
 * throwing, so one failure moves the chain on to the next. Most methods use the application
 * instance from RalrerixApplication rather than the caller's context.
 */
package com.dalsaria.leradlauncher.rom.util;

import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.dal.util.SpecialDeviceUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.ui.signal.XiaomiSignalSourceDialog;

import java.util.List;

public class TvInputLauncher {

    /**
     * Calls a system desktop manager class through reflection, because it is not on the compile
     * classpath. If the class or method is absent, the exception is swallowed and nothing changes.
     */
    private static void enableSignalDesktopTag() {
        try {
            Class<?> clazz = Class.forName("letv.desktop.DesktopManager");
            Object managerObject = clazz.getMethod("get").invoke(null);
            clazz.getMethod("setEnabledDesktopTags",
                    new Class[]{String[].class})
            .invoke(managerObject, new Object[]{new String[]{"signal"}});
        } catch (Exception e) {
        }
    }

    private static boolean isActivityResolvable(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits results to activities that accept the default category, which
        // is what a plain startActivity would reach.
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    public static boolean hasKonkaSettings() {
        Intent intent = new Intent();
        intent.setClassName("com.konka.tvsettings", "com.konka.tvsettings.RootActivity");
        return isActivityResolvable(RalrerixApplication.instance, intent);
    }

    /**
     * Checking has a side effect: it also enables the signal desktop tag through reflection.
     */
    public static boolean hasStvSignalSource() {
        enableSignalDesktopTag();
        Intent intent = new Intent();
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClassName(
                "com.stv.signalsourcemanager",
                "com.stv.signalsourcemanager.MainActivity");

        PackageManager pm = RalrerixApplication.instance.getPackageManager();
        return pm.resolveActivity(intent, PackageManager.GET_RESOLVED_FILTER) != null;
    }

    public static boolean hasMstarSettings() {
        PackageManager pm = RalrerixApplication.instance.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage("mstar.tvsetting.ui");
        return intent != null;
    }

    /**
     * Short-circuits in this order. The check that also enables the desktop tag runs only when the
     * two checks before it find nothing.
     */
    public static boolean canOpenAnySource() {
        return hasKonkaSettings() ||
                hasXiaomiAtv() ||
                hasStvSignalSource() ||
                hasMstarSettings() ||
                hasXgimiKey();
    }

    public static boolean hasXgimiKey() {
        Intent intent = new Intent();
        intent.setClassName("com.xgimi.misckey",
                "com.xgimi.misckey.MainActivity");
        return isActivityResolvable(RalrerixApplication.instance, intent);
    }

    //for xiaomi tv
    public static boolean hasXiaomiPlayer() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(
                "com.xiaomi.mitv.tvplayer", "com.xiaomi.mitv.tvplayer.ExternalSourceActivity"));
        intent.setAction("com.xiaomi.mitv.tvplayer.PLAY");
        return isActivityResolvable(RalrerixApplication.instance, intent);
    }


    public static boolean hasXiaomiAtv() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(
                "com.xiaomi.mitv.tvplayer", "com.xiaomi.mitv.tvplayer.AtvActivity"));
        intent.setAction("com.xiaomi.mitv.tvplayer.ATV_PLAY");
        return isActivityResolvable(RalrerixApplication.instance, intent);
    }

    /**
     * Reads a package name stored under PREFS_DEVICE_SIGNAL_PREFS. An empty value, a package with
     * no launch intent, or any exception all return false.
     */
    private static boolean launchPrefsSignalApp(Context context) {
        try {
            String pkg = BllApplication.INSTANCE.appScopeDataAccessComponent.getPrefs().getStringOrDefault("PREFS_DEVICE_SIGNAL_PREFS", "");
            if (!StringUtil.isEmpty(pkg)) {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
                if (intent != null) {
                    context.startActivity(intent);
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * The caller passes the application context, and starting an activity from a non-Activity
     * context needs FLAG_ACTIVITY_NEW_TASK. If the component is missing, startActivity throws and
     * this returns false.
     */
    private static boolean openKonkaSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClassName("com.konka.tvsettings", "com.konka.tvsettings.RootActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean openStvSignalSource(Context context) {
        try {
            enableSignalDesktopTag();
            Intent intent = new Intent();
            // CLEAR_TASK together with NEW_TASK starts the target in a fresh task, clearing any
            // earlier instance of that task.
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setClassName(
                    "com.stv.signalsourcemanager",
                    "com.stv.signalsourcemanager.MainActivity");
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    private static boolean openPhilipsSettings(Context context) {
        // Acts only on the one device type that SpecialDeviceUtil reports. Other devices return
        // false without trying to start anything.
        if (SpecialDeviceUtil.getSpecialDevice() == SpecialDeviceUtil.SpecialDevice.Philips_Tv918) {
            try {
                PackageManager pm = RalrerixApplication.instance.getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("mstar.tvsetting.ui");
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Order decides which screen opens on devices that match more than one strategy. The dialog
     * and the last-but-one opener get the activity, because a dialog needs an activity window. The
     * rest get the application context. The final opener returns true whenever its startActivity
     * does not throw.
     */
    public static boolean openSignalSettings(Activity activity) {
        RalrerixApplication context = RalrerixApplication.instance;
        return openPhilipsSettings(context)
                || openStvSignalSource(context)
                || sendSkyworthSourceBroadcast(context)
                || launchPrefsSignalApp(context)
                || showXiaomiSignalDialog(activity)
                || openXgimiKey(activity)
                || openKonkaSettings(context);
    }

    /**
     * sendBroadcast does not report whether any receiver handled the intent. So on the matching
     * device this returns true once the intent is sent, and the chain stops there.
     */
    private static boolean sendSkyworthSourceBroadcast(Context context){
        if (SpecialDeviceUtil.getSpecialDevice() == SpecialDeviceUtil.SpecialDevice.Skyworth) {
            try {
                Intent intent = new Intent("startSourceList");
                // The extra value 178 is sent exactly as written in the code.
                intent.putExtra("specialKey", 178);
                context.sendBroadcast(intent);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Startup errors such as a missing component are printed and return false. No NEW_TASK flag is
     * added, so this relies on the activity passed by openSignalSettings.
     */
    private static boolean openXgimiKey(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClassName("com.xgimi.misckey",
                    "com.xgimi.misckey.MainActivity");
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //for xiaomi tv
    private static boolean showXiaomiSignalDialog(Context context) {
        // Shows the dialog only if the player's external-source activity resolves for its PLAY
        // action.
        if (hasXiaomiPlayer()) {
            XiaomiSignalSourceDialog dialog = new XiaomiSignalSourceDialog(context);
            dialog.show();
            return true;
        }
        return false;
    }

    //for xiaomi tv
    public static void openXiaomiHdmiInput(String name, Context context) {
        // Stays null for the default case, so only the HDMI names attach an "input" extra.
        Integer inputId;
        String action;
        String className;

        // Switching on a null name throws NullPointerException. For example, "com.xiaomi.hdmi2"
        // selects input 24, the PLAY action and the external-source activity.
        switch (name) {
            case "com.xiaomi.hdmi1":
                inputId = 23;
                action = "com.xiaomi.mitv.tvplayer.PLAY";
                className = "com.xiaomi.mitv.tvplayer.ExternalSourceActivity";
                break;
            case "com.xiaomi.hdmi2":
                inputId = 24;
                action = "com.xiaomi.mitv.tvplayer.PLAY";
                className = "com.xiaomi.mitv.tvplayer.ExternalSourceActivity";
                break;
            case "com.xiaomi.hdmi3":
                inputId = 25;
                action = "com.xiaomi.mitv.tvplayer.PLAY";
                className = "com.xiaomi.mitv.tvplayer.ExternalSourceActivity";
                break;
            default:
                // "com.xiaomi.tv" and any other name open the ATV player
                inputId = null;
                action = "com.xiaomi.mitv.tvplayer.ATV_PLAY";
                className = "com.xiaomi.mitv.tvplayer.AtvActivity";
                break;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.xiaomi.mitv.tvplayer", className));
        intent.setAction(action);
        if (inputId != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("input", inputId);
            intent.putExtras(bundle);
        }
        // Not wrapped in try/catch, so a missing player activity throws to the caller. No NEW_TASK
        // flag is set either.
        context.startActivity(intent);
    }
}
