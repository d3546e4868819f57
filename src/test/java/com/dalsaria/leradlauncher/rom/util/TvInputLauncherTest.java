package com.dalsaria.leradlauncher.rom.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.press;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivity;
import com.dalsaria.leradlauncher.rom.ui.signal.XiaomiSignalSourceDialog;
import com.ralrerix.launcher.home.MainActivity;
import com.yangqi.rom.launcher.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The home's signal-source icon: the intent that the brand and the installed TV apps pick. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class TvInputLauncherTest {

    private Application app;

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /** A vendor TV activity, as the TV's firmware would have it installed. */
    private void installActivity(String packageName, String className, String action) {
        ComponentName component = new ComponentName(packageName, className);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action == null ? Intent.ACTION_MAIN : action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private MainActivity startHome() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, MainActivity.class);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        // The home's own first-run start is not what is looked at here.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        return home;
    }

    private MainActivity pressSignalIcon() throws InterruptedException {
        MainActivity home = startHome();
        home.findViewById(R.id.activity_home_signal_source_iv).performClick();
        idle();
        return home;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // As on a device, starting an activity that no app has fails, so the openers fall through.
        shadowOf(app).checkActivities(true);
    }

    @Test
    public void onAXiaomiTvThePickedHdmiInputIsOpened() throws Exception {
        installActivity("com.xiaomi.mitv.tvplayer", "com.xiaomi.mitv.tvplayer.ExternalSourceActivity", "com.xiaomi.mitv.tvplayer.PLAY");
        MainActivity home = pressSignalIcon();
        XiaomiSignalSourceDialog dialog = (XiaomiSignalSourceDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.dialog_xiaomi_signal_source_recycler_view);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.adapter_xiaomi_signal_source_bg_view).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals("com.xiaomi.mitv.tvplayer.ExternalSourceActivity", started.getComponent().getClassName());
        assertEquals("com.xiaomi.mitv.tvplayer.PLAY", started.getAction());
        assertEquals(24, started.getIntExtra("input", 0));
    }

    @Test
    public void onASkyworthTvTheSourceListBroadcastIsSent() throws Exception {
        ShadowBuild.setBrand("Skyworth");
        pressSignalIcon();
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent last = broadcasts.get(broadcasts.size() - 1);
        assertEquals("startSourceList", last.getAction());
        assertEquals(178, last.getIntExtra("specialKey", 0));
    }

    @Test
    public void elseTheFirstTvSettingsAppInstalledIsOpened() throws Exception {
        installActivity("com.konka.tvsettings", "com.konka.tvsettings.RootActivity", null);
        pressSignalIcon();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.konka.tvsettings.RootActivity", started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void theSignalAppPickedWithMenuIsWhatTheIconOpensNext() throws Exception {
        ComponentName main = new ComponentName("com.example.hdmi", "com.example.hdmi.Main");
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "com.example.hdmi";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = "com.example.hdmi";
        info.applicationInfo.nonLocalizedLabel = "HDMI In";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);

        MainActivity home = startHome();
        View icon = home.findViewById(R.id.activity_home_signal_source_iv);
        icon.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(SignalSelectorActivity.class.getName(), picker.getComponent().getClassName());
        SignalSelectorActivity selector = Robolectric.buildActivity(SignalSelectorActivity.class, picker).setup().get();
        idle();
        ViewGroup list = selector.findViewById(R.id.home_activity_signal_selector_rv);
        View hdmi = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView packageText = list.getChildAt(i).findViewById(R.id.view_one_image_item_mid_tv);
            if (packageText != null && "com.example.hdmi".equals(packageText.getText().toString())) hdmi = list.getChildAt(i);
        }
        press(hdmi);
        idle();
        assertTrue(selector.isFinishing());
        assertEquals("com.example.hdmi", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        icon.performClick();
        idle();
        assertEquals("com.example.hdmi", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }
}
