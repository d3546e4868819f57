/*
 * Screen for turning Wi-Fi on and off, listing networks, and connecting to or forgetting them;
 * WifiPresenter does the work and reports back through the WifiView methods. The recycler shows
 * connectedAdapter, the current or connecting network under a switch header, together with
 * wifiListAdapter, the scan results under their own header. Each place in onCreate that can turn
 * Wi-Fi on first goes through checkLocationPermission and then showLoading. Failures route to
 * showLocationDisabled, which unchecks the switch and clears both lists. The network-change bus
 * subscription lives from onCreate until onDestroy.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.bean.event.NetworkChangeEvent;
import com.dalsaria.leradlauncher.rom.bean.event.WifiConningEvent;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity3;
import com.dalsaria.leradlauncher.rom.fileupload.util.Network;
import com.dalsaria.leradlauncher.rom.ui.wifi.adapter.ConnectedWifiAdapter;
import com.dalsaria.leradlauncher.rom.ui.wifi.adapter.WifiListAdapter;
import com.dalsaria.leradlauncher.rom.ui.wifi.dialog.WifiPasswordDialog;
import com.dalsaria.leradlauncher.rom.ui.wifi.toast.ToastUtil;
import com.dalsaria.leradlauncher.rom.ui.wifi.view.FitSettingItemFrameView;
import com.dalsaria.leradlauncher.rom.ui.wifi.view.GonLottieAnimationView;
import com.dalsaria.leradlauncher.rom.util.PermissionUtils;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.dalsaria.xfunc.function.Consumer;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WifiActivity extends BaseActivity3 implements WifiView, WifiListAdapter.OnItemClickListener, ConnectedWifiAdapter.OnItemActionListener {

    /**
     * Injected in onCreate before any listener is wired, because the header, list and bus
     * callbacks all call into it.
     */
    WifiPresenter presenter;
    VerticalGridView recyclerView;
    GonLottieAnimationView loadingView;
    private ConnectedWifiAdapter connectedAdapter;
    private RxRequestHelper<NetworkChangeEvent> networkSubscription;
    /**
     * Package-visible so NetworkChangeObserver can read its context. The activity also flips its
     * switch state to match Wi-Fi.
     */
    FitSettingItemFrameView connectedHeader;
    /**
     * Only the latest prompt is kept here. NetworkChangeObserver dismisses it when Ethernet is
     * detected.
     */
    WifiPasswordDialog passwordDialog;
    private WifiListAdapter wifiListAdapter;
    /**
     * Records whether the last check got past the location step. The permission toast appears only
     * when the previous check did not.
     */
    private boolean locationPermissionGranted;

    /**
     * Reports through callback whether scanning may go ahead. If the permission is already held,
     * it goes straight to requestLocationPermission. Otherwise it first checks that location is
     * enabled and reports false if it is not. An exception from the permission check counts as not
     * granted. Example: permission missing and location off gives the toast, clears the flag and
     * passes false to callback.
     */
    private void checkLocationPermission(Consumer<Boolean> callback) {

        boolean permissionGranted = false;
        try {
            permissionGranted = PermissionUtils.hasLocationPermission(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!permissionGranted) {
            if (!locationPermissionGranted) {
                showToast("需要开启GPS权限");
            }
            WifiUtils.checkLocationEnabled(this, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean locationEnabled) {
                    if (!locationEnabled) {
                        locationPermissionGranted = false;
                        callback.accept(false);
                    } else {
                        locationPermissionGranted = true;
                        WifiUtils.requestLocationPermission(WifiActivity.this, callback);
                    }
                }
            });
        } else {
            locationPermissionGranted = true;
            WifiUtils.requestLocationPermission(WifiActivity.this, callback);
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WifiActivity.class));
    }

    @Override
    public void showConnectFailure(WifiInfo connectingWifi) {
        connectedAdapter.clear();
        connectedAdapter.notifyDataSetChanged();
        if (connectingWifi != null) {
            connectingWifi.password = "";
            wifiListAdapter.getItems().add(0, connectingWifi);
            wifiListAdapter.notifyItemInserted(0);
            presenter.startScan();
            EventBus.getInstance()
                    .post(new WifiConningEvent(connectingWifi, "error"));
        }
    }

    @Override
    public void showLocationDisabled() {
        connectedHeader.setSwitchChecked(false);
        closeWifi();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        WifiInfo item = wifiListAdapter.getItem(position);
        presenter.connect(item);
    }

    @Override
    public void showWifiList(List<WifiInfo> wifiList) {
        if (!WifiUtils.isWifiConnected(this)) {
            if (loadingView.isAnimating()) {
                loadingView.cancelAnimation();
            }
            loadingView.setVisibility(View.GONE);
        } else {
            wifiListAdapter.setItems(wifiList);
            wifiListAdapter.notifyDataSetChanged();
            if (loadingView.isAnimating()) {
                loadingView.cancelAnimation();
            }
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestPassword(WifiPasswordDialog.OnConfirmListener listener) {
        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }
        passwordDialog = new WifiPasswordDialog(this);
        passwordDialog.setOnConfirmListener(new WifiPasswordDialog.OnConfirmListener() {
            @Override
            public void onConfirmClick(String password) {
                passwordDialog.dismiss();
                if (listener != null) {
                    listener.onConfirmClick(password);
                }
            }
        });
        passwordDialog.show();
    }

    @Override
    public void showConnecting(WifiInfo connectingWifi) {
        int i;
        for (i = 0; i < wifiListAdapter.getItems().size(); i++) {
            WifiInfo wifiInfo = wifiListAdapter.getItems().get(i);
            if (TextUtils.equals(wifiInfo.SSID, connectingWifi.SSID)
                    && TextUtils.equals(connectingWifi.BSSID, wifiInfo.BSSID)) {
                break;
            }
        }
        // A loop that ends without break leaves i equal to the size, which is mapped to -1 for not
        // found.
        if (i >= wifiListAdapter.getItems().size()) {
            i = -1;
        }
        if (i == -1) {
            showConnectFailure(connectingWifi);
        } else {
            wifiListAdapter.removeItem(i);
            WifiInfo current = connectedAdapter.getWifiInfo(0);
            if (current != null) {
                current.isSaved = !connectedAdapter.isConnecting();
                wifiListAdapter.getItems()
                        .add(0, current);
            }
            wifiListAdapter.notifyDataSetChanged();
            connectedAdapter.setConnecting(true);
            connectedAdapter.setWifiInfo(connectingWifi);
            connectedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears both lists before asking the presenter to turn Wi-Fi off, then stops and hides the
     * spinner, leaving the screen empty whatever the cause.
     */
    public void closeWifi() {
        ToastUtil.cancel("关闭wifi");
        wifiListAdapter.clear();
        wifiListAdapter.notifyDataSetChanged();
        connectedAdapter.clear();
        connectedAdapter.notifyDataSetChanged();
        presenter.turnOffWifi();
        if (loadingView.isAnimating()) {
            loadingView.cancelAnimation();
        }
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Stops the scan registration first, then shows the loading animation with a repeat count of
     * -1 before asking the presenter to turn Wi-Fi on.
     */
    public void showLoading() {
        presenter.unregisterScan();
        loadingView.setVisibility(View.VISIBLE);
        loadingView.getAnimation();
        loadingView.setAnimation("loading.json");
        loadingView.setRepeatCount(-1);
        loadingView.playAnimation();
        presenter.onToggle(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_new);
        // Injection has to come before the listeners below, which call presenter as soon as they
        // fire.
        createPresenter().inject(this);
        recyclerView = (VerticalGridView) findViewById(R.id.activity_wifi_recycler_view);
        loadingView = (GonLottieAnimationView) findViewById(R.id.activity_wifi_loading_view);

        com.wangjie.seizerecyclerview.SeizeAdapter mergeAdapter = new com.wangjie.seizerecyclerview.SeizeAdapter();
        connectedAdapter = new ConnectedWifiAdapter();
        connectedAdapter.setListener(this);
        // The switch header is the first row of connectedAdapter, and the list adapter gets its
        // own header further down.
        connectedHeader = (FitSettingItemFrameView) LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.header_connected,
                        recyclerView,
                        false);

        connectedAdapter.addHeaderView(connectedHeader);

        FitSettingItemFrameView.ItemConfig itemConfig = new FitSettingItemFrameView.ItemConfig();
        // In the bind callback, Wi-Fi that is not connected reports false back to the switch.
        // Connected Wi-Fi goes through the location check, which either starts loading or closes
        // Wi-Fi.
        itemConfig.setBindListener(new Consumer<Consumer<Boolean>>() {
            @Override
            public void accept(Consumer<Boolean> callback) {
                presenter.checkWifiConnected()
                        .observeOn(SchedulerTransformers.immediateThread())
                        .subscribe(new SimpleObserver<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                presenter.addDisposable(d);
                            }

                            @Override
                            public void doNext(Boolean connected) {

                                if (!connected) {
                                    callback.accept(false);
                                } else {
                                    checkLocationPermission(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean locationEnable) {
                                            if (locationEnable) {
                                                showLoading();
                                            } else {
                                                closeWifi();
                                            }

                                        }
                                    });
                                }

                            }

                        });
            }
        });
        // Turning the switch off closes Wi-Fi at once. Turning it on needs the location check to
        // pass and no Ethernet connection. On Ethernet a toast is shown and the switch is set back
        // to off; on a denied check a toast is shown and Wi-Fi is closed.
        itemConfig.setSwitchListener(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean integer) {
                if (!integer) {
                    showLocationDisabled();
                    return;
                } else {


                    checkLocationPermission(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean locationEnable) {
                            if (locationEnable) {
                                if (Network.getNetworkType(connectedHeader.getContext()) == Network.NetWorkType.ETHERNET) {
                                    ToastUtil.show("请拔掉网线!");
                                    connectedHeader.setSwitchChecked(false);
                                } else {
                                    showLoading();
                                }
                            } else {
                                ToastUtil.show("请求授权被拒绝!");
                                showLocationDisabled();
                            }

                        }
                    });
                }
            }
        });
        connectedHeader.bind(itemConfig);

        wifiListAdapter = new WifiListAdapter();
        wifiListAdapter.addHeaderView(LayoutInflater.from(this)
                .inflate(R.layout.header_wifi_list,
                        recyclerView,
                        false));
        wifiListAdapter.setListener(this);
        mergeAdapter.n(connectedAdapter, wifiListAdapter);
        recyclerView.setAdapter(mergeAdapter);

        // The handle is kept so onDestroy can unregister the same subscription. It is also given
        // to NetworkChangeObserver, whose base class is bound to it.
        networkSubscription = EventBus.getInstance()
                .register(NetworkChangeEvent.class);
        networkSubscription.getProcessor()
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new NetworkChangeObserver(this,
                        networkSubscription));
        // Sets the initial state. With permission, the switch follows checkWifiConnected and
        // either starts a scan or closes Wi-Fi. Without it, a toast is shown and Wi-Fi is closed.
        checkLocationPermission(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean grant) {
                if (grant) {
                    presenter.checkWifiConnected()
                            .subscribe(new SimpleObserver<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    presenter.addDisposable(d);
                                }

                                @Override
                                public void doNext(Boolean aBoolean) {
                                    if (aBoolean) {
                                        connectedHeader.setSwitchChecked(true);
                                        showLoading();
                                    } else {
                                        connectedHeader.setSwitchChecked(false);
                                        closeWifi();
                                    }
                                }

                            });
                } else {
                    ToastUtil.show("获取权限失败");
                    showLocationDisabled();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, matching the register call in onCreate.
        EventBus.getInstance()
                .unregister(NetworkChangeEvent.class, networkSubscription);
        super.onDestroy();
    }

    @Override
    public void onAction(View itemView, WifiInfo wifiInfo) {
        connectedAdapter.clear();
        connectedAdapter.notifyDataSetChanged();
        int i;
        for (i = 0; i < wifiListAdapter.getItems().size(); i++) {
            WifiInfo wifiInfo2 = this.wifiListAdapter.getItems()
                    .get(i);
            if (TextUtils.equals(wifiInfo2.SSID, wifiInfo.SSID)
                    && TextUtils.equals(wifiInfo.BSSID, wifiInfo2.BSSID)) {
                break;
            }
        }
        if (i >= wifiListAdapter.getItems().size()) {
            i = -1;
        }
        if (i == -1) {
            wifiInfo.isSaved = false;
            wifiListAdapter.getItems()
                    .add(0, wifiInfo);
            wifiListAdapter.notifyItemInserted(0);
        } else {

            WifiInfo inners = wifiListAdapter.getItems()
                    .get(i);
            inners.isSaved = false;
            wifiListAdapter.notifyItemChanged(i);
        }
        presenter.forgetWifi(wifiInfo);
    }

    @Override
    public void showConnectSuccess(WifiInfo connectingWifi) {
        connectedAdapter.setConnecting(false);
        connectedAdapter.setWifiInfo(connectingWifi);
        connectedAdapter.notifyDataSetChanged();
        EventBus.getInstance()
                .post(new WifiConningEvent(connectingWifi, "success"));
    }
}
