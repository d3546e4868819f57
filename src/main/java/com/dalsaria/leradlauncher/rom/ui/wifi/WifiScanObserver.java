/*
 * Receives the sorted WifiInfo list from WifiPresenter's scan pipeline and updates the view. The
 * connected network is shown on its own and removed from the list, the rest of the list is shown,
 * and if nothing is connected the last saved network is auto-connected. It shares state with the
 * presenter: it writes the presenter's disposable field and reads its view, cache and
 * connectCallback.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.xfunc.function.Consumer;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

class WifiScanObserver extends SimpleObserver<List<WifiInfo>> {

    final WifiPresenter presenter;

    WifiScanObserver(WifiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doError(ApiException e) {
        if (presenter.isViewDetached()) {
            WifiUtils.showToast("null");
            return;
        }
        presenter.viewRef.get().showToast(e.getMessage());

    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored so the presenter's next onScanResults can dispose this pipeline, and also
        // registered with the presenter through addDisposable.
        presenter.disposable = d;
        presenter.addDisposable(d);
    }

    @Override
    public void doNext(List<WifiInfo> value) {
        if (presenter.isViewDetached()) {
            WifiUtils.showToast("null");
            return;
        }

        // isWifiConnected returns the cached settings flag when no network is connected, so this
        // check can pass without an active link.
        if (!WifiUtils.isWifiConnected(RalrerixApplication.instance)) {
            WifiUtils.showToast("不予许连接");
            presenter.viewRef.get().showLocationDisabled();
            return;
        }

        //自动连接已保存wifi
        WifiInfo currentWifiInfo = presenter.getCurrentWifi();

        if (currentWifiInfo!=null) {
            // The iterator's remove lets entries be dropped during the loop, and every entry whose
            // BSSID matches the current one is removed, not just the first.
            for (Iterator<WifiInfo> iterator = value.iterator(); iterator.hasNext(); ) {
                WifiInfo next = iterator.next();
                if (TextUtils.equals(currentWifiInfo.BSSID, next.BSSID)) {
                    presenter.viewRef.get().showConnectSuccess(next);
                    iterator.remove();
                }
            }
        } else {
            presenter.viewRef.get().showConnectFailure(null);
        }

        presenter.viewRef.get().showWifiList(value);

        // Auto-connect runs only when no connection exists, and only after the list has been
        // shown.
        if (currentWifiInfo!=null) {
            //说明已经连接上了
            return;
        }

        // Looks up the last saved SSID and BSSID in the shown list; the consumer connects only
        // while the view is still attached.
        WifiUtils.findAutoConnectWifi(value,
                presenter.cache.getStoredValue("dalsariaLastWifi", String.class),
                presenter.cache.getStoredValue("dalsariaLastWifiBSSID", String.class),
                new Consumer<WifiInfo>() {
                    @Override
                    public void accept(WifiInfo it) {
                        if (presenter.prepareConnect(it)){
                            WifiUtils.connectWifi(it,presenter.connectCallback);
                        }
                    }
                });
    }

}
