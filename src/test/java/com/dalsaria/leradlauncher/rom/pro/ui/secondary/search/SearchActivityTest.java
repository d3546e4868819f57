package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.row;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.KeySearchViewer;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SearchActivityTest {

    @Test
    public void anEmptyBoxShowsTheRecommendationsAndTwoLettersTheMatches() throws Exception {
        useBackend();
        SearchActivity screen = open("dbl://search?fid=0");
        View root = screen.findViewById(R.id.activity_search_content_fl);
        // Before typing: the recommended films and every app.
        idleUntil(() -> texts(root).contains("文件快传;"));

        KeySearchViewer keyboard = screen.findViewById(R.id.activity_search_key_search_viewer);
        // Up and down over the controls above the keys: the hidden edit field takes no focus.
        key(keyboard, KeyEvent.KEYCODE_DPAD_DOWN);
        key(keyboard, KeyEvent.KEYCODE_DPAD_UP);
        assertFalse(keyboard.findFocus() instanceof EditText);
        for (String letter : new String[] {"X", "H"}) {
            row(keyboard, letter).requestFocus();
            key(keyboard, KeyEvent.KEYCODE_DPAD_CENTER);
        }
        idleUntil(() -> texts(root).contains("星河天气;") && !texts(root).contains("文件快传;"));
        assertTrue(texts(root).contains("星河守望者;"));
        assertFalse(texts(root).contains("雨夜追踪;"));
    }
}
