package com.dalsaria.leradlauncher.rom.ui.category;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;


import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragment;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rows screen as the home opens it: the stand-in server's rows, D-pad moves, a card opens its target. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
public class CategoryListActivityTest {

    public static CategoryListActivity openRows() {
        CategoryListActivity.start(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(CategoryListActivity.class, intent).setup().windowFocusChanged(true).get();
    }

    static MainFragment rows(CategoryListActivity screen) {
        return (MainFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_browse_fragment);
    }

    static void press(CategoryListActivity screen, int code) {
        View decor = screen.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        decor.getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, code, 0));
        decor.getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, code, 0));
    }

    @Test
    public void theServerRowsShowAndTheDpadMovesToACardThatOpensItsTarget() throws Exception {
        useBackend();
        CategoryListActivity screen = openRows();
        MainFragment fragment = rows(screen);
        // The local-apps row, one row per catalog category, then the all-channels card.
        idleUntil(() -> fragment.getRowCount() > 2 && screen.getWindow().getCurrentFocus() != null);

        View header = screen.getWindow().getCurrentFocus();
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN);
        idleUntil(() -> screen.getWindow().getCurrentFocus() != header);
        View local = screen.getWindow().getCurrentFocus();
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN);
        idleUntil(() -> screen.getWindow().getCurrentFocus() != local);
        assertTrue(texts(screen.getWindow().getDecorView()), texts(screen.getWindow().getDecorView()).contains("电影"));
        View card = screen.getWindow().getCurrentFocus();
        // UP from the row below comes back to this row; it doesn't leave for home.
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN);
        idleUntil(() -> screen.getWindow().getCurrentFocus() != card);
        press(screen, KeyEvent.KEYCODE_DPAD_UP);
        idleUntil(() -> screen.getWindow().getCurrentFocus() == card);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT);
        idleUntil(() -> screen.getWindow().getCurrentFocus() != card);
        assertNotSame(card, screen.getWindow().getCurrentFocus());

        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    @Test
    public void anAppMarketCardShowsItsSummary() throws Exception {
        useBackend();
        CategoryListActivity screen = openRows();
        MainFragment fragment = rows(screen);
        idleUntil(() -> fragment.getRowCount() > 2 && screen.getWindow().getCurrentFocus() != null);
        // Down past the local apps and the three film rows to the app market row.
        for (int i = 0; i < 5; i++) {
            View before = screen.getWindow().getCurrentFocus();
            press(screen, KeyEvent.KEYCODE_DPAD_DOWN);
            idleUntil(() -> screen.getWindow().getCurrentFocus() != before);
        }
        assertTrue(texts(screen.getWindow().getDecorView()), texts(screen.getWindow().getDecorView()).contains("在电视上记事。"));
    }
}
