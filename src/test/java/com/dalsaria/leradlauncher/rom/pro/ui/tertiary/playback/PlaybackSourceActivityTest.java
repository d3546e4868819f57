package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PlaybackSourceActivityTest {

    @Test
    public void theFilmsPlayersAreListed() throws Exception {
        useBackend();
        open("dbl://playbacksousrce?id=101&enterType=1");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("便签本;"));
        idleUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("星河天气;"));
    }

    @Test
    public void withoutAnIdTheScreenCloses() throws Exception {
        useBackend();
        Activity screen = open("dbl://playbacksousrce?enterType=1");
        idleUntil(screen::isFinishing);
    }

    @Test
    public void enterType2OpensTheFirstPlayerAtOnceWhenItIsInstalled() throws Exception {
        useBackend();
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.demo.notes";
        packages.installPackage(notes);
        ComponentName main = new ComponentName("com.demo.notes", "com.demo.notes.Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);

        Activity screen = open("dbl://playbacksousrce?id=101&enterType=2");
        idleUntil(screen::isFinishing);
        assertEquals(main, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }
}
