package com.dalsaria.leradlauncher.rom.pro.ui.headset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The audio output chooser, opened by its route as the system's headset key opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class HeadsetHoleOptActivityTest {

    @Test
    public void choosingAnOutputClosesTheChooser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.wangjie.rapidrouter.a.RapidRouter.with(app).uri("dbl://headhole").go();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HeadsetHoleOptActivity.class.getName(), intent.getComponent().getClassName());
        HeadsetHoleOptActivity activity = Robolectric.buildActivity(HeadsetHoleOptActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Back is ignored: an output has to be chosen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        View window = activity.getWindow().getDecorView();
        key(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(R.id.headset_option_spdif, window.findFocus().getId());
        key(window, KeyEvent.KEYCODE_DPAD_CENTER);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }
}
