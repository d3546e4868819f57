package com.ralrerix.launcher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.event.UsbEvent;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.home.adapter.ShortcutAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchActivity;
import com.dalsaria.leradlauncher.rom.ui.category.CategoryListActivity;
import com.dalsaria.leradlauncher.rom.ui.guide.GuideActivity;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivity;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.YggDrasillFileManagerActivity;
import com.dalsaria.leradlauncher.rom.ui.setting.password.PasswordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The home screen as the launcher opens it: rows from the installed packages, keys, icons, boot launch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class MainActivityTest {

    static void installApp(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.name = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    static MainActivity startHome() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().windowFocusChanged(true).get();
        idle();
        return activity;
    }

    static List<String> names(ShortcutAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Shortcut shortcut : adapter.getShortcuts()) {
            names.add(shortcut.getName());
        }
        return names;
    }

    private static void press(MainActivity activity, int keyCode) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        View decor = activity.getWindow().getDecorView();
        decor.getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, keyCode, 0));
        decor.getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, keyCode, 0));
        idle();
    }

    @Test
    public void homeShowsInstalledAppsMovesFocusAndOpensTheIconScreens() throws Exception {
        installApp("com.example.player", "Player");
        // The signal-source icon shows as the settings' SIGNAL_SOURCE toggle says.
        RalrerixApplication.instance.romComponent.settingsApi().setAutoStartAsync(true).subscribe();
        idle();
        MainActivity activity = startHome();
        assertEquals(View.VISIBLE, activity.binding.signalSourceIv.getVisibility());
        // The host's network is up from the start: the mark shows it before any network event.
        assertTrue(activity.binding.networkStatusView.isActivated());

        // First start: the shortcut picker is offered.
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        ShortcutAdapter bottom = (ShortcutAdapter) activity.binding.bottomRecyclerView.getAdapter();
        assertTrue(names(bottom).contains("Player"));
        ShortcutAdapter top = (ShortcutAdapter) activity.binding.topRecyclerView.getAdapter();
        List<String> topNames = names(top);
        assertEquals("随心看", topNames.get(0));
        // The last slot of the top row is the empty "add" slot.
        assertNull(top.getShortcuts().get(top.getItemCount() - 1).getType());
        assertTrue(activity.binding.timeTv.getText().length() > 0);

        // Up from the top row goes to the icon bar; down comes back to the rows.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.binding.topRecyclerView.requestFocus();
        idle();
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(activity.binding.searchIv.hasFocus());
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(activity.binding.topRecyclerView.hasFocus());

        activity.binding.searchIv.performClick();
        idle();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.messageIv.performClick();
        idle();
        assertEquals(MessageListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.fileManagerIv.performClick();
        idle();
        assertEquals(YggDrasillFileManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.settingIv.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SettingDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Menu on the signal-source icon opens the input picker.
        activity.binding.signalSourceIv.requestFocus();
        press(activity, KeyEvent.KEYCODE_MENU);
        assertEquals(SignalSelectorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAppShortcutOpensItsAppAndDownFromTheAppRowOpensTheCategories() throws Exception {
        installApp("com.example.player", "Player");
        MainActivity activity = startHome();
        shadowOf(activity).getNextStartedActivity();
        ShortcutAdapter bottom = (ShortcutAdapter) activity.binding.bottomRecyclerView.getAdapter();
        int index = names(bottom).indexOf("Player");
        activity.onItemOpen(bottom.getShortcuts().get(index), index);
        idle();
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.player", launched.getComponent().getPackageName());

        // Down from the top row moves to the app row; down again leaves for the category screen.
        activity.onKeyNavigate(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(activity.binding.bottomRecyclerView.hasFocus());
        activity.onKeyNavigate(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(CategoryListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBootAppStartsWithTheHomeAndWaitsForTheBootPasswordWhenLocked() throws Exception {
        installApp("com.example.player", "Player");
        RalrerixApplication.instance.romComponent.settingsApi().checkKeyAsync("com.example.player").subscribe();
        idle();
        MainActivity first = startHome();
        List<String> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(first).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getPackageName());
        }
        assertTrue(started.contains("com.example.player"));

        // With the boot lock on, nothing starts until the password is entered right.
        RalrerixApplication.instance.dependencyGraph.mineAppApi().setMineAppSync(true).subscribe();
        RalrerixApplication.instance.dependencyGraph.mineAppApi().isMineAppAdded("1234").subscribe();
        idle();
        MainActivity locked = startHome();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PasswordDialog);
        assertNull(shadowOf(locked).getNextStartedActivity());
    }

    @Test
    public void anInstalledAppJoinsTheAppRow() throws Exception {
        MainActivity activity = startHome();
        ShortcutAdapter bottom = (ShortcutAdapter) activity.binding.bottomRecyclerView.getAdapter();
        assertTrue(!names(bottom).contains("Radio"));
        installApp("com.example.radio", "Radio");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
                android.net.Uri.parse("package:com.example.radio")));
        idle();
        assertTrue(names(bottom).contains("Radio"));
    }

    @Test
    public void aMountedUsbDiskOffersTheFileManager() throws Exception {
        MainActivity activity = startHome();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // What UsbReceiver posts on a mount once the device's mount table lists the disk (the host's lists none).
        EventBus.getInstance().post(new UsbEvent(false));
        idle();
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        EventBus.getInstance().post(new UsbEvent(true));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(YggDrasillFileManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!YggdrasillFileManagerSettingsConfig.getInstance().isHasLocalUsb());
    }

    /** The stand-in backend answers the app's hosts as their HTTP proxy. */
    static void useBackend() {
        java.net.URI base = java.net.URI.create(server.Backend.start());
        System.setProperty("http.proxyHost", base.getHost());
        System.setProperty("http.proxyPort", String.valueOf(base.getPort()));
    }

    @Test
    public void theFirstRunPickerPutsThePickedRowOnTheHome() throws Exception {
        useBackend();
        org.robolectric.android.controller.ActivityController<MainActivity> home =
                Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        Intent guideIntent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        home.pause();

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = guide.findViewById(com.yangqi.rom.launcher.free.R.id.activity_guide_recycler_view);
        for (int i = 0; i < 100 && (list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            idle();
        }
        android.widget.TextView first = list.getChildAt(0).findViewById(com.yangqi.rom.launcher.free.R.id.adapter_guide_title_tv);
        String picked = first.getText().toString();
        android.widget.TextView second = list.getChildAt(1).findViewById(com.yangqi.rom.launcher.free.R.id.adapter_guide_title_tv);
        String notPicked = second.getText().toString();
        first.performClick();
        guide.findViewById(com.yangqi.rom.launcher.free.R.id.activity_guide_next_tv).performClick();
        idle();
        assertTrue(guide.isFinishing());

        home.resume();
        idle();
        List<String> top = names((ShortcutAdapter) home.get().binding.topRecyclerView.getAdapter());
        assertTrue(top.contains(picked));
        assertTrue(!top.contains(notPicked));
        // The weather of the city that the IP lookup names, found in the bundled area list, once its answers are in.
        for (int i = 0; i < 100 && home.get().binding.todayCityTv.getText().length() == 0; i++) {
            idle();
        }
        assertEquals("杭州", home.get().binding.todayCityTv.getText().toString());
    }
}
