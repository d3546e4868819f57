/*
 * Turns a RouterInfo into an Android Intent and launches it, reporting failures to a caller
 * callback. routerToApp drives the sequence: parseRouterInfo builds the Intent, the package's
 * install state is checked, and resolveComponent asks the PackageManager whether a target exists.
 * Only then is the Intent started as an activity, broadcast or service. getBundle serves
 * parseRouterInfo for nested extras, and no state is kept between calls.
 */
package com.dalsaria.leard.leradlauncher.provider.support.router;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.condition.Conditions;

import java.util.List;

public class RouterUtils {
    /**
     * Builds a Bundle from nested pairs, handling only "string", "int" and "boolean" and skipping
     * other vtypes. The list is iterated directly, so it must be non-null, and a non-numeric int
     * value throws NumberFormatException, which reaches routerToApp.
     */
    private static Bundle getBundle(List<RouterInfo.PactData> bundle) {
        Bundle bundle1 = new Bundle();
        for (RouterInfo.PactData data : bundle) {
            String vtype = data.getVtype();
            if (StringUtil.isEqual(vtype, "string")) {
                bundle1.putString(data.getKey(), data.getValue());
            } else if (StringUtil.isEqual(vtype, "int")) {
                bundle1.putInt(data.getKey(), Integer.parseInt(data.getValue()));
            } else if (StringUtil.isEqual(vtype, "boolean")) {
                bundle1.putBoolean(data.getKey(), Boolean.parseBoolean(data.getValue()));
            }
        }
        return bundle1;

    }

    /**
     * Returns null when info is null or its package name is blank. Otherwise it builds the Intent
     * in this order: action, target by intentType, categories, flags, extras. Parsing a numeric
     * extra may throw NumberFormatException.
     */
    private static Intent parseRouterInfo(RouterInfo info) {
        if (info == null) {
            return null;
        }
        String packageName = info.getPackageName();
        String category[] = info.getCategory();
        Integer flags = info.getFlags();

        if (StringUtil.isBlank(packageName)) {
            return null;
        }
        RouterInfo.ActionInfo actionObject = info.getActionObject();
        String actionString = actionObject != null ? actionObject.getActionString() : null;
        Intent intent = new Intent();
        // Set before the switch so every intentType keeps the action; the launch-intent branch
        // below replaces the Intent only when no action was set, so nothing is lost.
        if (!StringUtil.isBlank(actionString)) {
            intent.setAction(actionString);
        }
        switch (info.getIntentType()) {
            case RouterInfo.ROUTER_TYPE_ACTION:
                if (StringUtil.isBlank(actionString)) {
                    // 启动默认Activity
                    intent = ProviderApplication.INSTANCE.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // entry, and a bare Intent restricted to the package is then used.
                    if (intent == null) {
                        intent = new Intent();
                    }
                }
                intent.setPackage(packageName);
                break;
            case RouterInfo.ROUTER_TYPE_COMPONENT:
                // actionObject must be non-null here; e.g. package "a.b" with componentString
                // "a.b.Main" gives an explicit component for that class.
                String componentString = actionObject.getComponentString();
                ComponentName componentName = new ComponentName(packageName, componentString);
                intent.setComponent(componentName);
                break;
            case RouterInfo.ROUTER_TYPE_URI:
                String actionUri = actionObject.getActionUri();
                // A null actionUri leaves the Intent with only its action, if any, and no package.
                if (actionUri != null) {
                    intent.setData(Uri.parse(actionUri));
                    if (!StringUtil.isEmpty(packageName)) {
                        intent.setPackage(packageName);
                    }
                }
                break;
        }
        if (category != null) {
            for (String ca : category) {
                intent.addCategory(ca);
            }
        }
        // Null, zero or negative flags are ignored; otherwise setFlags replaces every flag already
        // on the Intent, including any a launch Intent carried.
        if (flags != null && flags > 0) {
            intent.setFlags(flags);
        }
        List<RouterInfo.PactData> list = info.getArgs();
        if (!CollectionUtils.isEmpty(list)) {
            for (RouterInfo.PactData data : list) {
                String vtype = data.getVtype();
                if (StringUtil.isEqual(vtype, "string")) {
                    intent.putExtra(data.getKey(), data.getValue());
                } else if (StringUtil.isEqual(vtype, "int")) {
                    intent.putExtra(data.getKey(), Integer.parseInt(data.getValue()));
                } else if (StringUtil.isEqual(vtype, "boolean")) {
                    intent.putExtra(data.getKey(), Boolean.parseBoolean(data.getValue()));
                } else if (StringUtil.isEqual(vtype, "long")) {
                    // Long.valueOf also throws NumberFormatException on a malformed value.
                    intent.putExtra(data.getKey(), Long.valueOf(data.getValue()));
                } else if (StringUtil.isEqual(vtype, "bundle")) {
                    // Nested pairs become a single Bundle extra via getBundle.
                    intent.putExtra(data.getKey(), getBundle(data.getBundleValue()));
                }
            }
        }

        return intent;
    }


