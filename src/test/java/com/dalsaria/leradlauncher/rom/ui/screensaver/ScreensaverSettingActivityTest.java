package com.dalsaria.leradlauncher.rom.ui.screensaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.service.ScreensaverService;
import com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingActivity;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The screensaver is switched on with a time, and pictures are picked for it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
public class ScreensaverSettingActivityTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Moves the focus to the view and presses OK. */
    private static void press(View view) throws InterruptedException {
        view.requestFocus();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        idle();
    }

    private static String rightText(View item) {
        return ((TextView) item.findViewById(R.id.layout_fit_settiing_item_switch_tv)).getText().toString();
    }

    private static java.util.List<String> startedServices() {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void switchingOnWithTimeThenPickingAPicture() throws Exception {
        ScreensaverSettingActivity settings = Robolectric.buildActivity(ScreensaverSettingActivity.class).setup().get();
        idle();
        View state = settings.findViewById(R.id.selectScreensaverState);
        View customize = settings.findViewById(R.id.onClickByMyScreensaver);
        assertEquals("已关闭", rightText(state));
        assertFalse(customize.isEnabled());

        press(state);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        idle();
        assertEquals("10分钟", rightText(state));
        assertTrue(customize.isEnabled());
        assertTrue(startedServices().contains(ScreensaverService.class.getName()));

        // A picture uploaded for the screensaver.
        ScreensaverStore store = RalrerixApplication.instance.romComponent.screensaverStore();
        File picture = new File(store.getScreensaverCacheFile(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        press(customize);
        Intent opened = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened = i;
        }
        assertEquals(CustomizeScreensaverActivity.class.getName(), opened.getComponent().getClassName());
        CustomizeScreensaverActivity pictures = Robolectric.buildActivity(CustomizeScreensaverActivity.class, opened).setup().get();
        idle();
        ViewGroup grid = pictures.findViewById(R.id.recyclerView);
        // The upload and USB tiles, then the picture.
        assertEquals(3, grid.getChildCount());
        press(grid.getChildAt(2));
        assertEquals(picture.getAbsolutePath(), store.getScreensavers().get(0).getImages());
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.wallpaper_select_tag_im).getVisibility());
        // Pressing it again (presses closer than 300 ms count once) takes it out of the screensaver.
        Thread.sleep(300);
        press(grid.getChildAt(2));
        assertTrue(store.getScreensavers().isEmpty());
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.wallpaper_select_tag_im).getVisibility());
    }
}
