/*
 * Static helpers shared by WifiPresenter and WifiScanObserver: they judge whether Wi-Fi is the
 * active network, store the last successful connection, build WifiInfo from scan results, start
 * connections with a timeout and choose a network to auto-connect. Saved state lives in the
 * application's settingsApi, under each SSID and under the last-wifi keys that WifiPresenter reads
 * and clears. The location permission and location settings helpers report their outcome through a
 * Consumer.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.fileupload.util.Network;
import com.dalsaria.leradlauncher.rom.fileupload.util.ThreadUtil;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.PermissionHelper;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.WifiConnector;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.WifiHelper;
import com.dalsaria.leradlauncher.rom.ui.wifi.toast.ToastUtil;
import com.dalsaria.leradlauncher.rom.util.ActivityResultHelper;
import com.dalsaria.leradlauncher.rom.util.PermissionUtils;
import com.dalsaria.xfunc.function.BiConsumer;
import com.dalsaria.xfunc.function.Consumer;

import java.util.LinkedHashMap;
import java.util.List;

public class WifiUtils {

    /**
     * Returns true when the active network is Wi-Fi, false for any other network type or a null
     * context, and the settings' cached flag when nothing is connected.
     */
    static synchronized boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        boolean[] isLocationEnabled = {false};

        if (Network.isNetworkConnected(context)) {
            if (Network.getNetworkType(context) == Network.NetWorkType.Wifi) {
                isLocationEnabled[0] = true;
            } else {
                showToast("wifi 当前并非链接到wifi");
            }
        } else {
            isLocationEnabled[0] = RalrerixApplication.instance.romComponent.settingsApi().getCachedFlag();
        }

        return isLocationEnabled[0];
    }

    /**
     * True when at least one activity resolves the action with MATCH_DEFAULT_ONLY, meaning an
     * intent for that action has a handler.
     */
    private static boolean isActivityAvailable(Context context,  String intentAction) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(intentAction);
        int flags = PackageManager.MATCH_DEFAULT_ONLY;
        List list = pm.queryIntentActivities(intent, flags);
        return (list.size() > 0);
    }

    public static void requestLocationPermission(Context context, Consumer<Boolean> consumer) {
        // The first callback passes true and the second passes false to the consumer.
        PermissionHelper.requestPermissionOrOpenSettings(context, () -> {
            consumer.accept(true);
        }, () -> {
            consumer.accept(false);
        }, Manifest.permission_group.LOCATION);
    }
    /**
     * Nothing is stored for a null network, an empty SSID or an encrypted network without a
     * password. An open network "Cafe" is stored as Cafe mapped to "", and because toWifiInfo
     * ignores empty stored values, that entry does not mark it as saved.
     */
    static void saveWifiInfo(WifiInfo ret) {
        if (ret == null) {
            return ;
        }
        if (TextUtils.isEmpty(ret.SSID)) {
            return ;
        }
        if (ret.isEncrypted&&TextUtils.isEmpty(ret.password)) {
            return ;
        }
        SettingsApi settings = RalrerixApplication.instance.romComponent.settingsApi();
        //保存 wifi 账号密码
        settings.putValue( ret.SSID, ret.password);

        //保存 最后连接的 wifi SSID, BSSID, password
        settings.putValue("dalsariaLastWifi", ret.SSID);
        // These are the key names that WifiScanObserver reads for auto-connect and that
        // WifiPresenter clears when the network fails or is forgotten.
        settings.putValue("dalsariaLastWifiBSSID", ret.BSSID);
        settings.putValue("dalsariaLastPassword", ret.password);
        String message = "保存了 wifi 信息" + ret.SSID + "-----" + ret.BSSID + "---" + ret.password;
    }

    /**
     * If the system location settings screen exists, it is opened for a result and the consumer
     * gets whether location is enabled on return; without that screen the consumer gets true at
     * once.
     */
    public static void checkLocationEnabled(Activity activity, Consumer<Boolean> consumer) {
        if (isActivityAvailable(activity,Settings.ACTION_LOCATION_SOURCE_SETTINGS)) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            new ActivityResultHelper(activity).startForResult(intent, new ActivityResultHelper.OnResultListener() {
                @Override
                public void onResult(int resultCode, Intent data) {
                    // A result code of -404, or an exception while checking, ends with a toast and
                    // leaves the consumer uncalled.
                    if (resultCode==-404) {
                        ToastUtil.show("设置打开失败!请手动开启.");
                        return;
                    }
                    try {
                        consumer.accept(PermissionUtils.isLocationEnabled(activity));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.show("设置打开失败!请手动开启.");
                    }
                }
            });
        } else {
            consumer.accept(true);
        }
    }

    public static void showToast(String msg) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    static void connectWifi(WifiInfo ret,BiConsumer<Boolean, WifiInfo> connectCallback) {

        showToast("开始连接"+ret.SSID);

        WifiHelper mWifiHelper = WifiHelper.getInstance(RalrerixApplication.instance);
        WifiConnector.ConnectionBuilder result = mWifiHelper.createConnection(ret.SSID, ret.BSSID, ret.password);
        // A limit of 15000 ms, that is 15 seconds, is passed to the connector.
        result.setTimeout(15000L);
        // The connector's Boolean result is forwarded as success together with the same WifiInfo;
        // with a null callback the result is discarded.
        result.withConfig(config -> {
            if (connectCallback != null) {
                connectCallback.accept(config,ret);
            }
        }).start();
    }

    /**
     * maps holds configured networks keyed by BSSID and by quoted SSID, and may be null.
     */
    static WifiInfo toWifiInfo(ScanResult scanResult, LinkedHashMap<String, android.net.wifi.WifiConfiguration> maps) {
        WifiInfo wifiInfo = new WifiInfo();
        wifiInfo.scanResult = scanResult;
        wifiInfo.capabilities = scanResult.capabilities;
        wifiInfo.level = scanResult.level;
        wifiInfo.SSID = scanResult.SSID;
        wifiInfo.BSSID = scanResult.BSSID;

        final String capability = wifiInfo.capabilities.toUpperCase();
        // Any capability string containing PSK, WEP, SAE or EAP marks the network encrypted:
        // "[WPA2-PSK-CCMP][ESS]" is encrypted and "[ESS]" is open. The PSK test already covers the
        // WPA-PSK and WPA2-PSK checks.
        if (capability.contains("WPA-PSK") || capability.contains("WPA2-PSK") || capability.contains("PSK")
                || capability.contains("WEP") || capability.contains("SAE") || capability.contains("EAP")) {
            wifiInfo.isEncrypted = true;
        }

        String storedValue = RalrerixApplication.instance.romComponent.settingsApi().getStoredValue(scanResult.SSID, String.class);
        // A non-empty cached password takes priority and gives type 1; otherwise a match in the
        // system configuration gives type 2; with neither, isSaved stays false and type keeps
        // WifiInfo's default.
        if (!TextUtils.isEmpty(storedValue)) {
            wifiInfo.password = storedValue;
            wifiInfo.isSaved = true;
            wifiInfo.type = 1;
        } else {
            if (maps!=null&&(maps.containsKey(scanResult.BSSID) || maps.containsKey("\"" + scanResult.SSID + "\""))) {
                wifiInfo.type = 2;
                wifiInfo.isSaved = true;
            }
        }
        return wifiInfo;
    }


    /**
     * Chooses one entry to connect and passes it to the consumer; an empty list passes null, and
     * when nothing matches the consumer is not called.
     */
    static void findAutoConnectWifi(List<WifiInfo> value, String SETTINGS_KEY_LAST_WIFI_SSID, String SETTINGS_KEY_LAST_WIFI_BSSID, Consumer<WifiInfo> consumer) {
        if (value.size()==0) {
            if (consumer!=null) {
                consumer.accept(null);
            }
            return;
        }

        // When a last SSID is stored, the list is searched in its given order and matched by BSSID
        // if a BSSID is stored, otherwise by SSID; the SSID is ignored once a BSSID is stored.
        if (!TextUtils.isEmpty(SETTINGS_KEY_LAST_WIFI_SSID)) {
            //尝试使用密码命中

            showToast("根据密码连接");
            for (int i = 0;i<value.size();i++) {
                WifiInfo wifiInfo = value.get(i);
                if (!TextUtils.isEmpty(SETTINGS_KEY_LAST_WIFI_BSSID)) {
                    if (TextUtils.equals(SETTINGS_KEY_LAST_WIFI_BSSID,wifiInfo.BSSID)) {
                        wifiInfo.type = 1;
                        if (consumer != null) {
                            consumer.accept(wifiInfo);
                        }
                        return;
                    }
                } else {
                    if (TextUtils.equals(SETTINGS_KEY_LAST_WIFI_SSID,wifiInfo.SSID)) {
                        wifiInfo.type = 1;
                        if (consumer != null) {
                            consumer.accept(wifiInfo);
                        }
                        return;
                    }
                }
            }
        } else {
            //尝试不使用密码命中
            WifiManager mWifiManager = (WifiManager) RalrerixApplication.instance.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (mWifiManager == null) {
                return;
            }
            // When no last SSID is stored, the system's configured networks decide; a null or
            // empty configuration list ends the search.
            List<android.net.wifi.WifiConfiguration> sr = mWifiManager.getConfiguredNetworks();

            if (sr == null || sr.size() == 0) {
                showToast("根据配置 为空");
                return;
            }

            LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
            for (int j = 0;j<value.size();j++){
                String SSID = value.get(j).SSID;
                String BSSID = value.get(j).BSSID;
                // Each entry is indexed under both its SSID and its BSSID. When two entries share
                // an SSID, the later one is kept under that SSID: two "Office" entries listed at
                // -40 then -70 leave the -70 one.
                if (!TextUtils.isEmpty(SSID)&&!TextUtils.isEmpty(BSSID)){
                    hashMap.put(SSID,value.get(j));
                    hashMap.put(BSSID,value.get(j));
                }
            }
            if (hashMap.size()==0){
                return;
            }
            for (int i = 0;i< sr.size();i++) {
                String configSSID = sr.get(i).SSID;
                // Configured SSIDs are quoted, so "\"Home\"" becomes Home; the length check leaves
                // a lone quote character unchanged.
                if (configSSID != null && configSSID.length() > 1 && configSSID.startsWith("\"") && configSSID.endsWith("\"")) {
                    configSSID = configSSID.substring(1, configSSID.length() - 1);
                }
                boolean containsKey1 = configSSID != null && hashMap.containsKey(configSSID);
                // A configuration without a BSSID matches on SSID alone; one with a BSSID must
                // also appear among the scanned BSSIDs.
                boolean containsKey2 = sr.get(i).BSSID == null || hashMap.containsKey(sr.get(i).BSSID);
                if (containsKey1&&containsKey2){
                    // The match is the entry stored under that SSID, and it is marked type 2
                    // before the consumer gets it; configurations are tried in the order the
                    // system returns them.
                    WifiInfo wifiInfo = (WifiInfo) hashMap.get(configSSID);
                    wifiInfo.type = 2;
                    showToast("根据配置连接"+wifiInfo.SSID);
                    if (consumer != null) {
                        consumer.accept(wifiInfo);
                    }
                    return;
                }
            }
        }
    }


}
