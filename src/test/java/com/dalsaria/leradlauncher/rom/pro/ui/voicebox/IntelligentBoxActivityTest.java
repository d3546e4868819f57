package com.dalsaria.leradlauncher.rom.pro.ui.voicebox;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voice box screen closes when its finish broadcast comes. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentBoxActivityTest {

    @Test
    public void theFinishBroadcastClosesIt() {
        IntelligentBoxActivity activity = Robolectric.buildActivity(IntelligentBoxActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.dalsaria.leard.leradlauncher.intelligent.box.finish"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
