package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class MessageListActivityTest {

    @Test
    public void theListShowsTheServersMessages() throws Exception {
        useBackend();
        MessageListActivity screen = open("db://messagelist");
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("欢迎使用;"));
        assertTrue(texts(root).contains("新片上线;"));
        // The device is not active, so the activation notice stays.
        assertTrue(texts(root).contains("激活提醒;"));
    }

    @Test
    public void clearedMessagesStayClearedWhenTheServerSendsThemAgain() throws Exception {
        useBackend();
        MessageListActivity screen = open("db://messagelist");
        RecyclerView list = screen.findViewById(R.id.activity_message_list_info_rv);
        idleUntil(() -> texts(list).contains("欢迎使用;"));
        // Down to the footer's "delete all", by keys.
        View window = screen.getWindow().getDecorView();
        for (int i = 0; i < 12 && (window.findFocus() == null || window.findFocus().getId() != R.id.item_message_foot_delete_shadow_layout); i++) {
            key(window, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertEquals(R.id.item_message_foot_delete_shadow_layout, window.findFocus().getId());
        key(window, KeyEvent.KEYCODE_DPAD_CENTER);
        idleUntil(() -> !texts(list).contains("激活提醒;"));

        MessageListActivity again = open("db://messagelist");
        View empty = again.findViewById(R.id.activity_message_list_empty_view);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertFalse(texts(again.getWindow().getDecorView()).contains("欢迎使用;"));
    }
}
