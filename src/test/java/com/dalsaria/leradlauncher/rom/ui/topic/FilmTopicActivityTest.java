package com.dalsaria.leradlauncher.rom.ui.topic;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.playvideo.PlayVideoDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailActivity;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A film topic opened by its route: the topic's films, the head of the focused one, its trailer and its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class FilmTopicActivityTest {

    @Test
    public void theFocusedFilmFillsTheHeadAndOpensItsDetail() throws Exception {
        useBackend();
        FilmTopicActivity screen = open("db://filmtopic?id=401");
        RecyclerView films = screen.findViewById(R.id.activity_film_topic_bottom_hr);
        idleUntil(() -> films.getAdapter() != null && films.getAdapter().getItemCount() > 0);

        // Down from the play button reaches the first film; its head comes after a short wait.
        key(films, KeyEvent.KEYCODE_DPAD_DOWN);
        TextView name = screen.findViewById(R.id.view_film_head_inf_name_tv);
        idleUntil(() -> name.getText().length() > 0);
        assertTrue(texts(films).contains(name.getText()));

        key(films, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FilmDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Up to the head's play button: OK plays the focused film's trailer in a dialog.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        key(films, KeyEvent.KEYCODE_DPAD_UP);
        key(films, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PlayVideoDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
