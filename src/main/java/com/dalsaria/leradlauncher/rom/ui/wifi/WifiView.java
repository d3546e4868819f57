/*
 * Callbacks that WifiPresenter and WifiScanObserver use to show the scan list, connection
 * progress, success and failure, and to ask the user for a password.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.ui.wifi.dialog.WifiPasswordDialog;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface WifiView extends BaseView {

    void showWifiList(List<WifiInfo> value);

    void showConnectSuccess(WifiInfo currentWifiInfo);

    void requestPassword(WifiPasswordDialog.OnConfirmListener onConfirmListener);

    void showConnecting(WifiInfo currentWifiInfo);

    /**
     * WifiScanObserver passes null when no network is connected.
     */
    void showConnectFailure(WifiInfo currentWifiInfo);

    void showLocationDisabled();
}
