package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.press;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SportSecondaryActivityTest {

    @Test
    public void aLeagueListsItsTeamsAndAFollowedTeamIsKept() throws Exception {
        useBackend();
        SportSecondaryActivity screen = open("db://sportlist?pid=-102&type=2");
        View root = screen.getWindow().getDecorView();
        RecyclerView menu = screen.findViewById(R.id.view_secondary_menu_search_rv);
        idleUntil(() -> texts(menu).contains("东部联赛;"));
        // The remote moves into the menu, onto the add-team entry that the route selects.
        menu.requestFocus();
        idleUntil(() -> texts(root).contains("海港队;"));
        // The add-team entry and the two leagues; a followed team comes in with its logo.
        assertEquals(3, menu.getAdapter().getItemCount());
        // RIGHT from the menu moves into the teams.
        View content = screen.findViewById(R.id.activity_base_secondary_container);
        key(menu, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(content.hasFocus() && !content.isFocused());

        press(clickable(find(content, "海港队")));
        idleUntil(() -> menu.getAdapter().getItemCount() == 4);
        // The leagues don't count toward the three teams that may be followed.
        press(clickable(find(content, "江城队")));
        idleUntil(() -> menu.getAdapter().getItemCount() == 5);

        // A new visit reads the followed teams back from the server, and a followed team is taken off.
        SportSecondaryActivity again = open("db://sportlist?pid=-102&type=2");
        RecyclerView menuAgain = again.findViewById(R.id.view_secondary_menu_search_rv);
        idleUntil(() -> menuAgain.getAdapter().getItemCount() == 5);
        menuAgain.requestFocus();
        idleUntil(() -> texts(again.getWindow().getDecorView()).contains("海港队;"));
        press(clickable(find(again.findViewById(R.id.activity_base_secondary_container), "海港队")));
        idleUntil(() -> menuAgain.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aMatchNotYetPlayedIsBookedAndAPlayedOneReplays() throws Exception {
        useBackend();
        SportSecondaryActivity screen = league();
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("回播;") && texts(root).contains("预约;"));
        // The first match lies whole in the content.
        View match = clickable(find(root, "回播"));
        Rect matchAt = new Rect(0, 0, match.getWidth(), match.getHeight());
        ((ViewGroup) screen.findViewById(R.id.activity_base_secondary_container)).offsetDescendantRectToMyCoords(match, matchAt);
        assertTrue(matchAt.left >= 0);
        // Past the menu, a team card shows its name apart from its city and coach.
        key(screen.findViewById(R.id.view_secondary_menu_search_rv), KeyEvent.KEYCODE_DPAD_RIGHT);
        idleUntil(() -> texts(root).contains("上海 · 高远;"));
        View name = root.findViewById(R.id.base_view_sport_recommend_six_item_name);
        View hint = ((View) name.getParent()).findViewById(R.id.base_view_sport_recommend_six_item_hint_tv);
        Rect nameAt = new Rect();
        Rect hintAt = new Rect();
        name.getHitRect(nameAt);
        hint.getHitRect(hintAt);
        assertFalse(Rect.intersects(nameAt, hintAt));

        press(clickable(find(root, "预约")));
        idleUntil(() -> "订阅成功".equals(ShadowToast.getTextOfLatestToast()));
        View again = league().getWindow().getDecorView();
        idleUntil(() -> texts(again).contains("已预约;"));
        // The booked label reads on its tag, which stands out on a focused card.
        TextView booked = (TextView) find(again, "已预约");
        int tag = ((BitmapDrawable) booked.getBackground()).getBitmap().getPixel(0, 0);
        assertTrue(contrast(booked.getCurrentTextColor(), tag) >= 3);
    }

    @Test
    public void theFocusStaysInAListAtItsEndAndAPlayerShowsIt() throws Exception {
        useBackend();
        SportSecondaryActivity screen = open("db://sportlist?pid=502");
        View root = screen.getWindow().getDecorView();
        View menu = screen.findViewById(R.id.view_secondary_menu_search_rv);
        idleUntil(() -> texts(menu).contains("西部联赛;"));
        menu.requestFocus();
        idleUntil(() -> texts(root).contains("天府队;"));
        // Into the match, down to the teams: RIGHT past the last team stays on it.
        for (int code : new int[]{KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT}) {
            key(root, code);
        }
        assertTrue(texts(root.findFocus()).contains("天府队;"));
        // Below, the player's picture takes the focus, which shows its frame.
        key(root, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(R.id.base_people_item_icon_rl, root.findFocus().getId());
        // DOWN past the menu's last item stays in the menu.
        menu.requestFocus();
        for (int i = 0; i < 3; i++) {
            key(menu, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(menu.hasFocus());
    }

    /** The contrast ratio of two colours, from 1 (alike) to 21 (black on white). */
    private static double contrast(int one, int other) {
        double a = luminance(one) + 0.05;
        double b = luminance(other) + 0.05;
        return Math.max(a, b) / Math.min(a, b);
    }

    private static double luminance(int color) {
        double[] rgb = {Color.red(color) / 255.0, Color.green(color) / 255.0, Color.blue(color) / 255.0};
        for (int i = 0; i < 3; i++) {
            rgb[i] = rgb[i] <= 0.03928 ? rgb[i] / 12.92 : Math.pow((rgb[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * rgb[0] + 0.7152 * rgb[1] + 0.0722 * rgb[2];
    }

    /** The first league's page, whose list asks without the device id that the booking is filed under, as the remote moves into the menu that the route selects it in. */
    private static SportSecondaryActivity league() throws Exception {
        SportSecondaryActivity screen = open("db://sportlist?pid=501");
        RecyclerView menu = screen.findViewById(R.id.view_secondary_menu_search_rv);
        idleUntil(() -> texts(menu).contains("东部联赛;"));
        menu.requestFocus();
        return screen;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
