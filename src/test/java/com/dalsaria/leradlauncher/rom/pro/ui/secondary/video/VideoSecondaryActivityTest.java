package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.bounds;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.text;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.fileter.VideoFilter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.FilterViewModel;
import com.google.gson.Gson;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class VideoSecondaryActivityTest {

    @Test
    public void aCategoryListsItsFilmsAndAFilterNarrowsThem() throws Exception {
        useBackend();
        VideoSecondaryActivity screen = open("db://medialist?cid=1&vodid=1&skip=0");
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("星河守望者;") && texts(root).contains("雨夜追踪;"));
        assertFalse(texts(root).contains("长街少年;"));
        // RIGHT from the left menu moves into the films.
        View menu = screen.findViewById(R.id.view_secondary_menu_search_rv);
        View content = screen.findViewById(R.id.activity_base_secondary_container);
        menu.requestFocus();
        key(menu, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(content.hasFocus() && !content.isFocused());

        LinkedHashMap<String, String> filter = new LinkedHashMap<>();
        filter.put("area", "中国香港");
        screen.onFilterResult(filter);
        idleUntil(() -> !texts(root).contains("星河守望者;"));
        idleUntil(() -> texts(root).contains("雨夜追踪;"));

        // In the menu, DOWN to its second item (电视剧), which asks by its vodid and shows its own films.
        menu.requestFocus();
        key(menu, KeyEvent.KEYCODE_DPAD_DOWN);
        idleUntil(() -> texts(root).contains("长街少年;") && !texts(root).contains("雨夜追踪;"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRecommendPageHeadsTheCategoryWithReleasesAndTopics() throws Exception {
        useBackend();
        VideoSecondaryActivity screen = open("db://medialist?cid=1&vodid=1&skip=1");
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("2019;") && root.findViewById(R.id.view_video_release_six_vi) != null);
        // Each text has its own place: the filter rows, a section title over its row, a release's
        // description under its poster, a topic's name on its card.
        assertApart(text(root, "中国"), text(root, "2019"));
        View release = root.findViewById(R.id.view_video_release_six_vi);
        View description = ((View) release.getParent()).findViewById(R.id.view_video_release_six_tv);
        assertApart(release, description);
        // The topics come into the list, which is as high as the screen, as it scrolls down.
        screen.findViewById(R.id.view_secondary_content_rv).scrollBy(0, root.getHeight() / 2);
        idleUntil(() -> texts(root).contains("星河专题;"));
        assertApart(text(root, "热门专题"), text(root, "星河专题"));
        assertTrue(root.findViewById(R.id.view_topic_item_img_root).getHeight() > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
    public void theFocusedCardStandsWholeAndInView() throws Exception {
        useBackend();
        VideoSecondaryActivity screen = open("db://medialist?cid=1&vodid=1&skip=1");
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("雨夜追踪;"));
        View first = root.findViewById(R.id.view_video_release_six_vi);
        ImageView poster = first.findViewById(R.id.view_video_item_poster_iv);
        idleUntil(() -> poster.getDrawable() != null);
        // With the focus on the second card the first stays whole: its poster's left edge shows
        // the poster, not the page beside the row. The first key leaves touch mode, as a remote
        // does, and RIGHT leaves the menu for the content.
        key(root, KeyEvent.KEYCODE_DPAD_DOWN);
        key(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(first.requestFocus());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        key(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        Rect card = bounds(poster);
        int edge = shot.getPixel(card.left + 2, card.centerY());
        int middle = shot.getPixel(card.centerX(), card.centerY());
        assertTrue(Integer.toHexString(edge) + " vs " + Integer.toHexString(middle),
                Math.abs(Color.red(edge) - Color.red(middle)) + Math.abs(Color.green(edge) - Color.green(middle))
                        + Math.abs(Color.blue(edge) - Color.blue(middle)) < 12);
        // DOWN past the topics and the people to the last row: its focused card is on screen and
        // its grown frame leaves the label above it free.
        assertTrue(first.requestFocus());
        for (int i = 0; i < 3; i++) {
            key(root, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        View focused = root.findFocus();
        View frame = focused.findViewById(R.id.view_video_item_bg_view);
        Rect grown = new Rect();
        frame.getHitRect(grown);
        Rect inCard = bounds(focused);
        grown.offset(inCard.left, inCard.top);
        assertTrue(grown.toShortString(), grown.top >= 0 && grown.bottom <= root.getHeight());
        assertFalse(Rect.intersects(grown, bounds(text(root, "演员 中国香港"))));
    }

    @Test
    public void downFromTheLastFilterRowFoldsTheFiltersIntoTheFirstRowAndUpOpensThem() throws Exception {
        useBackend();
        VideoSecondaryActivity screen = open("db://medialist?cid=1&vodid=1&skip=1");
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("类型;") && root.findViewById(R.id.view_video_release_six_vi) != null);
        View types = (View) text(root, "类型").getParent();
        types.requestFocus();
        key(types, KeyEvent.KEYCODE_DPAD_DOWN);
        idleUntil(() -> root.findFocus() != null && root.findFocus().getId() == R.id.view_video_release_six_vi);
        key(root, KeyEvent.KEYCODE_DPAD_UP);
        idleUntil(() -> types.hasFocus() && types.isShown());
    }

    @Test
    public void aFilterCategoryWithoutOptionsShowsItsTitle() throws Exception {
        useBackend();
        VideoSecondaryActivity screen = open("db://medialist?cid=1&vodid=1&skip=1");
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("类型;"));
        // A category that the server sends with no options.
        VideoFilter empty = new Gson().fromJson("{\"name\":\"lang\",\"title\":\"语言\"}", VideoFilter.class);
        screen.contentView3.setCategories(1, Collections.singletonList(new FilterViewModel(empty)), 1);
        idleUntil(() -> texts(root).contains("语言;"));
    }

    private static void assertApart(View one, View other) {
        Rect a = bounds(one);
        Rect b = bounds(other);
        assertFalse(a + " overlaps " + b, Rect.intersects(a, b));
    }

    @Test
    public void childModeAsksForTheChildsDetailsOnTheFirstVisitOnly() throws Exception {
        useBackend();
        VideoSecondaryActivity screen = open("db://medialist?cid=1973&vodid=3&skip=0");
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("小熊的冒险;"));
        // The child menu holds the children's category alone, under the id that the link's vodid names.
        assertFalse(texts(screen.getWindow().getDecorView()).contains("电影;"));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChildConfigureInfoActivity.class.getName(), details.getComponent().getClassName());
        // By keys: the year, the month, the day, next, then the gender.
        ChildConfigureInfoActivity form = Robolectric.buildActivity(ChildConfigureInfoActivity.class, details).setup().get();
        View page = form.getWindow().getDecorView();
        idleUntil(() -> texts(page).contains("2008;"));
        for (int code : new int[]{KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER}) {
            key(page, code);
        }
        idleUntil(form::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        VideoSecondaryActivity again = open("db://medialist?cid=1973&vodid=3&skip=0");
        idleUntil(() -> texts(again.getWindow().getDecorView()).contains("小熊的冒险;"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
