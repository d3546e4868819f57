package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.logIn;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.visit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.time.Duration;

/**
 * History and favourites come from what the stand-in server keeps for the user, and the menu key
 * on a card deletes it there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class UserCenterActivityTest {

    static GVideoItemView firstCard(View view) {
        if (view instanceof GVideoItemView) {
            return (GVideoItemView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GVideoItemView card = firstCard(((ViewGroup) view).getChildAt(i));
                if (card != null) {
                    return card;
                }
            }
        }
        return null;
    }

    /** The name on the first card, shown or hidden while its menu is open. */
    static String firstName(UserCenterActivity screen) {
        return ((TextView) firstCard(screen.getWindow().getDecorView()).findViewById(R.id.view_video_item_name_tv)).getText().toString();
    }

    /**
     * From the menu, RIGHT reaches the first card and MENU on it offers to delete it; OK takes the
     * first option, which shrinks while OK is held.
     */
    static void deleteFirstCard(UserCenterActivity screen) throws InterruptedException {
        View window = screen.getWindow().getDecorView();
        key(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(window.findFocus() instanceof GVideoItemView);
        key(window, KeyEvent.KEYCODE_MENU);
        View option = ShadowDialog.getLatestDialog().getWindow().getDecorView().findFocus();
        assertTrue(texts(option).contains("删除本条"));
        // The dialog's window, on top, takes the keys.
        ((ShadowViewRootImpl) Shadow.extract(option.getViewRootImpl())).callWindowFocusChanged(true);
        option.getViewRootImpl().dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0.95f, option.getScaleX(), 0.001f);
        option.getViewRootImpl().dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void favouritesListWhatTheServerKeepsAndDeletingOneRemovesIt() throws Exception {
        String base = useBackend();
        logIn();
        long user = UserUtil.getUserId2();
        visit(base + "/v1/collect/relationcollect?userid=" + user + "&type=1&rid=101&status=1");
        visit(base + "/v1/collect/relationcollect?userid=" + user + "&type=1&rid=104&status=1");

        // The favourite films, opened by their menu id as a shortcut does.
        UserCenterActivity screen = open("db://usercenter?cid=1");
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("星河守望者;"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("山海之间;"));

        // The newest favourite comes first.
        deleteFirstCard(screen);
        idleUntil(() -> !firstName(screen).equals("山海之间"));
        assertFalse(visit(base + "/v1/collect/collectinfo?userid=" + user + "&type=1&rid=104").contains("\"status\":1"));
        assertTrue(visit(base + "/v1/collect/collectinfo?userid=" + user + "&type=1&rid=101").contains("\"status\":1"));
    }

    @Test
    public void historyListsThePlayedFilmsAndDeletingOneRemovesIt() throws Exception {
        String base = useBackend();
        logIn();
        long user = UserUtil.getUserId2();
        visit(base + "/v1/collect/playrecord?userid=" + user + "&vid=102&lastplay=%7B%7D");
        visit(base + "/v1/collect/playrecord?userid=" + user + "&vid=105&lastplay=%7B%7D");

        UserCenterActivity screen = open("db://usercenter?cid=0");
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("长街少年;"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("星河往事;"));

        deleteFirstCard(screen);
        idleUntil(() -> !firstName(screen).equals("长街少年"));
        String left = visit(base + "/v1/collect/playrecordlist?userid=" + user);
        assertFalse(left.contains("长街少年"));
        assertTrue(left.contains("星河往事"));
    }
}
