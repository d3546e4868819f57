package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.press;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.visit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListDialog;
import com.dalsaria.leradlauncher.rom.itemview.FilmVerticalVideoItemView;
import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemCollectionView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view.EpisodeListItemView;
import com.google.gson.Gson;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class FilmDetailActivityTest {

    @Test
    public void aFilmCardOpensTheDetailWithItsEpisodesPlaysAndKeepsTheFavourite() throws Exception {
        useBackend();
        FilmDetailActivity screen = open("db://mediadetail?id=105&number=1&type=0");
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("长街少年"));
        idleUntil(() -> episodeItems(screen.getWindow().getDecorView(), new ArrayList<>()).size() > 1);

        // The header's player starts the first episode on the Gala player.
        idleUntil(() -> screen.playerController != null && screen.playerController.getPlayer() != null);
        assertTrue(screen.playerController.getPlayer().isPlaying());
        // Episode 1 is marked as playing, and nothing else: not the related films, reached by DOWN below it.
        for (int i = 0; i < 5; i++) {
            key(screen.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertEquals(List.of("1"), playing(screen.getWindow().getDecorView(), new ArrayList<>()));

        // LEFT from 全屏播放 moves focus without breaking the episode rows' layout; OK plays in full
        // screen, where DOWN opens the episode list over the player.
        View play = screen.findViewById(R.id.view_tertical_media_header_play_hipv);
        play.requestFocus();
        key(play, KeyEvent.KEYCODE_DPAD_LEFT);
        press(play);
        idleUntil(() -> screen.iQiyiPlayView.hasFocus());
        // The first full screen shows the guide to the MENU and DOWN keys, one line apart from the other; a key closes it.
        View guide = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(guide).contains("按下键查看剧集"));
        Rect menuLine = new Rect();
        Rect downLine = new Rect();
        assertTrue(guide.findViewById(R.id.dialog_play_setting_guide_menu_key_tv).getGlobalVisibleRect(menuLine)
                && guide.findViewById(R.id.dialog_play_setting_guide_down_key_tv).getGlobalVisibleRect(downLine)
                && !Rect.intersects(menuLine, downLine));
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        key(screen.iQiyiPlayView, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(ShadowDialog.getLatestDialog() instanceof EpisodeListDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // OK plays on, and BACK gives the window back.
        key(screen.iQiyiPlayView, KeyEvent.KEYCODE_DPAD_CENTER);
        key(screen.iQiyiPlayView, KeyEvent.KEYCODE_BACK);

        // Switching to episode 2 plays it in the same player view.
        press(episodeItems(screen.getWindow().getDecorView(), new ArrayList<>()).get(1));
        idleUntil(() -> "2".equals(((IQiyiJumpParam) screen.playerController.getJumpConfig().getParam()).getPlayEpisode()));
        assertTrue(screen.playerController.getPlayer().isPlaying());

        // The favourite, reached by the remote from the episodes (up, then left along the buttons), is kept by the server.
        View collect = screen.findViewById(R.id.view_tertical_media_header_collection_hicv);
        for (int i = 0; i < 6 && !collect.isFocused(); i++) {
            key(collect, i == 0 ? KeyEvent.KEYCODE_DPAD_UP : KeyEvent.KEYCODE_DPAD_LEFT);
        }
        key(collect, KeyEvent.KEYCODE_DPAD_CENTER);
        idleUntil(() -> ((MediaHeaderItemCollectionView) screen.findViewById(R.id.view_tertical_media_header_collection_hicv)).isCollected());
        screen.finish();
        // Reopened from its card, it marks the episode last played.
        FilmDetailActivity again = open("db://mediadetail?id=105&type=0");
        idleUntil(() -> playing(again.getWindow().getDecorView(), new ArrayList<>()).equals(List.of("2")));
        idleUntil(() -> again.findViewById(R.id.view_tertical_media_header_collection_hicv) != null
                && ((MediaHeaderItemCollectionView) again.findViewById(R.id.view_tertical_media_header_collection_hicv)).isCollected());
    }

    @Test
    public void anEpisodeCellBoundAgainToAnEpisodeWithoutDescriptionShowsJustItsNumber() throws Exception {
        useBackend();
        FilmDetailActivity screen = open("db://mediadetail?id=105&number=1&type=0");
        idleUntil(() -> episodeItems(screen.getWindow().getDecorView(), new ArrayList<>()).size() > 1);
        // The first cell, shown with 第1集, is bound again as the list does when it reuses a cell.
        EpisodeListItemView cell = (EpisodeListItemView) episodeItems(screen.getWindow().getDecorView(), new ArrayList<>()).get(0);
        cell.bind(new StageItem(new Gson().fromJson("{\"stage\":\"7\"}", MediaDetailStage.class)));
        cell.requestFocus();
        assertEquals("7;", texts(cell));
    }

    @Test
    public void anEpisodePickedInFullScreenKeepsTheRemoteOnThePlayer() throws Exception {
        useBackend();
        FilmDetailActivity screen = open("db://mediadetail?id=105&number=1&type=0");
        idleUntil(() -> screen.playerController != null && screen.playerController.getPlayer() != null);
        press(screen.findViewById(R.id.view_tertical_media_header_play_hipv));
        idleUntil(() -> screen.iQiyiPlayView.hasFocus());
        ShadowDialog.getLatestDialog().dismiss();
        key(screen.iQiyiPlayView, KeyEvent.KEYCODE_DPAD_DOWN);
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        idleUntil(() -> episodeItems(list, new ArrayList<>()).size() > 1);
        press(episodeItems(list, new ArrayList<>()).get(1));
        idleUntil(() -> "2".equals(((IQiyiJumpParam) screen.playerController.getJumpConfig().getParam()).getPlayEpisode()));
        ShadowDialog.getLatestDialog().dismiss();
        // Still in full screen, DOWN opens the episode list again.
        key(screen.iQiyiPlayView, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(screen.iQiyiPlayView.hasFocus());
        assertTrue(ShadowDialog.getLatestDialog() instanceof EpisodeListDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rightPastTheLastHeaderButtonLeavesLeftOnTheButtons() throws Exception {
        useBackend();
        FilmDetailActivity screen = open("db://mediadetail?id=105&number=1&type=0");
        idleUntil(() -> screen.playerController != null && screen.playerController.getPlayer() != null);
        ViewGroup buttons = (ViewGroup) screen.findViewById(R.id.view_tertical_media_header_play_hipv).getParent();
        View last = buttons.getChildAt(buttons.getChildCount() - 1);
        last.requestFocus();
        // Nothing lies right of the last button: focus stays, and LEFT goes to the button before it.
        key(last, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(last, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(buttons.getChildAt(buttons.getChildCount() - 2).isFocused());
    }

    @Test
    public void aVipFilmPlaysAPreviewBehindThePayPanelForAViewerWithoutVip() throws Exception {
        useBackend();
        FilmDetailActivity screen = open("db://mediadetail?id=102&number=1&type=0");
        idleUntil(() -> screen.playerController != null && screen.playerController.getPlayer() != null);
        assertTrue(screen.iQiyiPlayView.isPayPanelShowing());
        assertTrue(texts(screen.iQiyiPlayView).contains("开通VIP"));
    }

    @Test
    @Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
    public void aPayPerFilmsBuyButtonShowsAWordOnScreenAndOpensThePayment() throws Exception {
        useBackend();
        FilmDetailActivity screen = open("db://mediadetail?id=103");
        idleUntil(() -> screen.playerController != null && screen.playerController.getPlayer() != null
                && screen.findViewById(R.id.view_tertical_media_header_vip_buy_rv) != null);
        ViewGroup buy = screen.findViewById(R.id.view_tertical_media_header_vip_buy_rv);
        Rect shown = new Rect();
        assertTrue(buy.getGlobalVisibleRect(shown) && shown.width() == buy.getWidth());
        // Its word stands over the server's picture.
        TextView word = buy.findViewById(R.id.view_tertical_media_header_item_download_text_tv);
        assertTrue(word.length() > 0);
        assertTrue(buy.indexOfChild((View) word.getParent()) > buy.indexOfChild(buy.findViewById(R.id.view_tertiary_media_header_item_ad_iv)));
        // The remote reaches it along the header's buttons, and OK opens the payment.
        View window = screen.getWindow().getDecorView();
        for (int i = 0; i < 6 && !buy.isFocused(); i++) {
            key(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        key(window, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(PayFilmActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingAfterWindowedOrFullScreenPlayKeepsThePlaceAndTheFilmResumesThere() throws Exception {
        String base = useBackend();
        // A film card opens the detail, which plays the film.
        FilmDetailActivity screen = open("db://mediadetail?id=107&type=0");
        idleUntil(() -> screen.playerController != null && screen.playerController.getPlayer() != null);
        // Eight seconds of playback, a tick of the progress bars, then BACK leaves the film.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        key(screen.getWindow().getDecorView(), KeyEvent.KEYCODE_BACK);
        String record = base + "/v1/collect/playrecordinfo?vid=107&deviceEid=" + AppInfo2.getInstance().getDeviceId();
        for (int i = 0; i < 100 && !visit(record).contains("playStartTime"); i++) {
            Thread.sleep(20);
        }

        // The card again: the film plays on from where it was left.
        FilmDetailActivity again = open("db://mediadetail?id=107&type=0");
        idleUntil(() -> again.playerController != null && again.playerController.getPlayer() != null);
        assertTrue(again.playerController.getPlayer().getCurrentPosition() >= 8000);

        // 全屏播放, past the guide, OK plays; twelve seconds on, BACK gives the window back and BACK
        // leaves at once: the place reached in full screen is kept too.
        press(again.findViewById(R.id.view_tertical_media_header_play_hipv));
        ShadowDialog.getLatestDialog().dismiss();
        key(again.iQiyiPlayView, KeyEvent.KEYCODE_DPAD_CENTER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        String before = visit(record);
        key(again.getWindow().getDecorView(), KeyEvent.KEYCODE_BACK);
        key(again.getWindow().getDecorView(), KeyEvent.KEYCODE_BACK);
        for (int i = 0; i < 100 && visit(record).equals(before); i++) {
            Thread.sleep(20);
        }
        FilmDetailActivity third = open("db://mediadetail?id=107&type=0");
        idleUntil(() -> third.playerController != null && third.playerController.getPlayer() != null);
        assertTrue(third.playerController.getPlayer().getCurrentPosition() >= 20000);
    }

    /** The labels that the screen marks as playing: episodes in the playing colour, video tiles with the play mark. */
    private static List<String> playing(View view, List<String> out) {
        if (view instanceof EpisodeListItemView) {
            TextView label = view.findViewById(R.id.item_film_episodelist_item_content_tv);
            if (label.getCurrentTextColor() == view.getContext().getColor(R.color.FF2FA0E3)) {
                out.add(label.getText().toString());
            }
        } else if (view instanceof FilmVerticalVideoItemView) {
            if (view.findViewById(R.id.view_film_vertical_video_is_play_ll).getVisibility() == View.VISIBLE) {
                out.add(texts(view));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                playing(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The episode items of the detail's episode row, in order. */
    private static List<View> episodeItems(View view, List<View> out) {
        if (view instanceof EpisodeListItemView) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                episodeItems(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
