package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.bounds;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.text;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.phrike.core.PhrikeDownloadService;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The app store: a category lists the stand-in's apps, newest or most downloaded first as its tab says; a detail's download button fetches the apk from this machine and offers it for install. */
@RunWith(RobolectricTestRunner.class)
public class AppSecondaryActivityTest {

    @Test
    public void aCategoryListsItsAppsInItsTabsOrderAndTheDetailDownloadsOneForInstall() throws Exception {
        useBackend();
        Activity list = open("db://applist?sid=1");
        View root = list.getWindow().getDecorView();
        idleUntil(() -> texts(root).matches("(?s).*文件快传;.*便签本;.*"));
        assertFalse(texts(root).contains("星河天气;"));

        // From 最新 onto 最热: the most downloaded come first, and the remote goes on from the tab.
        key(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        idleUntil(() -> texts(root).matches("(?s).*便签本;.*文件快传;.*"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("最热;", texts(root.findFocus()));
        key(root, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(texts(root.findFocus()).contains("便签本;"));
        key(root, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("最热;", texts(root.findFocus()));

        Activity detail = open("db://appdetail?appid=302");
        View page = detail.getWindow().getDecorView();
        idleUntil(() -> texts(page).contains("文件快传;") && texts(page).contains("手机文件传到电视。;"));
        ReflectionHelpers.callInstanceMethod(page.getViewRootImpl(), "windowFocusChanged",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        detail.findViewById(R.id.view_app_details_head_install_application).requestFocusFromTouch();
        long time = SystemClock.uptimeMillis();
        page.getViewRootImpl().dispatchInputEvent(new KeyEvent(time, time, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        page.getViewRootImpl().dispatchInputEvent(new KeyEvent(time, time, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));

        // The host runs the download service with the command that the app started it with.
        Application app = RuntimeEnvironment.getApplication();
        Intent[] command = new Intent[1];
        idleUntil(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            command[0] = next != null && next.hasExtra("key_download_entry") ? next : command[0];
            return command[0] != null;
        });
        Robolectric.buildService(PhrikeDownloadService.class, command[0]).create().startCommand(0, 1);
        Intent install = null;
        for (int i = 0; i < 200 && install == null; i++) {
            ShadowLooper.idleMainLooper();
            install = shadowOf(app).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/apk/transfer.apk").toPath()),
                Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
    public void theFocusedFirstCardStandsWholeBelowTheTabs() throws Exception {
        useBackend();
        Activity list = open("db://applist?sid=1");
        View root = list.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("最新;") && texts(root).contains("文件快传;"));
        // The first key leaves touch mode, as a remote does; RIGHT from the menu onto 最新, RIGHT onto
        // 最热, DOWN onto the first card, which grows.
        for (int code : new int[]{KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN}) {
            key(root, code);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View card = root.findFocus();
        assertTrue(texts(card).startsWith("1;"));
        Rect grown = new Rect();
        card.getHitRect(grown);
        View cards = (View) card.getParent();
        Rect row = bounds(cards);
        grown.offset(row.left, row.top);
        View newest = text(root, "最新");
        assertFalse(grown.toShortString(), Rect.intersects(grown, bounds(newest)));
        // 最新 stands whole in its row, past the fade edge as the cards stand, though 最热 is chosen.
        assertTrue(newest.getHeight() > 0);
        assertTrue(bounds(newest).left >= row.left + cards.getPaddingLeft());
        // Its rank mark shows whole: the grown card's left edge shows the mark, not the page beside the row.
        View rank = card.findViewById(R.id.tv_app_rank_rank);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int edge = shot.getPixel(grown.left + 2, grown.top + rank.getHeight() / 2);
        int mark = ((GradientDrawable) rank.getBackground()).getColor().getDefaultColor();
        assertTrue(Integer.toHexString(edge) + " vs " + Integer.toHexString(mark),
                Math.abs(Color.red(edge) - Color.red(mark)) + Math.abs(Color.green(edge) - Color.green(mark))
                        + Math.abs(Color.blue(edge) - Color.blue(mark)) < 12);
    }
}
