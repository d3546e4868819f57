/*
 * Drives the Wi-Fi screen: it starts scans, turns scan results into a sorted WifiInfo list,
 * decides how to connect to a chosen network and reports each step to a WifiView held only through
 * a weak reference. Scan results arrive in onScanResults and flow through an Rx pipeline into
 * WifiScanObserver, which shows the list and may auto-connect. Connections go through
 * WifiUtils.connectWifi, whose outcome comes back through connectCallback to onConnectResult,
 * which saves the network or drops its cached password. The settings and cache fields must be
 * injected before any method that uses them runs, because the constructor does not set them.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import android.app.Activity;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.ui.wifi.callbacks.ScanResultsListener;
import com.dalsaria.leradlauncher.rom.ui.wifi.callbacks.WifiToggleCallback;
import com.dalsaria.leradlauncher.rom.ui.wifi.helper.ActivityUtil;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.OptionalValue;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.WifiHelper;
import com.dalsaria.leradlauncher.rom.ui.wifi.toast.ToastUtil;
import com.dalsaria.leradlauncher.rom.util.AppHolder;
import com.dalsaria.xfunc.function.BiConsumer;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class WifiPresenter extends BasePresenter implements FilmDetailPresenterContract, WifiToggleCallback, ScanResultsListener {

    /**
     * Written by onToggle (switch on) and turnOffWifi (switch off).
     */
    SettingsApi settings;
    /**
     * Holds per-SSID passwords and the last-connected SSID, BSSID and password; read when
     * connecting and cleared on failure or forget.
     */
    SettingsApi cache;

    /**
     * Weak reference so the presenter does not keep a closed view alive; call isViewDetached
     * before using get().
     */
    WeakReference<WifiView> viewRef;
    private WifiManager mWifiManager;

    public WifiPresenter(BaseView view) {
        // The cast throws ClassCastException unless the view implements WifiView.
        viewRef = new WeakReference<>((WifiView) view);
        attachView(view);
        mWifiManager = WifiHelper.getInstance(AppHolder.getAppContext()).getWifiManager();
    }

    /**
     * Handle of the current scan pipeline, set by WifiScanObserver.onSubscribe and disposed when a
     * newer scan result arrives.
     */
    Disposable disposable;

    /**
     * The argument order is swapped here: the connector reports (success, network) while
     * onConnectResult takes (network, success).
     */
    BiConsumer<Boolean, WifiInfo> connectCallback = (success, ret) -> onConnectResult(ret, success);

    //移除已经保存的信息
    private void removeSavedWifi(WifiInfo ret) {
        //removeValue 缓存的wifi 密码
        cache.clearKey(ret.SSID);

        //移除最后一次上次 的 wifi 信息
        String lastWifiSsid = cache.getStoredValue("dalsariaLastWifi", String.class);
        // The last-connection keys are cleared only when they point at this same SSID, so
        // forgetting another network keeps the current auto-connect target.
        if (TextUtils.equals(lastWifiSsid, ret.SSID)) {
            cache.clearKey("dalsariaLastWifi");
            cache.clearKey("dalsariaLastPassword");
            cache.clearKey("dalsariaLastWifiBSSID");
        }
    }

    private void requestPasswordThenConnect(WifiInfo ret) {
        // The password arrives later from the view's dialog, and the connection starts only if the
        // view is still attached at that point.
        viewRef.get().requestPassword(password -> {
            ret.password = password;
            if (prepareConnect(ret)) {
                WifiUtils.connectWifi(ret, connectCallback);
            }
        });
    }

    /**
     * Shows the connecting state and returns true only while a view is attached, so callers can
     * skip starting a connection nobody can see.
     */
    final boolean prepareConnect(WifiInfo ret) {
        boolean detached = isViewDetached();
        if (!detached) {
            viewRef.get().showConnecting(ret);
        }
        return !detached;
    }

    private void onConnectResult(WifiInfo ret, boolean success) {
        // Results that arrive after the view is gone are dropped, so in that case nothing is saved
        // and the cache is not cleared.
        if (isViewDetached()) {
            return;
        }
        // saveWifiInfo itself stores nothing for an encrypted network whose password is empty.
        if (success) {
            viewRef.get().showConnectSuccess(ret);
            //保存上次最后链接成功的 wifi 信息
            WifiUtils.saveWifiInfo(ret);
        } else {
            viewRef.get().showConnectFailure(ret);
            //连接不成功的时候 就把它移除掉 不在自动连接它
            removeSavedWifi(ret);
        }
    }

    public void turnOffWifi() {
        // Disconnects and then records the switch as off in settings.
        WifiHelper.getInstance(RalrerixApplication.instance).disconnect();
        settings.applySwitchOn(false);
    }

    public void forgetWifi(final WifiInfo wifiInfo) {
        // The system forgets the network by its scan result, then removeSavedWifi drops the cached
        // password and, if it was the last network, the last-connection keys.
        WifiHelper.getInstance(RalrerixApplication.instance).forget(wifiInfo.scanResult);
        removeSavedWifi(wifiInfo);
    }

    public WifiInfo getCurrentWifi() {
        if (mWifiManager == null) {
            throw new RuntimeException("WifiManager is not supposed to be null");
        }
        android.net.wifi.WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }
        // A zero IP address is treated as not connected, so a link without an address returns
        // null.
        int ipAddress = wifiInfo.getIpAddress();
        if (ipAddress != 0) {
            WifiInfo currentWifi = new WifiInfo();
            // The platform reports the SSID in double quotes, e.g. "\"Home\"" becomes Home, which
            // matches the unquoted SSIDs taken from scan results.
            currentWifi.SSID = wifiInfo.getSSID().replace("\"", "");
            currentWifi.BSSID = wifiInfo.getBSSID();
            currentWifi.ipAddress = wifiInfo.getIpAddress();
            return currentWifi;
        }
        return null;
    }

    public Observable<Boolean> checkWifiConnected() {
        // Observable.just captures the value when this method is called, so the check runs once at
        // call time and not on each subscribe.
        return Observable.just(WifiUtils.isWifiConnected(viewRef.get().context()));
    }

    /**
     * 取消监听在当前的wifi
     */
    public void unregisterScan() {
        // Stops further scan results from reaching this presenter's onScanResults.
        WifiHelper.getInstance(RalrerixApplication.instance).removeScanListener(this);
    }

    public void startScan() {
        // The current connection is shown before the scan starts, so the view has something to
        // display while results are pending.
        WifiInfo currentWifiInfo = getCurrentWifi();
        if (currentWifiInfo != null) {
            viewRef.get().showConnectSuccess(currentWifiInfo);
        }
        // Results arrive later in onScanResults, with this presenter registered as the listener.
        WifiHelper.getInstance(RalrerixApplication.instance).createScan(this).start();
    }

    @Override
    public void onScanResults(List<ScanResult> results) {
        // Disposing the previous pipeline keeps an older scan from updating the view after a newer
        // one has arrived.
        if (disposable != null) {
            disposable.dispose();
        }
        // An empty scan is shown as the location-disabled state and ends here, so the observer
        // never receives an empty list from this path.
        if (results.size() == 0) {
            ToastUtil.show("没有找到网络!");
            viewRef.get().showLocationDisabled();
            return;
        }

        // Walks from the weak reference to the view, its context and the Activity found from that
        // context, and handles results only for an Activity that is not destroyed.
        OptionalValue.of(viewRef)
                .mapIfPresent(reference -> OptionalValue.of(reference.get()),
                        t0 -> t0.mapIfPresent(view -> OptionalValue.of(view.context()),
                                c -> c.mapIfPresent(ActivityUtil::findActivity,
                                        (Activity t) -> {
                                            if (t.isDestroyed()) {
                                                return;
                                            }
                                            // The result goes to WifiScanObserver, whose
                                            // onSubscribe stores this pipeline's disposable in the
                                            // disposable field.
                                            Observable.just(results).doOnNext(source -> {
                                                // Strongest signal first: levels -40 and -70 sort as
                                                // -40, -70. The sort is done in place on the list
                                                // the scanner passed in.
                                                Collections.sort(source, (o1, o2) -> Integer.compare(o2.level, o1.level));
                                            }).map(source -> {
                                                // Configured networks are indexed by both BSSID and
                                                // SSID so toWifiInfo can match either; their SSIDs
                                                // keep the platform's quotes, which is why
                                                // toWifiInfo looks them up as "\"" + SSID + "\"".
                                                List<android.net.wifi.WifiConfiguration> sr = WifiHelper.getInstance(AppHolder.getAppContext()).getWifiManager().getConfiguredNetworks();
                                                LinkedHashMap<String, android.net.wifi.WifiConfiguration> maps = new LinkedHashMap<>();
                                                for (android.net.wifi.WifiConfiguration item : sr) {
                                                    maps.put(item.BSSID, item);
                                                    maps.put(item.SSID, item);
                                                }
                                                List<WifiInfo> wifiInfos = new ArrayList<>();
                                                for (ScanResult item : source) {
                                                    WifiInfo wifiInfo = WifiUtils.toWifiInfo(item, maps);
                                                    wifiInfos.add(wifiInfo);
                                                }
                                                return wifiInfos;
                                            }).doOnNext(source -> {
                                                // Saved networks move ahead of unsaved ones, and
                                                // because Collections.sort is stable each group
                                                // keeps the signal order from the first sort.
                                                Collections.sort(source, (wifiInfo1, wifiInfo2) -> {
                                                    boolean a = !wifiInfo1.isSaved;
                                                    boolean b = !wifiInfo2.isSaved;
                                                    return Boolean.compare(a, b);
                                                });

                                            }).subscribeOn(SchedulerTransformers.mainThread())
                                                    .observeOn(SchedulerTransformers.immediateThread())
                                                    .subscribe(new WifiScanObserver(this));
                                        }
                                )));
    }

    @Override
    public void onToggle(boolean newValue) {
        // Switching on records the state and rescans, but only while the view's Activity is alive;
        // switching off only shows the location-disabled state and writes no settings.
        if (newValue) {
            settings.applySwitchOn(true);
            OptionalValue
                    .of(viewRef).mapIfPresent(reference -> OptionalValue.of(reference.get()),
                    t0 -> t0.mapIfPresent(view -> OptionalValue.of(view.context()),
                            c -> c.mapIfPresent(ActivityUtil::findActivity,
                                    (Activity t) -> {
                                        if (t.isDestroyed()) {
                                            return;
                                        }
                                        startScan();
                                    })));
        } else {
            OptionalValue
                    .of(viewRef).mapIfPresent(reference -> OptionalValue.of(reference.get()),
                    t0 -> t0.ifPresent(WifiView::showLocationDisabled));
        }
    }


    /**
     * Picks a connection path from the flags toWifiInfo set: type 1 means a password is cached in
     * the settings store, and type 2 means the system has a configured network for it. Nothing
     * happens when the view is detached or Wi-Fi is off.
     */
    public void connect(WifiInfo wifiInfo) {
        if (isViewDetached()) {
            return;
        }
        if (!WifiHelper.getInstance(RalrerixApplication.instance).isWifiEnabled()) {
            return;
        }
        if (wifiInfo.isEncrypted) {
            if (wifiInfo.isSaved) {
                // Example: an encrypted network known only from the system configuration (type 2)
                // connects with an empty password and relies on that configuration, while a type 1
                // network uses the cached password.
                if (wifiInfo.type != 1) {
                    //无密码
                    List<android.net.wifi.WifiConfiguration> sr = WifiHelper.getInstance(AppHolder.getAppContext()).getWifiManager().getConfiguredNetworks();
                    android.net.wifi.WifiConfiguration tempData = null;
                    for (android.net.wifi.WifiConfiguration item : sr) {
                        // Matches on BSSID or on the quoted SSID, because configured networks
                        // store their SSIDs in quotes.
                        if (TextUtils.equals(item.BSSID, wifiInfo.BSSID)
                                || TextUtils.equals(item.SSID, "\"" + wifiInfo.SSID + "\"")) {
                            tempData = item;
                            break;
                        }
                    }

                    if (tempData != null) {
                        wifiInfo.password = "";
                        WifiUtils.showToast("根据配置链接");
                        prepareConnect(wifiInfo);
                        WifiUtils.connectWifi(wifiInfo, connectCallback);
                    } else {
                        //没有缓存密码 请求密码
                        requestPasswordThenConnect(wifiInfo);
                    }
                } else {
                    //有密码
                    String storedValue = cache.getStoredValue(wifiInfo.SSID, String.class);
                    // An empty cached value counts as no password, so the user is asked again.
                    if (!TextUtils.isEmpty(storedValue)) {
                        //读取缓存密码 尝试连接
                        wifiInfo.password = storedValue;
                        if (prepareConnect(wifiInfo)) {
                            WifiUtils.showToast("根据密码链接");
                            WifiUtils.connectWifi(wifiInfo, connectCallback);
                        }
                    } else {
                        //没有缓存密码 请求密码
                        requestPasswordThenConnect(wifiInfo);
                    }
                }
            } else {
                //还没标记过 请求输入密码 尝试链接
                requestPasswordThenConnect(wifiInfo);
            }
        } else {
            //无需密码
            wifiInfo.password = "";
            // Open networks connect with an empty password, which saveWifiInfo then stores as that
            // SSID's value.
            if (prepareConnect(wifiInfo)) {
                WifiUtils.connectWifi(wifiInfo, connectCallback);
            }
        }
    }

    public boolean isViewDetached() {
        // Detached when the reference was never set or its view has been collected.
        return viewRef == null || viewRef.get() == null;
    }


}
