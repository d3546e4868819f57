package com.dalsaria.leradlauncher.rom.ui.screensaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.ui.screensaver.service.ScreensaverService;
import com.yangqi.rom.launcher.free.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** After the idle time the service opens the screensaver, which shows the stored pictures until a key. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensaverServiceTest {
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void startService() {
        ScreensaverService.startScreensaver();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ScreensaverService.class, intent).create().startCommand(0, 1);
        idle();
    }

    @Test
    public void idleTimeOpensScreensaverThatShowsPicturesAndClosesOnKey() throws Exception {
        SettingsApi settings = RalrerixApplication.instance.romComponent.settingsApi();
        settings.saveSwitchAsync(true).subscribe();
        settings.checkRecordAsync(60000L).subscribe();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap red = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Screensaver picture = new Screensaver();
        picture.setImages(file.getAbsolutePath());
        RalrerixApplication.instance.romComponent.screensaverStore().refreshScreensavers(new ArrayList<Screensaver>() {{
            add(picture);
        }}, list -> { }, () -> { });
        idle();

        startService();
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScreensaverActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<ScreensaverActivity> screen = Robolectric.buildActivity(ScreensaverActivity.class, opened).setup();
        // The first picture goes into the second of the two stacked views.
        ImageView shown = screen.get().findViewById(R.id.activity_screensaver_back2_iv);
        for (int i = 0; i < 30 && shown.getDrawable() == null; i++) {
            idle();
            Thread.sleep(50);
        }
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(Color.RED, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        screen.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        // Closing the screensaver starts the wait again.
        Intent restarted = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ScreensaverService.class.getName(), restarted.getComponent().getClassName());
    }
}
