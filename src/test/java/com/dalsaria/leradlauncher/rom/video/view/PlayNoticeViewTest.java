package com.dalsaria.leradlauncher.rom.video.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The player's notice fades: once a fade-out ends it is gone, and it can fade in again. */
@RunWith(RobolectricTestRunner.class)
public class PlayNoticeViewTest {

    @Test
    public void aFadedOutNoticeIsGoneAndShowsAgain() {
        PlayNoticeView notice = new PlayNoticeView(RuntimeEnvironment.getApplication());
        notice.setVisibility(View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, notice.getVisibility());

        notice.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(1f, notice.getAlpha(), 0f);
    }

    @Test
    public void aNoticeShownAgainWhileFadingOutStays() {
        PlayNoticeView notice = new PlayNoticeView(RuntimeEnvironment.getApplication());
        notice.setVisibility(View.GONE);
        notice.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, notice.getVisibility());
    }
}
