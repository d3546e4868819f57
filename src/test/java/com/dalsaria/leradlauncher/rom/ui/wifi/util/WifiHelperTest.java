package com.dalsaria.leradlauncher.rom.ui.wifi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import org.robolectric.RuntimeEnvironment;

import com.dalsaria.leradlauncher.rom.ui.wifi.callbacks.ScanResultsListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Wi-Fi helper of J18 against the device's WifiManager as Robolectric shadows it: scans reach
 * the listeners, a scan with Wi-Fi off switches it on, connecting reports the connection or the
 * timeout, and forgetting removes the saved network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiHelperTest {

    private Context context;
    private WifiManager wifiManager;
    private WifiHelper helper;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        helper = WifiHelper.getInstance(context);
    }

    private static ScanResult scanResult(String ssid, String bssid, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        result.level = -50;
        return result;
    }

    private void broadcast(String action) {
        context.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanResultsReachListenerUntilItIsRemoved() {
        wifiManager.setWifiEnabled(true);
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                scanResult("Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]"),
                scanResult("Cafe", "00:11:22:33:44:66", "[ESS]")));
        List<List<ScanResult>> received = new ArrayList<>();
        ScanResultsListener listener = received::add;
        helper.createScan(listener).start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals("Home", received.get(0).get(0).SSID);
        assertEquals(2, received.get(0).size());

        helper.removeScanListener(listener);
        broadcast(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        assertEquals(1, received.size());
    }

    @Test
    public void scanWithWifiOffSwitchesItOnAndScansOnceEnabled() {
        wifiManager.setWifiEnabled(false);
        shadowOf(wifiManager).setScanResults(Arrays.asList(scanResult("Home", "00:11:22:33:44:55", "[ESS]")));
        List<List<ScanResult>> received = new ArrayList<>();
        helper.createScan(received::add).start();
        assertTrue(wifiManager.isWifiEnabled());
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, received.size());
    }

    @Test
    public void connectingToSecuredNetworkSavesPasswordAndReportsConnection() {
        wifiManager.setWifiEnabled(true);
        List<Boolean> results = new ArrayList<>();
        helper.createConnection("Home", "00:11:22:33:44:55", "secret123")
                .setTimeout(15000L)
                .withConfig(results::add)
                .start();
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        assertEquals(1, configs.size());
        assertEquals("\"Home\"", configs.get(0).SSID);
        assertEquals("\"secret123\"", configs.get(0).preSharedKey);

        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wifiManager).setConnectionInfo(info);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, connected));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(Arrays.asList(true), results);
    }

    @Test
    public void connectingWithoutConnectionFailsAtTimeout() {
        wifiManager.setWifiEnabled(true);
        List<Boolean> results = new ArrayList<>();
        helper.createConnection("Cafe", "00:11:22:33:44:66", "")
                .setTimeout(15000L)
                .withConfig(results::add)
                .start();
        assertTrue(wifiManager.getConfiguredNetworks().get(0).allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Arrays.asList(false), results);
    }

    @Test
    public void forgetRemovesTheSavedNetworkAndTurningOffDisablesWifi() {
        wifiManager.setWifiEnabled(true);
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"Home\"";
        wifiManager.addNetwork(config);
        helper.forget(scanResult("Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]"));
        assertTrue(wifiManager.getConfiguredNetworks().isEmpty());
        helper.disconnect();
        assertFalse(helper.isWifiEnabled());
    }
}
