package com.dalsaria.leradlauncher.rom.jump;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.support.router.RouterInfo;
import com.dalsaria.leard.leradlauncher.provider.support.router.RouterUtils;
import com.dalsaria.leradlauncher.rom.bean.AppInfo;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpType;

/**
 * Opens what a card's jump config from the server points at: a page of the launcher through its
 * route URI (db://...), another app through its router info or package, or a web page.
 * Each jump answers whether something was opened.
 */
public class JumpHelper {
    private static final String TAG = "JumpHelper";
    /** The image a detail page shows while its own data loads. */
    public static final String EXTRA_TRANSITION_IMAGE_URL = "transitionImageUrl";
    public static final String DEFAULT_TRANSITION_NAME = "transitionImage";

    public static boolean jump(Context context, JumpConfig config) {
        return jumpWithParams(context, config, null, null, null);
    }

    public static boolean jump(Context context, JumpConfig config, View sharedView, String transitionName, String imageUrl) {
        return jumpWithParams(context, config, sharedView, transitionName, imageUrl);
    }

    public static boolean jumpWithView(Context context, JumpConfig config, View sharedView) {
        return jumpWithParams(context, config, sharedView, null, null);
    }

    /**
     * Like jump, and the target page opens with sharedView as its shared element and gets
     * imageUrl to show at once.
     */
    public static boolean jumpWithParams(Context context, JumpConfig config, View sharedView, String transitionName, String imageUrl) {
        if (context == null || config == null) {
            return false;
        }
        switch (JumpType.convert(config.getType(-1))) {
            case LAUNCHER_INNER:
                return route(context, config.getLink(), sharedView, transitionName, imageUrl);
            case THIRD_OUTER:
                return routeToApp(context, config, sharedView, transitionName, imageUrl);
            case H5:
            case IQIYI:
                return openUri(context, config.getLink());
            default:
                Log.w(TAG, "Jump type not handled: " + config);
                return false;
        }
    }

    /** Opens a route URI of the launcher, such as db://userlogin. */
    public static boolean jumpToLink(Context context, String link) {
        return route(context, link, null, null, null);
    }

    /**
     * Starts another app: by the router info the server gave, else by the app's package.
     */
    public static boolean routeToApp(Context context, JumpConfig config, View sharedView, String transitionName, String imageUrl) {
        if (config.getParam() instanceof RouterInfo) {
            final boolean[] failed = {false};
            RouterUtils.routerToApp(context, (RouterInfo) config.getParam(), new RouterUtils.OnRouterToAppCallback() {
                @Override
                public void onRouterToAppUnInstalled() {
                    failed[0] = true;
                    Log.w(TAG, "App not installed: " + config);
                }

                @Override
                public void onRouterToAppException(Exception e) {
                    failed[0] = true;
                    Log.w(TAG, "App could not be opened: " + config, e);
                }

                @Override
                public void onRouterToAppUnfindCompment() {
                    failed[0] = true;
                    Log.w(TAG, "App has no such component: " + config);
                }
            });
            return !failed[0];
        }
        AppInfo appInfo = config.getAppInfo();
        String packageName = appInfo == null ? null : appInfo.getPackageName();
        if (StringUtil.isEmpty(packageName)) {
            // Some third-party targets come as a plain route or URI link.
            return route(context, config.getLink(), sharedView, transitionName, imageUrl) || openUri(context, config.getLink());
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Log.w(TAG, "App not installed: " + packageName);
            return false;
        }
        return start(context, intent, null);
    }

    private static boolean route(final Context context, String link, final View sharedView, String transitionName, final String imageUrl) {
        if (StringUtil.isEmpty(link)) {
            return false;
        }
        final Bundle options = sharedElementOptions(context, sharedView, transitionName);
        com.wangjie.rapidrouter.a.RouteBuilder router = com.wangjie.rapidrouter.a.RapidRouter.with(context);
        router.uri(link);
        final boolean[] started = {true};
        router.callback(request -> {
            Intent intent = request.getIntent();
            if (imageUrl != null) {
                intent.putExtra(EXTRA_TRANSITION_IMAGE_URL, imageUrl);
            }
            started[0] = start(context, intent, options);
        });
        return router.go() && started[0];
    }

    private static Bundle sharedElementOptions(Context context, View sharedView, String transitionName) {
        if (sharedView == null || !(context instanceof Activity)) {
            return null;
        }
        String name = transitionName != null ? transitionName : DEFAULT_TRANSITION_NAME;
        sharedView.setTransitionName(name);
        return ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, sharedView, name).toBundle();
    }

    private static boolean openUri(Context context, String link) {
        if (StringUtil.isEmpty(link)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Log.w(TAG, "Nothing opens " + link);
            return false;
        }
        return start(context, intent, null);
    }

    private static boolean start(Context context, Intent intent, Bundle options) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent, options);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No activity for " + intent, e);
            return false;
        }
    }
}
