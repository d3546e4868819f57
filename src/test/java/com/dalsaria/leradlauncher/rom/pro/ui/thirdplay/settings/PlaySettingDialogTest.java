package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.bounds;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.press;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.row;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion.event.ProportionChangedEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivity;
import com.norlelor.sdk.player.VideoPlayer;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaySettingDialogTest {

    @Test
    public void theMenuKeyOffersClarityWhoseHigherStreamsAskForALoginOrVip() throws Exception {
        useBackend();
        FilmDetailActivity screen = open("db://mediadetail?id=105&number=1&type=0");
        idleUntil(() -> screen.playerController != null && screen.playerController.getPlayer() != null);
        press(screen.findViewById(R.id.view_tertical_media_header_play_hipv));
        key(screen.iQiyiPlayView, KeyEvent.KEYCODE_MENU);
        View settings = PlaySettingDialog.getInstance().requireDialog().getWindow().getDecorView();
        idleUntil(() -> texts(settings).contains("清晰度;跳过片头片尾;"));
        assertTrue(bounds(text(settings, "播放设置")).bottom <= bounds(row(settings, "清晰度")).top);
        assertTrue(row(settings, "跳过片头片尾").findViewById(R.id.view_one_text_item_switch_btn).isShown());

        press(row(settings, "清晰度"));
        idleUntil(() -> texts(settings).contains("标清;高清;720;登录;1080;VIP;"));
        assertTrue(bounds(text(settings, "清晰度")).bottom <= bounds(row(settings, "标清")).top);
        // The row's text and selection mark lie inside its focus block, the text centred in height; no switch.
        View standard = row(settings, "标清");
        Rect block = bounds(((ViewGroup) standard).getChildAt(0)), title = bounds(text(standard, "标清"));
        assertTrue(block.contains(title) && block.contains(bounds(standard.findViewById(R.id.view_one_text_item_selection_iv))));
        assertEquals(block.centerY(), title.centerY(), 1);
        assertFalse(standard.findViewById(R.id.view_one_text_item_switch_btn).isShown());
        press(row(settings, "720"));
        assertEquals(UserLoginActivity.class.getName(), next());
        press(row(settings, "1080"));
        assertEquals(VipTransactionActivity.class.getName(), next());
    }

    @Test
    public void aPictureRatioLeavesThePlaybackWhereItIs() throws Exception {
        useBackend();
        FilmDetailActivity screen = open("db://mediadetail?id=105&number=1&type=0");
        idleUntil(() -> screen.playerController != null && screen.playerController.getPlayer() != null);
        VideoPlayer player = screen.playerController.getPlayer();
        idleUntil(() -> player.getCurrentPosition() > 5000);
        int position = player.getCurrentPosition();
        // What the ratio page posts for 16:9.
        EventBus.getInstance().post(new ProportionChangedEvent(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.getCurrentPosition() >= position);
    }

    private static String next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
