package com.dalsaria.leradlauncher.rom.ui.main.mine;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.bounds;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.text;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.ui.main.mine.dialog.AppMenuDialog;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My apps lists the installed launchable packages, above them a notice of the one the store has newer; its menu opens
 * one and asks the system to remove it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineAppActivityTest {

    @Test
    public void installedAppsAreListedOpenedAndUninstalled() throws Exception {
        useBackend();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.demo.notes";
        info.versionCode = 11;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "便签本";
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(info.packageName, "com.demo.notes.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);

        MineAppActivity screen = open("db://mineapp");
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("便签本;"));
        Rect notice = bounds(text(root, "您有1个应用可以更新"));
        Rect update = bounds(screen.findViewById(R.id.view_mine_app_ignore_update_tv));
        Rect ignore = bounds(screen.findViewById(R.id.view_mine_app_ignore_tv));
        Rect title = bounds(text(root, "我的应用"));
        Rect card = bounds(text(root, "便签本"));
        assertTrue(update.right < ignore.left);
        assertTrue(notice.bottom <= title.top && title.bottom <= card.top && card.bottom <= root.getHeight());
        key(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(root, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.GONE, screen.findViewById(R.id.view_mine_app_title_message_view).getVisibility());
        int position = 0;
        while (!screen.adapter.getItem(position).getApp().getPackageName().equals(info.packageName)) {
            position++;
        }

        screen.onOptionClick(new Dialog(screen), AppMenuDialog.AppMenuOptionType.OPEN_APP, position);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.demo.notes.Main", started.getComponent().getClassName());

        screen.onOptionClick(new Dialog(screen), AppMenuDialog.AppMenuOptionType.UNINSTALL_APP, position);
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent delete = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.demo.notes", delete.getDataString());
    }
}
