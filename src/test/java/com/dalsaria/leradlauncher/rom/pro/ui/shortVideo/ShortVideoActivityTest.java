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

@RunWith(RobolectricTestRunner.class)
public class ShortVideoActivityTest {

    @Test
    public void aClipTopicPlaysItsFirstClip() throws Exception {
        useBackend();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(90000, 50));
        ShortVideoActivity screen = open("db://shortvideotopic?id=404");
        XVideoStatusView player = screen.findViewById(R.id.activity_video_status_view);

        idleUntil(() -> player.getState() == HqPlayerState.PLAYER_STATE_PLAYING_CLEAR);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("星河守望者"));
    }
}
