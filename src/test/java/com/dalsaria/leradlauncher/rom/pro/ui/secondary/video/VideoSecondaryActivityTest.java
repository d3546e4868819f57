package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class VideoSecondaryActivityTest {

    @Test
    public void aCategoryListsItsFilmsAndAFilterNarrowsThem() throws Exception {
        useBackend();
        VideoSecondaryActivity screen = open("db://medialist?cid=1&vodid=1&skip=0");
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("星河守望者;") && texts(root).contains("雨夜追踪;"));
        assertFalse(texts(root).contains("长街少年;"));

        LinkedHashMap<String, String> filter = new LinkedHashMap<>();
        filter.put("area", "中国香港");
        screen.onFilterResult(filter);
        idleUntil(() -> !texts(root).contains("星河守望者;"));
        idleUntil(() -> texts(root).contains("雨夜追踪;"));
    }
}
