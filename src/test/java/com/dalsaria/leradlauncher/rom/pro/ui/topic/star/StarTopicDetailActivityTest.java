package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.row;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemCollectionView;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class StarTopicDetailActivityTest {

    @Test
    public void aStarsTopicListsTheirWorksAndACollectedStarIsKept() throws Exception {
        useBackend();
        StarTopicDetailActivity screen = open("db://startopic?id=201&title=许晨");
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("星河守望者;"));
        MediaHeaderItemCollectionView collect = screen.findViewById(R.id.activity_star_topic_detail_collection_view);
        assertFalse(collect.isCollected());

        // Left at the start of the works moves the focus to it.
        for (int i = 0; i < 3 && !collect.isFocused(); i++) {
            key(collect, KeyEvent.KEYCODE_DPAD_LEFT);
        }
        key(collect, KeyEvent.KEYCODE_DPAD_CENTER);
        idleUntil(collect::isCollected);

        // A new visit reads the collected state back from the server.
        StarTopicDetailActivity again = open("db://startopic?id=201&title=许晨");
        MediaHeaderItemCollectionView collectAgain = again.findViewById(R.id.activity_star_topic_detail_collection_view);
        idleUntil(collectAgain::isCollected);
    }

    @Test
    public void aPartnersAvatarOpensTheirPageOnce() throws Exception {
        useBackend();
        StarTopicDetailActivity screen = open("db://startopic?id=201&title=许晨");
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("白露;"));
        View partner = row(screen.getWindow().getDecorView(), "白露");
        partner.requestFocus();
        key(partner, KeyEvent.KEYCODE_DPAD_CENTER);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals(StarTopicDetailActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getNextStartedActivity());
    }
}
