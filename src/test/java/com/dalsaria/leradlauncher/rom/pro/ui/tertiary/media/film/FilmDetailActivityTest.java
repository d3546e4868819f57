package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.press;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.visit;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemCollectionView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view.EpisodeListItemView;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilmDetailActivityTest {

    @Test
    public void aFilmCardOpensTheDetailWithItsEpisodesPlaysAndKeepsTheFavourite() throws Exception {
        useBackend();
        FilmDetailActivity screen = open("db://mediadetail?id=105&number=1&type=0");
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("长街少年"));
        idleUntil(() -> episodeItems(screen.getWindow().getDecorView(), new ArrayList<>()).size() > 1);

        // The header's player starts the first episode on the Gala player.
        idleUntil(() -> screen.playerController != null && screen.playerController.getPlayer() != null);
        assertTrue(screen.playerController.getPlayer().i());

        // Switching to episode 2 plays it in the same player view.
        press(episodeItems(screen.getWindow().getDecorView(), new ArrayList<>()).get(1));
        idleUntil(() -> "2".equals(((IQiyiJumpParam) screen.playerController.getJumpConfig().getParam()).getPlayEpisode()));
        assertTrue(screen.playerController.getPlayer().i());

        // The favourite is kept by the server: the detail opened again shows it.
        press(screen.findViewById(R.id.view_tertical_media_header_collection_hicv));
        idleUntil(() -> ((MediaHeaderItemCollectionView) screen.findViewById(R.id.view_tertical_media_header_collection_hicv)).isCollected());
        screen.finish();
        FilmDetailActivity again = open("db://mediadetail?id=105&number=1&type=0");
        idleUntil(() -> again.findViewById(R.id.view_tertical_media_header_collection_hicv) != null
                && ((MediaHeaderItemCollectionView) again.findViewById(R.id.view_tertical_media_header_collection_hicv)).isCollected());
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
    public void leavingAfterSomeSecondsKeepsThePlaceAndTheFilmResumesThere() throws Exception {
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
        assertTrue(again.playerController.getPlayer().e() >= 8000);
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
