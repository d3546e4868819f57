package com.dalsaria.leradlauncher.rom.ui.lookatit;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.dalsaria.leradlauncher.rom.bean.LookAtItEntity;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.LookAtItVideoPlayView;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.entity.LookAtItAdEntity;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.adapter.LookAtItPagerAdapter;
import com.google.gson.Gson;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The want-to-see feed opened by its route: pages of the stand-in server's clips, Down moves on. */
@RunWith(RobolectricTestRunner.class)
public class LookAtItActivityTest {

    static ViewPager pager(LookAtItActivity screen) {
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewPager) root.getChildAt(0);
    }

    @Test
    public void theFeedPagesThroughTheClipsAndEndsOnTheNoMorePage() throws Exception {
        useBackend();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(90000, 50));
        LookAtItActivity screen = open("db://wishsee");
        ViewPager pager = pager(screen);
        idleUntil(() -> pager.getAdapter().getCount() > 0);
        LookAtItPagerAdapter adapter = (LookAtItPagerAdapter) pager.getAdapter();
        int firstPage = adapter.getCount();

        // Down moves one clip on; near the end the next feed page is appended, and after the last
        // feed page the list closes with the "no more" page.
        for (int i = 0; i < 20 && !(adapter.getEntities().get(adapter.getCount() - 1) instanceof LookAtItAdEntity); i++) {
            idleUntil(() -> pager.getCurrentItem() < adapter.getCount() - 1);
            int before = pager.getCurrentItem();
            screen.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
            idleUntil(() -> pager.getCurrentItem() == before + 1);
        }
        assertTrue(adapter.getCount() > firstPage);
        assertTrue(adapter.getEntities().get(adapter.getCount() - 1) instanceof LookAtItAdEntity);
        assertEquals(1, countNoMore(adapter));
    }

    @Test
    public void aCellBoundToAnotherClipKeepsThatClipsCover() throws Exception {
        String base = useBackend();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(90000, 50));
        LookAtItActivity screen = open("db://wishsee");
        ViewPager pager = pager(screen);
        idleUntil(() -> pager.getAdapter().getCount() > 1);
        // The next clip's cell: it doesn't play, so its player's first child is the cover.
        int next = pager.getCurrentItem() + 1;
        LookAtItVideoPlayView cell = pager.findViewWithTag(next);
        ImageView cover = (ImageView) ((ViewGroup) cell.findViewById(R.id.layout_look_at_it_video)).getChildAt(0);

        // The first clip's picture is still loading when the cell gets a clip without one.
        cell.bindEntity(next, new Gson().fromJson("{\"pic\": \"" + base + "/img/rebound.png\"}", LookAtItEntity.class));
        cell.bindEntity(next, new LookAtItEntity());
        Drawable shown = cover.getDrawable();
        idleUntil(() -> server.Backend.quiet(1500));
        assertSame(shown, cover.getDrawable());
    }

    private static int countNoMore(LookAtItPagerAdapter adapter) {
        int n = 0;
        for (Object entity : adapter.getEntities()) {
            if (entity instanceof LookAtItAdEntity) {
                n++;
            }
        }
        return n;
    }
}
