package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static com.dalsaria.leradlauncher.rom.ui.category.CategoryListActivityTest.openRows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.ui.category.CategoryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/** The rows screen leads with the apps on the device: OK on one starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class LocalAppRowTest {

    @Test
    public void theLocalAppsRowListsAnInstalledAppAndStartsIt() throws Exception {
        useBackend();
        ComponentName notes = new ComponentName("com.demo.notes", "com.demo.notes.Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(notes);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(notes, launcher);

        CategoryListActivity screen = openRows();
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("我的应用;") && texts(root).contains("com.demo.notes.Main;"));
        key(root, KeyEvent.KEYCODE_DPAD_DOWN);
        key(root, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(notes, started.getComponent());
    }
}
