/*
 * Shows one Wi-Fi network's name, connection status, signal strength, security capabilities and
 * local IP address, with one button that reports the entry to an action listener and one that
 * closes the dialog. onCreate fills the views from the WifiInfo and the connecting flag, then
 * registers for WifiConningEvent on the event bus and attaches a ConnectingSubscriber that updates
 * the status and IP as events arrive. Closing through dismiss() unregisters that subscription,
 * which stops further updates to these views.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.dalsaria.gonzalez.layout.GonConstraintLayout;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.bean.event.WifiConningEvent;
import com.yangqi.rom.launcher.free.R;

import java.util.Objects;

/**
 * WIFI信息的Dialog
 */
public class WifiInfoDialog extends Dialog implements View.OnFocusChangeListener {

    /**
     * Package-private so ConnectingSubscriber, in the same package, can update these when events
     * arrive.
     */
    GonTextView statusText;
    GonTextView ipText;
    /**
     * True while the connection is still in progress; the IP line stays empty until it turns
     * false.
     */
    boolean connecting;
    private OnActionListener actionListener;
    private GonTextView titleText;
    private GonTextView signalText;
    private GonTextView encryptText;
    private GonTextView cancelSaveButton;
    private GonTextView closeButton;
    private WifiInfo wifiInfo;
    private RxRequestHelper<WifiConningEvent> connectSubscription;

    public WifiInfoDialog(Context context, WifiInfo wifiInfo, boolean connecting) {
        super(context, R.style.WifiDialogStyle);
        this.wifiInfo = wifiInfo;
        this.connecting = connecting;
    }

    /**
     * 将32位ip地址转成xxx.xxx.xxx.xxx格式的字符串
     */
    private String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF)
                + "." + (ip >> 24 & 0xFF);
    }

    /**
     * Returns an empty string when the Wi-Fi service or its connection info is unavailable;
     * otherwise it formats the connection's int address through intToIp.
     */
    public String getLocalIp() {
        WifiManager wm = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return "";
        } else {
            android.net.wifi.WifiInfo wi = wm.getConnectionInfo();
            if (wi == null) {
                return "";
            }
            int ip = wi.getIpAddress();

            return intToIp(ip);
        }
    }

    @Override
    public void dismiss() {
        // Unregisters the event subscription before closing, so ConnectingSubscriber stops writing
        // to this dialog's views; the field is still null if onCreate never ran.
        if (connectSubscription != null) {
            EventBus.getInstance().unregister(WifiConningEvent.class, connectSubscription);
        }
        super.dismiss();
    }

    public void setOnActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_wifi_info);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }

        titleText = findViewById(R.id.adapter_wifi_info_title_tv);
        statusText = findViewById(R.id.adapter_wifi_info_status_tv);
        signalText = findViewById(R.id.adapter_wifi_info_signal_strength_tv);
        encryptText = findViewById(R.id.adapter_wifi_info_encrypt_tv);
        ipText = findViewById(R.id.adapter_wifi_info_ip_tv);
        cancelSaveButton = findViewById(R.id.adapter_wifi_info_cancel_save_tv);
        cancelSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports this dialog's entry to the listener if one is set, then closes the
                // dialog either way.
                if (actionListener != null) {
                    actionListener.onAction(v, wifiInfo);
                }
                WifiInfoDialog.this.dismiss();
            }
        });
        closeButton = findViewById(R.id.adapter_wifi_info_close_tv);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WifiInfoDialog.this.dismiss();
            }
        });
        GonConstraintLayout bg = findViewById(R.id.wifi_info_bg);

        cancelSaveButton.setOnFocusChangeListener(this);
        closeButton.setOnFocusChangeListener(this);

        titleText.setText(wifiInfo.SSID);
        statusText.setText(connecting ? "正在链接中" : "已连接");
        String str;
        // Buckets the signal by absolute level: for example level -65 gives 65, which is not below
        // 60 but is below 70, so the third label is shown; 80 or more gives the last label.
        if (Math.abs(wifiInfo.level) < 50) {
            str = "极强";
        } else if (Math.abs(wifiInfo.level) < 60) {
            str = "强";
        } else if (Math.abs(wifiInfo.level) < 70) {
            str = "较强";
        } else if (Math.abs(wifiInfo.level) < 80) {
            str = "中";
        } else {
            str = "弱";
        }
        signalText.setText(str);
        encryptText.setText(wifiInfo.capabilities);
        ipText.setText(connecting ? "" : getLocalIp());

        // Registered after every view is found, because the subscriber writes statusText and
        // ipText as soon as events arrive.
        connectSubscription = EventBus.getInstance().register(WifiConningEvent.class);
        connectSubscription.getProcessor()
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new ConnectingSubscriber(this, Objects.requireNonNull(connectSubscription)));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the button whose focus changed is recoloured.
        if (v == cancelSaveButton) {
            cancelSaveButton.setTextColor(hasFocus ? 0xFF333333 : 0xFFF1F1F1);
        }
        if (v == closeButton) {
            closeButton.setTextColor(hasFocus ? 0xFF333333 : 0xFFF1F1F1);
        }
    }

    public interface OnActionListener {
        void onAction(View itemView, WifiInfo wifiInfo);
    }
}
