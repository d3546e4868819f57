package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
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
}
