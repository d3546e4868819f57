package com.dalsaria.leradlauncher.rom.ui.setting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.ActivationAndPushTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Xiaomi boot source: a paid feature with a trial, offered on that channel's TVs with an HDMI input. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class XiaomiBootSourceTrialTest {

    @Test
    public void choosingABootSourceStartsItsTrial() throws Exception {
        ActivationAndPushTest.installBuildFor("qsj_xiaomi");
        ComponentName player = new ComponentName("com.xiaomi.mitv.tvplayer", "com.xiaomi.mitv.tvplayer.ExternalSourceActivity");
        IntentFilter play = new IntentFilter("com.xiaomi.mitv.tvplayer.PLAY");
        play.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(player);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(player, play);

        SettingDialogTest settings = new SettingDialogTest();
        settings.startHome();
        SettingDialog dialog = settings.openSettings();
        assertTrue(SettingDialogTest.titles(dialog).contains("小米开机信号源（免费体验7天，菜单键付费）"));
        SettingDialogTest.click(dialog, "小米开机信号源");
        SettingDialogTest.click(dialog, "HDMI1");
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        SettingDialogTest.waitForMainList(dialog);
        assertTrue(SettingDialogTest.titles(dialog).toString(), SettingDialogTest.titles(dialog).contains("小米开机信号源（剩余6天体验）"));
    }
}
