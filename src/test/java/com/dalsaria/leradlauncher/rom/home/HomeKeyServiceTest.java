package com.dalsaria.leradlauncher.rom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.ralrerix.launcher.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The Home key, caught by the service that the home screen starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class HomeKeyServiceTest {

    /** The home screen starts the service; Robolectric then runs it from that intent. */
    private static void startFromHome() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The Application starts the downloader's service before the home screen starts this one.
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (service != null && !HomeKeyService.class.getName().equals(service.getComponent().getClassName()));
        assertEquals(HomeKeyService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(HomeKeyService.class, service).create();
        // The home screen's own start (first-run guide and the like) is not what is checked here.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    private static void pressHome() throws InterruptedException {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void withNoOtherLauncherTheHomeKeyBringsThisLauncherBack() throws Exception {
        startFromHome();
        pressHome();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SwitchDialog);
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void withAnotherLauncherTheHomeKeyOffersTheChoice() throws Exception {
        ComponentName other = new ComponentName("com.example.tvhome", "com.example.tvhome.Home");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(other);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(other, filter);
        startFromHome();
        pressHome();
        assertTrue(ShadowDialog.getLatestDialog() instanceof HomeTipDialog);
    }
}
