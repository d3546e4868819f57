/*
 * Service that listens for the home key and then shows one of two full-screen dialogs: the tip
 * dialog, which lets the user pick a home app, or the switch dialog, which relaunches this app.
 * onCreate registers HomeKeyReceiver with the service as its listener. onHomeKey chooses a dialog
 * from the default launcher and the stored switch settings, and onDestroy unregisters the
 * receiver. Both dialogs are kept in static fields, so dismissDialogs() can close them from
 * anywhere, and stop() clears them so later presses build new ones. If showing a dialog throws,
 * the same dialog is opened through HomeKeyActivity instead.
 */
package com.dalsaria.leradlauncher.rom.home;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.DelegatingDialog;
import com.dalsaria.leradlauncher.rom.fileupload.util.LauncherUtils;

public class HomeKeyService extends Service implements HomeKeyReceiver.HomeKeyListener {

    /**
     * Set in onCreate and needed in onDestroy to unregister.
     */
    private HomeKeyReceiver homeKeyReceiver;
    /**
     * Created on demand and shared across service instances until stop() sets it to null.
     */
    private static HomeTipDialog homeTipDialog;
    private static SwitchDialog switchDialog;

    public static void dismissDialogs() {
        // Each field is read into a local once, so the null check and dismiss() act on the same
        // object.
        DelegatingDialog homeTip = homeTipDialog;
        if (homeTip != null) {
            homeTip.dismiss();
        }
        DelegatingDialog switchDlg = switchDialog;
        if (switchDlg != null) {
            switchDlg.dismiss();
        }
    }
    /**
     * Fetched from the application component on the first home-key press.
     */
    private SettingsApi prefs;

    private void showHomeTipDialog() {
        // The existing dialog is reused. The isShowing() check keeps a second press from showing
        // it again.
        if (homeTipDialog == null) {
            homeTipDialog = HomeTipDialog.create(HomeKeyService.this);
        }
        if (!homeTipDialog.isShowing()) {
            // If show() throws, the tip dialog is opened from HomeKeyActivity; true selects the
            // tip dialog there.
            try {
                homeTipDialog.show();
            } catch (Exception e) {
                HomeKeyActivity.start(HomeKeyService.this, true);
            }
        }
    }

    private void showSwitchDialog() {
        if (switchDialog == null) {
            switchDialog = SwitchDialog.create(HomeKeyService.this);
            // Set once at creation, so the back key cannot cancel the switch dialog.
            switchDialog.setCancelable(false);
        }
        if (!switchDialog.isShowing()) {
            try {
                switchDialog.show();
            } catch (Exception e) {
                HomeKeyActivity.start(HomeKeyService.this, false);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeKeyService.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On O and later, startForegroundService is required, and the service must then call
        // startForeground, which onCreate does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void stop(Context context) {
        Intent intent = new Intent(context, HomeKeyService.class);
        context.stopService(intent);
        // Only the references are cleared, and the dialogs are not dismissed. The next press
        // builds new dialogs against the new service context.
        homeTipDialog = null;
        switchDialog = null;
    }

    @Override
    public void onHomeKey() {
        // Decision: with no default launcher, show the switch dialog; with a default launcher and
        // the switch on, show the tip dialog; with the switch off, show the switch dialog only if
        // loadSwitchState reports true, and otherwise show nothing.
        ResolveInfo info = LauncherUtils.getDefaultLauncher();
        if (prefs == null) {
            prefs = RalrerixApplication.instance.romComponent.settingsApi();
        }
        prefs.observeSwitch(isSwitch -> {
            if (info == null) {
                showSwitchDialog();
            } else {
                if (isSwitch) {
                    showHomeTipDialog();
                } else {
                    prefs.loadSwitchState(isState -> {
                        if (isState) {
                            showSwitchDialog();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onCreate() {
        Log.d("gxd", "HomeKeyService.onCreate-->" );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "HomeKeyEventCatchService_ID";
            String CHANNEL_ONE_NAME = "示例启动器.....";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mManager = (NotificationManager) RalrerixApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mManager != null) {
                mManager.createNotificationChannel(notificationChannel);
            }
            Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID)
                    .build();
            // Satisfies the startForeground requirement that follows startForegroundService on O
            // and later, using notification id 1 on the channel created above.
            startForeground(1, notification);
        }
        // The service itself is the listener, so home-key presses arrive in onHomeKey.
        homeKeyReceiver = HomeKeyReceiver.register(this, this);
    }

    @Override
    public void onDestroy() {
        Log.d("gxd", "HomeKeyService.onDestroy-->" );
        unregisterReceiver(homeKeyReceiver);
        // stop() asks the system to stop this service, which is already being destroyed, and
        // clears the static dialogs.
        stop(this);
        super.onDestroy();
    }

}
