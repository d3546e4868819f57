package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leradlauncher.rom.bean.Shortcut;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Backend;

import static org.junit.Assert.assertEquals;

/**
 * The home rows: the application starts (RalrerixApplication builds the provider and data graphs
 * and the HTTP client), and the repository asks the stand-in backend for /skip/nav/rowList.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDataRepositoryTest {

    @BeforeClass
    public static void startBackend() {
        Backend.startAsProxy();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void homeShortcutsComeFromTheServerCategories() {
        List<Shortcut> shortcuts = new HomeDataRepository().getHomePageShortcuts().blockingGet();

        List<String> names = new ArrayList<>();
        for (Shortcut shortcut : shortcuts) {
            names.add(shortcut.getName());
        }
        assertEquals(Arrays.asList("电影", "电视剧", "少儿", "应用", "体育"), names);
    }
}
