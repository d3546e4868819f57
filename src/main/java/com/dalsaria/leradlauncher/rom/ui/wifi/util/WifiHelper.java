package com.dalsaria.leradlauncher.rom.ui.wifi.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalsaria.leradlauncher.rom.ui.wifi.callbacks.ScanCompleteCallback;
import com.dalsaria.leradlauncher.rom.ui.wifi.callbacks.ScanResultsListener;
import com.dalsaria.leradlauncher.rom.ui.wifi.callbacks.WifiConnectionListener;
import com.dalsaria.leradlauncher.rom.ui.wifi.callbacks.WifiStateCallback;
import com.dalsaria.leradlauncher.rom.ui.wifi.receivers.ScanCompleteReceiver;
import com.dalsaria.leradlauncher.rom.ui.wifi.receivers.WifiStateMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * WiFi 管理: scans, connects and forgets networks through WifiManager. Scan listeners get the
 * results of each scan that ScanCompleteReceiver reports; a scan started with WiFi off switches it
 * on first and waits for WifiStateMonitor.
 */
public class WifiHelper implements ScanCompleteCallback, WifiStateCallback {

    private static WifiHelper instance;

    private final Context context;
    private final WifiManager wifiManager;
    private final List<ScanResultsListener> scanListeners = new ArrayList<>();
    private ScanCompleteReceiver scanReceiver;
    private WifiStateMonitor stateMonitor;

    private WifiHelper(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public static synchronized WifiHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WifiHelper(app);
        }
        return instance;
    }

    public WifiManager getWifiManager() {
        return wifiManager;
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    /**
     * 关闭 WiFi
     */
    public void disconnect() {
        wifiManager.disconnect();
        wifiManager.setWifiEnabled(false);
    }

    /**
     * Removes every saved configuration of the scanned network.
     */
    public void forget(ScanResult scanResult) {
        if (scanResult == null) {
            return;
        }
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration config : configs) {
            if (TextUtils.equals(config.SSID, "\"" + scanResult.SSID + "\"") || TextUtils.equals(config.BSSID, scanResult.BSSID)) {
                wifiManager.removeNetwork(config.networkId);
            }
        }
        wifiManager.saveConfiguration();
    }

    public void removeScanListener(ScanResultsListener listener) {
        scanListeners.remove(listener);
        if (scanListeners.isEmpty() && scanReceiver != null) {
            context.unregisterReceiver(scanReceiver);
            scanReceiver = null;
        }
    }

    public WifiConnector createScan(final ScanResultsListener listener) {
        return () -> {
            if (!scanListeners.contains(listener)) {
                scanListeners.add(listener);
            }
            if (scanReceiver == null) {
                scanReceiver = new ScanCompleteReceiver(this);
                context.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            }
            if (wifiManager.isWifiEnabled()) {
                wifiManager.startScan();
            } else if (stateMonitor == null) {
                stateMonitor = new WifiStateMonitor(this, wifiManager);
                context.registerReceiver(stateMonitor, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
                wifiManager.setWifiEnabled(true);
                stateMonitor.start();
            }
        };
    }

    @Override
    public void onScanComplete() {
        List<ScanResult> results = wifiManager.getScanResults();
        for (ScanResultsListener listener : new ArrayList<>(scanListeners)) {
            listener.onScanResults(results == null ? new ArrayList<>() : results);
        }
    }

    @Override
    public void onWifiEnabled() {
        stopMonitor();
        wifiManager.startScan();
    }

    /**
     * WiFi could not be switched on: the listeners get an empty scan.
     */
    @Override
    public void onWifiDisabled() {
        stopMonitor();
        for (ScanResultsListener listener : new ArrayList<>(scanListeners)) {
            listener.onScanResults(new ArrayList<>());
        }
    }

    private void stopMonitor() {
        if (stateMonitor != null) {
            context.unregisterReceiver(stateMonitor);
            stateMonitor = null;
        }
    }

    /**
     * The connection joins a saved configuration of the SSID, or adds one with the password (none
     * for an open network), and reports once WiFi is connected to it or the timeout passes.
     */
    public WifiConnector.ConnectionBuilder createConnection(final String ssid, final String bssid, final String password) {
        return new WifiConnector.ConnectionBuilder() {
            long timeout = 15000L;

            @Override
            public WifiConnector.ConnectionBuilder setTimeout(long value) {
                timeout = value;
                return this;
            }

            @Override
            public WifiConnector withConfig(final WifiConnectionListener listener) {
                return () -> connect(ssid, bssid, password, timeout, listener);
            }
        };
    }

    private void connect(final String ssid, String bssid, String password, long timeout, final WifiConnectionListener listener) {
        final String quoted = "\"" + ssid + "\"";
        int netId = -1;
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration config : configs) {
            if (TextUtils.equals(config.SSID, quoted) && TextUtils.isEmpty(password)) {
                netId = config.networkId;
            }
        }
        if (netId == -1) {
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = quoted;
            config.BSSID = bssid;
            if (TextUtils.isEmpty(password)) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            } else {
                config.preSharedKey = "\"" + password + "\"";
            }
            netId = wifiManager.addNetwork(config);
        }
        if (netId == -1 || !wifiManager.enableNetwork(netId, true)) {
            listener.onChanged(false);
            return;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        final BroadcastReceiver[] receiver = new BroadcastReceiver[1];
        final Runnable timeoutTask = () -> {
            context.unregisterReceiver(receiver[0]);
            listener.onChanged(false);
        };
        receiver[0] = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                android.net.wifi.WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (info != null && info.isConnected() && wifiInfo != null && TextUtils.equals(wifiInfo.getSSID(), quoted)) {
                    handler.removeCallbacks(timeoutTask);
                    context.unregisterReceiver(this);
                    listener.onChanged(true);
                }
            }
        };
        context.registerReceiver(receiver[0], new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        handler.postDelayed(timeoutTask, timeout);
        wifiManager.reconnect();
    }
}
