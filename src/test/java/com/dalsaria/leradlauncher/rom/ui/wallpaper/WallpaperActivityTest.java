package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.event.DeleteWallpaperEvent;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J21: a picture chosen on the wallpaper screen becomes the home background. */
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
        RxRequestHelper<DeleteWallpaperEvent> changes = EventBus.getInstance().register(DeleteWallpaperEvent.class);
        List<DeleteWallpaperEvent> posted = new ArrayList<>();
        changes.getProcessor().subscribe(posted::add);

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
        assertEquals(1, posted.size());
        assertTrue(activity.isFinishing());
        EventBus.getInstance().unregister(DeleteWallpaperEvent.class, changes);
    }
}