    /**
     * Outcomes reported by routerToApp: package not installed, a failure while building or
     * starting, and a target that does not resolve or is not found.
     */
    public interface OnRouterToAppCallback {
        void onRouterToAppUnInstalled();

        void onRouterToAppException(Exception e);

        void onRouterToAppUnfindCompment();
    }

    /***
     * 跳转第三方应用程序
     */
    public static void routerToApp(Context context, RouterInfo info, OnRouterToAppCallback iRouterToAppCallback) {
        // Each check runs only after the previous one passed, and at most one callback fires; a
        // successful start fires none.
        Intent intent;
        try {
            // Only NumberFormatException from parsing extras is caught here.
            intent = RouterUtils.parseRouterInfo(info);
        } catch (NumberFormatException e) {
            Conditions.consumeIfNonNull(iRouterToAppCallback, v -> v.onRouterToAppException(e));
            return;
        }
        // A null Intent means info was null or had a blank package; because this branch comes
        // first, info is never dereferenced below when it is null.
        if (intent == null) {
            Conditions.consumeIfNonNull(iRouterToAppCallback, v -> v.onRouterToAppException(new NullPointerException("intent is null")));

        } else if (PackageUtils2.getPackageInfoOrNull(info.getPackageName()) == null) {
            // PackageUtils2 found no package info for the target, so it is reported as not
            // installed.
            Conditions.consumeIfNonNull(iRouterToAppCallback, v -> v.onRouterToAppUnInstalled());
        } else if (!resolveComponent(context, intent, info.getStartType())) {
            // resolveComponent found no matching activity or service.
            Conditions.consumeIfNonNull(iRouterToAppCallback, v -> v.onRouterToAppUnfindCompment());
        } else {
            try {
                // A start type outside 0 to 3 passes resolveComponent and then starts nothing,
                // with no callback.
                switch (info.getStartType()) {
                    case RouterInfo.START_TYPE_ACTIVITY:
                        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from
                        // a non-Activity context; addFlags keeps the flags already set from
                        // RouterInfo.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case RouterInfo.START_TYPE_BROADCAST:
                        context.sendBroadcast(intent);
                        break;
                    case RouterInfo.START_TYPE_ACTIVITY_INTERNAL:
                        // No new-task flag is added, so the context or the RouterInfo flags must
                        // allow starting an activity directly.
                        context.startActivity(intent);
                        break;
                    case RouterInfo.START_TYPE_SERVICE:
                        context.startService(intent);
                        break;
                }
            } catch (ActivityNotFoundException e) {
                // The earlier resolve check can still miss, e.g. for START_TYPE_ACTIVITY_INTERNAL,
                // which is never resolved beforehand.
                Conditions.consumeIfNonNull(iRouterToAppCallback, v -> v.onRouterToAppUnfindCompment());
            } catch (SecurityException e) {
                // Raised when the target is not exported or needs a permission the caller lacks.
                Conditions.consumeIfNonNull(iRouterToAppCallback, v -> v.onRouterToAppException(e));
            }
        }
    }

    /**
     * 判断组件是否存在
     */
    private static boolean resolveComponent(final Context context, final Intent intent, final int startType) {
        // Returns true when the Intent can be started for startType; broadcasts, internal activity
        // starts and unknown types are not checked and always pass.
        if (context == null || intent == null) {
            return false;
        }
        switch (startType) {
            case RouterInfo.START_TYPE_ACTIVITY:
                // MATCH_DEFAULT_ONLY limits matches to activities that accept CATEGORY_DEFAULT, as
                // startActivity does for implicit Intents.
                if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                    return false;
                }
                break;
            case RouterInfo.START_TYPE_BROADCAST:
                break;
            case RouterInfo.START_TYPE_ACTIVITY_INTERNAL:
                break;
            case RouterInfo.START_TYPE_SERVICE:
                if (context.getPackageManager().resolveService(intent, PackageManager.GET_INTENT_FILTERS) == null) {
                    return false;
                }
                break;
        }
        return true;
    }
}
