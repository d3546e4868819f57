package com.dalsaria.leradlauncher.rom.ui.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.ui.wifi.dialog.WifiInfoDialog;
import com.dalsaria.leradlauncher.rom.ui.wifi.dialog.WifiPasswordDialog;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Arrays;

/** The Wi-Fi screen lists the scan, connects to a secured network with its password, then forgets it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
public class WifiActivityTest {

    private static ScanResult scanResult(String ssid, String bssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        result.level = level;
        return result;
    }

    /** Lets the main thread and the app's background work run. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            Thread.sleep(10);
        }
    }

    /** The stand-in backend, location granted, and Wi-Fi on and connected to "Home". */
    private static WifiManager connectedToHome() throws Exception {
        server.Backend.startAsProxy();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setSSID("Home");
        shadowOf(home).setBSSID("00:11:22:33:44:55");
        shadowOf(home).setInetAddress(java.net.InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 1, 9}));
        shadowOf(wifi).setConnectionInfo(home);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return wifi;
    }

    @Test
    public void listsNetworksAndConnectsToSecuredOneWithPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = connectedToHome();
        shadowOf(wifi).setScanResults(Arrays.asList(
                scanResult("Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -40),
                scanResult("Cafe", "00:11:22:33:44:66", "[ESS]", -70),
                scanResult("Office", "00:11:22:33:44:77", "[WPA2-PSK-CCMP][ESS]", -55)));

        WifiActivity activity = Robolectric.buildActivity(WifiActivity.class).setup().get();
        idle();
        View root = activity.getWindow().getDecorView();
        assertEquals("已连接", textRightOf(root, "Home"));
        assertEquals("", textRightOf(root, "Cafe"));

        ((View) find(root, "Office").getParent()).performClick();
        idle();
        WifiPasswordDialog dialog = (WifiPasswordDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialog_wifi_password_edit_etv)).setText("office-pass");
        dialog.findViewById(R.id.dialog_wifi_password_confirm_tv).performClick();
        idle();
        WifiConfiguration config = wifi.getConfiguredNetworks().get(0);
        assertEquals("\"Office\"", config.SSID);
        assertEquals("\"office-pass\"", config.preSharedKey);

        // The device joins the network and reports it.
        WifiInfo office = ShadowWifiInfo.newInstance();
        shadowOf(office).setSSID("Office");
        shadowOf(wifi).setConnectionInfo(office);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        idle();
        assertEquals("已连接", textRightOf(root, "Office"));

        // Its info dialog forgets it: the saved network goes and it is listed as new.
        ((View) find(root, "Office").getParent()).performClick();
        idle();
        WifiInfoDialog info = (WifiInfoDialog) ShadowDialog.getLatestDialog();
        info.findViewById(R.id.adapter_wifi_info_cancel_save_tv).performClick();
        idle();
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
        assertEquals("", textRightOf(root, "Office"));
    }

    @Test
    public void aNetworkSavedOnTheDeviceIsJoinedWithoutAskingItsPassword() throws Exception {
        WifiManager wifi = connectedToHome();
        // Saved in the system's settings, as they save it: the quoted name, with no hardware address.
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"Office\"";
        saved.preSharedKey = "\"office-pass\"";
        wifi.addNetwork(saved);
        shadowOf(wifi).setScanResults(Arrays.asList(
                scanResult("Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -40),
                scanResult("Office", "00:11:22:33:44:77", "[WPA2-PSK-CCMP][ESS]", -55)));

        WifiActivity activity = Robolectric.buildActivity(WifiActivity.class).setup().get();
        idle();
        View root = activity.getWindow().getDecorView();
        assertEquals("已保存", textRightOf(root, "Office"));

        ((View) find(root, "Office").getParent()).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof WifiPasswordDialog);
        assertEquals(1, wifi.getConfiguredNetworks().size());
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text shown after the given one in its row. */
    private static String textRightOf(View root, String text) {
        TextView left = find(root, text);
        ViewGroup row = (ViewGroup) left.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(left) + 1)).getText().toString();
    }
}
