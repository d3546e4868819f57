package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StarListActivityTest {

    @Test
    public void theStarListShowsTheFilmsPeople() throws Exception {
        useBackend();
        StarListActivity screen = open("db://starlist?aid=101");
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("许晨;"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("白露;"));
    }
}
