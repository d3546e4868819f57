/*
 * Leaves the current activity for the home screen. If the main screen is already showing, it just
 * finishes the caller. Otherwise it keeps a weak reference to the caller and starts MainActivity
 * through start3. Both paths apply the down transition.
 */
package com.dalsaria.leradlauncher.rom.home2;

import android.app.Activity;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.ralrerix.launcher.home.MainActivity;
import com.yangqi.rom.launcher.free.R;

import java.lang.ref.WeakReference;

/**
 * Description: 重定向到Home界面
 */
public class HomeRedirect {

    public static WeakReference<Activity> activityRef;

    public static void redirectToHome(Activity target) {
        if (RalrerixApplication.instance.romComponent.getLauncherState().isMainShowing()) {
            target.finish();
        } else {
            activityRef = new WeakReference<>(target);
            MainActivity.start3(target);
        }
        target.overridePendingTransition(R.anim.down_in, R.anim.down_out);
    }

}
