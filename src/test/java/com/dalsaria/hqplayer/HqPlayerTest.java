package com.dalsaria.hqplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsaria.hqplayer.config.PlayerConfig.PlayerConfigBuilder;
import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.playerui.BasePlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * Plays a clip through the player view the way the short-video screen does, on the engines the app
 * configures (Ijk's stand-in and the system MediaPlayer, both on Robolectric's MediaPlayer).
 */
@RunWith(RobolectricTestRunner.class)
public class HqPlayerTest {
    private static final String CLIP = "http://127.0.0.1/clips/1.mp4";
    private final Context context = RuntimeEnvironment.getApplication();
    private final StringBuilder events = new StringBuilder();

    @Before
    public void setUp() throws Exception {
        dropSharedPlayer();
        HqPlayerManager.getInstance().setConfig(new PlayerConfigBuilder()
                .setPlayerTypes(HqPlayerType.IJK_PLAYER_SOFT, HqPlayerType.SYSTEM_PLAYER).build());
    }

    /** The manager's one player outlives the test's application; later tests start without it. */
    @After
    public void dropSharedPlayer() throws Exception {
        Field player = HqPlayerManager.class.getDeclaredField("player");
        player.setAccessible(true);
        player.set(HqPlayerManager.getInstance(), null);
    }

    private BasePlayerView playClip(ShadowMediaPlayer.MediaInfo info) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CLIP), info);
        BasePlayerView view = new BasePlayerView(context, null);
        view.setUiListener(new BasePlayerView.PlayerUiListener() {
            @Override
            public void onPlaying() {
                events.append("playing;");
            }

            @Override
            public void onPaused() {
                events.append("paused;");
            }

            @Override
            public void onCompleted() {
                events.append("completed;");
            }
        });
        view.setUrl(CLIP);
        return view;
    }

    @Test
    public void aClipIsPreparedAndPlays() {
        BasePlayerView view = playClip(new ShadowMediaPlayer.MediaInfo(30000, 100));
        assertEquals(HqPlayerState.PLAYER_STATE_PREPARING, view.getState());

        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        assertEquals(HqPlayerState.PLAYER_STATE_PLAYING_CLEAR, view.getState());
        assertEquals("playing;", events.toString());

        view.pause();
        assertEquals(HqPlayerState.PLAYER_STATE_PAUSED, view.getState());
        view.resume();
        assertEquals("playing;paused;playing;", events.toString());
    }

    @Test
    public void aParentShownAndHiddenAgainWithinTheDelayLeavesThePlayerPaused() {
        FrameLayout parent = new FrameLayout(context);
        BasePlayerView view = playClip(new ShadowMediaPlayer.MediaInfo(30000, 100));
        parent.addView(view);
        Robolectric.setupActivity(Activity.class).setContentView(parent);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        parent.setVisibility(View.GONE);
        parent.setVisibility(View.VISIBLE);
        parent.setVisibility(View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertEquals(HqPlayerState.PLAYER_STATE_PAUSED, view.getState());
    }

    @Test
    public void aClipThatHasEndedStaysPausedWhenItsParentIsShownAgain() {
        FrameLayout parent = new FrameLayout(context);
        BasePlayerView view = playClip(new ShadowMediaPlayer.MediaInfo(1000, 100));
        parent.addView(view);
        Robolectric.setupActivity(Activity.class).setContentView(parent);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(HqPlayerState.PLAYER_STATE_COMPLETED, view.getState());
        parent.setVisibility(View.GONE);
        parent.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertEquals(HqPlayerState.PLAYER_STATE_PAUSED, view.getState());
    }

    @Test
    public void anEngineErrorMovesToTheNextPlayerTypeAndTheLastOneReportsIt() {
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(30000, 0);
        info.scheduleErrorAtOffset(1000, 1, -1004);
        BasePlayerView view = playClip(info);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HqPlayerState.PLAYER_STATE_PLAYING_CLEAR, view.getState());

        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);
        assertEquals(HqPlayerType.SYSTEM_PLAYER.name(), playerInfo());
        assertEquals(HqPlayerState.PLAYER_STATE_PLAYING_CLEAR, view.getState());
        assertEquals("playing;playing;", events.toString());

        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);
        assertEquals(HqPlayerState.PLAYER_STATE_ERROR, view.getState());
    }

    private String playerInfo() {
        try {
            Field player = HqPlayerManager.class.getDeclaredField("player");
            player.setAccessible(true);
            return ((com.dalsaria.hqplayer.player.HqPlayer) player.get(HqPlayerManager.getInstance())).getPlayerInfo();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
