package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.press;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

        // A new visit reads the followed teams back from the server.
        SportSecondaryActivity again = open("db://sportlist?pid=-102&type=2");
        RecyclerView menuAgain = again.findViewById(R.id.view_secondary_menu_search_rv);
        idleUntil(() -> menuAgain.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aMatchNotYetPlayedIsBookedAndAPlayedOneReplays() throws Exception {
        useBackend();
        View root = league().getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("回播;") && texts(root).contains("预约;"));

        press(clickable(find(root, "预约")));
        idleUntil(() -> "订阅成功".equals(ShadowToast.getTextOfLatestToast()));
        View again = league().getWindow().getDecorView();
        idleUntil(() -> texts(again).contains("已预约;"));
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
