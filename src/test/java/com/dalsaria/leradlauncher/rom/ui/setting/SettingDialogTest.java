package com.dalsaria.leradlauncher.rom.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.SettingItem;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.dalsaria.leradlauncher.rom.ui.location.CityPickerDialog;
import com.dalsaria.leradlauncher.rom.ui.location.CityRecyclerView;
import com.dalsaria.leradlauncher.rom.ui.setting.pay.PayDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.password.PasswordDialog;
import com.ralrerix.launcher.home.MainActivity;
import com.yangqi.rom.launcher.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The settings list as the home's settings icon opens it, with the paid features' trial from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SettingDialogTest {

    private MainActivity home;

    static void idle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    @Before
    public void startHome() throws Exception {
        java.net.URI base = java.net.URI.create(server.Backend.start());
        System.setProperty("http.proxyHost", base.getHost());
        System.setProperty("http.proxyPort", String.valueOf(base.getPort()));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
    }

    SettingDialog openSettings() throws InterruptedException {
        home.findViewById(R.id.activity_home_setting_iv).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SettingDialog);
        // The paid features come from the server; the list is there once they are.
        waitForMainList((SettingDialog) dialog);
        return (SettingDialog) dialog;
    }

    static void waitForMainList(SettingDialog dialog) throws InterruptedException {
        for (int i = 0; i < 50 && !titles(dialog).toString().contains("密码锁"); i++) {
            idle();
        }
    }

    private static RecyclerView list(SettingDialog dialog) {
        return dialog.findViewById(R.id.dialog_boot_setting_recycler_view);
    }

    static List<String> titles(SettingDialog dialog) {
        SettingAdapter adapter = (SettingAdapter) list(dialog).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            SettingItem item = adapter.getItem(i);
            titles.add(String.valueOf(item.spannableTitle != null ? item.spannableTitle : item.title));
        }
        return titles;
    }

    /** The row whose title starts with the given text, scrolled into view. */
    private static View row(SettingDialog dialog, String title) throws InterruptedException {
        List<String> titles = titles(dialog);
        int position = -1;
        for (int i = 0; i < titles.size(); i++) {
            if (titles.get(i).startsWith(title)) position = i;
        }
        assertTrue(title + " in " + titles, position >= 0);
        list(dialog).scrollToPosition(position);
        idle();
        return list(dialog).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.adapter_boot_setting_bg_view);
    }

    static void click(SettingDialog dialog, String title) throws InterruptedException {
        row(dialog, title).performClick();
        idle();
    }

    private static void enter(PasswordDialog dialog, String digits) throws InterruptedException {
        for (char c : digits.toCharArray()) {
            int id = dialog.getContext().getResources().getIdentifier("dialog_password_num" + c + "_tv", "id", dialog.getContext().getPackageName());
            dialog.findViewById(id).performClick();
        }
        dialog.findViewById(R.id.dialog_password_confirm_tv).performClick();
        idle();
    }

    /** The names in the home's app row. */
    private List<String> appRow() {
        RecyclerView apps = home.findViewById(R.id.activity_home_bottom_recycler_view);
        List<String> names = new ArrayList<>();
        for (com.dalsaria.leradlauncher.rom.bean.Shortcut app : ((com.dalsaria.leradlauncher.rom.home.adapter.ShortcutAdapter) apps.getAdapter()).getShortcuts()) {
            names.add(app.getName());
        }
        return names;
    }

    private static long unit() {
        return ChannelUtils.isTestChannel() ? 60 * 1000L : 24 * 60 * 60 * 1000L;
    }

    private static SettingsApi settings() {
        return RalrerixApplication.instance.romComponent.settingsApi();
    }

    @Test
    public void theSettingsListOpensFromHomeWithTheFixedAndThePaidItems() throws Exception {
        List<String> titles = titles(openSettings());
        assertTrue(titles.toString(), titles.contains("文件快传"));
        assertTrue(titles.contains("位置设置"));
        assertTrue(titles.contains("低配模式"));
        assertTrue(titles.contains("当前版本：1.2.0.4"));
        // The stand-in lists the paid features unpaid: their trials have not started.
        assertTrue(titles.contains("密码锁（免费体验7天，菜单键付费）"));
        assertTrue(titles.contains("隐藏应用（免费体验7天，菜单键付费）"));
    }

    @Test
    public void aTrialShowsItsDaysLeftAndOnceExpiredAsksToPay() throws Exception {
        long now = System.currentTimeMillis();
        settings().checkSkipFlag(now - 2 * unit() - unit() / 2);
        SettingDialog dialog = openSettings();
        assertTrue(titles(dialog).contains("密码锁（剩余4天体验）"));
        // Menu on an unpaid feature offers payment even during the trial.
        View lock = row(dialog, "密码锁");
        lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayDialog);
        ShadowDialog.getLatestDialog().dismiss();
        dialog.dismiss();
        idle();

        // Seven units after the start the feature needs buying: OK asks to pay, no password is asked.
        settings().checkSkipFlag(now - 7 * unit() - 1000);
        dialog = openSettings();
        assertTrue(titles(dialog).contains("密码锁（购买后使用）"));
        click(dialog, "密码锁");
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayDialog);
        // The stand-in answers unpaid: the QR code stays, no success.
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("微信扫码6元永久激活密码锁", ((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_pay_function_title_tv)).getText().toString());
    }

    @Test
    public void aPasswordIsSetThenAskedForAndAWrongOneRefused() throws Exception {
        SettingDialog dialog = openSettings();
        click(dialog, "密码锁");
        PasswordDialog password = (PasswordDialog) ShadowDialog.getLatestDialog();
        enter(password, "1234");
        assertEquals("密码创建成功!", ShadowToast.getTextOfLatestToast());
        // Creating the password starts the lock's trial.
        assertTrue(settings().getLastTime() > 0);
        assertEquals("[重置密码, 开机启动锁, 儿童锁]", titles(dialog).toString());

        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitForMainList(dialog);
        click(dialog, "密码锁");
        enter(password, "9999");
        assertEquals("密码输入错误!", ShadowToast.getTextOfLatestToast());
        assertTrue(password.isShowing());
        assertFalse(titles(dialog).contains("重置密码"));
        enter(password, "1234");
        assertEquals("密码输入正确!", ShadowToast.getTextOfLatestToast());
        assertTrue(titles(dialog).contains("开机启动锁"));
    }

    @Test
    public void choosingACityStoresItsWeatherCode() throws Exception {
        SettingDialog dialog = openSettings();
        click(dialog, "位置设置");
        CityPickerDialog picker = (CityPickerDialog) ShadowDialog.getLatestDialog();
        CityRecyclerView provinces = picker.findViewById(R.id.dialog_city_picker_province);
        provinces.setSelectedPosition(1);
        idle();
        picker.findViewById(R.id.dialog_city_picker_click).performClick();
        idle();
        assertFalse(picker.isShowing());
        // Beijing's code is what the weather request now sends, and the stand-in answers with Beijing's weather.
        com.dalsaria.leradlauncher.rom.bll.remote.WeatherRepository weather = new com.dalsaria.leradlauncher.rom.bll.remote.WeatherRepository();
        // The stored code is read on the main thread, which the test runs on.
        String[] stored = new String[1];
        weather.getWeatherCode(0).subscribe(value -> stored[0] = value);
        for (int i = 0; i < 20 && stored[0] == null; i++) {
            idle();
        }
        String code = stored[0];
        assertEquals("101010100", code);
        assertEquals("-6~4℃", weather.getWeatherByCity(code).blockingFirst().getTemperature());
    }

    /** An app that the device has installed, listed by the launcher. */
    private static void installRadio() {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "com.example.radio";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = "com.example.radio";
        info.applicationInfo.nonLocalizedLabel = "Radio";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        android.content.ComponentName main = new android.content.ComponentName("com.example.radio", "com.example.radio.Main");
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    @Test
    public void hidingAnAppStartsTheHideAppTrialAndTakesItOffTheHome() throws Exception {
        installRadio();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:com.example.radio")));
        idle();
        assertTrue(appRow().contains("Radio"));

        View icon = home.findViewById(R.id.activity_home_setting_iv);
        icon.requestFocus();
        SettingDialog dialog = openSettings();
        click(dialog, "隐藏应用");
        click(dialog, "Radio");
        SettingItem radio = ((SettingAdapter) list(dialog).getAdapter()).getItem(titles(dialog).indexOf("Radio"));
        assertTrue(radio.toggle);
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitForMainList(dialog);
        assertTrue(titles(dialog).toString(), titles(dialog).contains("隐藏应用（剩余6天体验）"));
        // Closing the settings takes the hidden app off the home's app row; the focus stays on the icon.
        dialog.dismiss();
        idle();
        assertFalse(appRow().contains("Radio"));
        assertTrue(icon.hasFocus());
    }

    @Test
    public void choosingABootAppStartsItsTrial() throws Exception {
        installRadio();
        SettingDialog dialog = openSettings();
        assertTrue(titles(dialog).contains("开机启动（免费体验7天，菜单键付费）"));
        click(dialog, "开机启动");
        click(dialog, "Radio");
        assertEquals("开机后将自动打开应用「Radio」", ShadowToast.getTextOfLatestToast());
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitForMainList(dialog);
        assertTrue(titles(dialog).toString(), titles(dialog).contains("开机启动（剩余6天体验）"));
        assertTrue(settings().getLastSyncTime() > 0);
    }

    @Test
    public void theUpdateCheckSaysTheLauncherIsLatest() throws Exception {
        SettingDialog dialog = openSettings();
        click(dialog, "当前版本");
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
        }
        assertEquals("当前已是最新版本!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lowPerformanceModeIsKeptAndClosesTheHome() throws Exception {
        SettingDialog dialog = openSettings();
        click(dialog, "低配模式");
        assertTrue(settings().isNotifyEnabled());
        assertEquals("下拉影视列表会反复加载，内存占用会减少！", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
    }
}
