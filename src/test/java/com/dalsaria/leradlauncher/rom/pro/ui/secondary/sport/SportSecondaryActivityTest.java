package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SportSecondaryActivityTest {

    @Test
    public void aLeagueListsItsTeamsAndAFollowedTeamIsKept() throws Exception {
        useBackend();
        SportSecondaryActivity screen = open("db://sportlist?pid=-102&type=2");
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("东部联赛;") && texts(root).contains("海港队;"));
        View menu = screen.findViewById(R.id.view_secondary_menu_search_rv);
        assertFalse(texts(menu).contains("海港队;"));

        clickable(find(screen.findViewById(R.id.activity_base_secondary_container), "海港队")).performClick();
        idleUntil(() -> texts(menu).contains("海港队;"));

        // A new visit reads the followed teams back from the server.
        SportSecondaryActivity again = open("db://sportlist?pid=-102&type=2");
        View menuAgain = again.findViewById(R.id.view_secondary_menu_search_rv);
        idleUntil(() -> texts(menuAgain).contains("海港队;"));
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
