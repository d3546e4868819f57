package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertTrue;

import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVideoStatusView;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.LinkedHashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoActivityTest {

    @Test
    public void aClipTopicPlaysItsClipsOneAfterAnother() throws Exception {
        useBackend();
        Set<Object> clips = new LinkedHashSet<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            clips.add(source);
            return new ShadowMediaPlayer.MediaInfo(2000, 50);
        });
        ShortVideoActivity screen = open("db://shortvideotopic?id=404");
        XVideoStatusView player = screen.findViewById(R.id.activity_video_status_view);

        idleUntil(() -> player.getState() == HqPlayerState.PLAYER_STATE_PLAYING_CLEAR);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("星河守望者"));
        // When the clip ends the next one of the topic plays.
        idleUntil(() -> clips.size() == 2 && player.getState() == HqPlayerState.PLAYER_STATE_PLAYING_CLEAR);
    }
}
