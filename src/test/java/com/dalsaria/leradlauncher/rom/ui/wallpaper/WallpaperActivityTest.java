package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.ralrerix.launcher.home.MainActivity;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** A picture chosen on the wallpaper screen becomes the home background. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
public class WallpaperActivityTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void choosingAPictureSetsTheHomeBackground() throws Exception {
        File picture = new File(RalrerixApplication.instance.romComponent.screensaverStore().getScreensaverFile(), "hill.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The home's first view holds its wallpaper.
        View wallpaper = ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        android.graphics.drawable.Drawable before = wallpaper.getBackground();

        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        idle();
        ViewGroup grid = activity.findViewById(R.id.activity_wallpaper_recycler_view);
        // The upload and USB tiles, the picture, then the built-in background.
        assertEquals(4, grid.getChildCount());
        View tile = grid.getChildAt(2);
        tile.requestFocus();
        tile.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        idle();

        // What the home reads for its background.
        String[] background = new String[1];
        RalrerixApplication.instance.romComponent.settingsApi().getCachedString().subscribe(path -> background[0] = path);
        idle();
        assertEquals(picture.getAbsolutePath(), background[0]);
        assertTrue(activity.isFinishing());
        // The running home shows it at once.
        assertNotSame(before, wallpaper.getBackground());
    }
}
