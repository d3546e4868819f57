/*
 * Gathers device identifiers and environment facts for one process-wide instance. Most values are
 * computed on first request and kept in fields, while network type, IP address and OS version are
 * read fresh on every call. The device id has two paths: one special device model encodes five
 * local identifiers through DeviceIdEncoder, and every other device first initialises
 * DeviceIdManager with app, activation and channel details. Several getters read the Application
 * through AppContext, so it must already hold one.
 */
package com.dalsaria.leradlauncher.rom.bll.core;

import android.app.Application;
import android.app.UiModeManager;
import android.content.res.Configuration;
import android.os.Build;

import com.dalsaria.edeviceid.DeviceIdEncoder;
import com.dalsaria.edeviceid.DeviceIdManager;
import com.dalsaria.edeviceid.DeviceIdUtils;
import com.dalsaria.ralrerix.util.ServerTime;
import com.dalsaria.leard.leradlauncher.provider.common.app.AppContext;
import com.dalsaria.leard.leradlauncher.provider.common.app.util.NetworkUtils2;
import com.dalsaria.leard.leradlauncher.provider.common.app.util.PackageUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.util.SpecialDeviceUtil;
import com.dalsaria.leradlauncher.rom.bll.activation.ActivationManager;

public class DeviceInfo2 {
    private String deviceType;
    private String serialNumber;
    private String deviceId;
    private String productKey;
    private String macAddress;
    /**
     * -1 means not yet loaded; if PackageUtils itself returns -1, every call queries it again.
     */
    private int platformType = -1;

    public static DeviceInfo2 getInstance() {
        return DeviceInfo2.InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getInstance call, and class initialisation runs
     * once, so exactly one instance exists.
     */
    private static class InstanceHolder {
        private static DeviceInfo2 INSTANCE = new DeviceInfo2();
    }


    public String getSerialNumber() {
        // Caching keys on null, so a null result from PackageUtils is fetched again on the next
        // call.
        if (null == serialNumber) {
            serialNumber = PackageUtils.getSerialNumber();
        }
        return serialNumber;
    }

    public String getDeviceId() {
        if (deviceId == null) {
            AppContext appContext = AppContext.getInstance();
            Application application = appContext.getApplication();
            SpecialDeviceUtil.SpecialDevice specialDevice = SpecialDeviceUtil.getSpecialDevice();
            // The five identifiers are joined in a fixed order (MAC, device id, CPU id, IMEI,
            // Android id) before encoding, so reordering changes the result; a null identifier is
            // appended as the text "null".
            if (SpecialDeviceUtil.SpecialDevice.Philips_Tv918 == specialDevice) {
                String imeiValue = DeviceIdUtils.getImei();
                String androidIdValue = DeviceIdUtils.getAndroidId(application);
                String deviceIdValue = DeviceIdUtils.getDeviceId();
                String locMacValue = DeviceIdUtils.getLocalMac();
                String systemCpuIdValue = DeviceIdUtils.getCpuId();
                StringBuilder DSValue = new StringBuilder();
                DSValue.append(locMacValue);
                DSValue.append(deviceIdValue);
                DSValue.append(systemCpuIdValue);
                DSValue.append(imeiValue);
                DSValue.append(androidIdValue);
                deviceId = DeviceIdEncoder.getInstance().encode(DSValue.toString());
            }else {
                // Initialisation runs right before getUniqueDeviceId on this path; the version
                // code becomes text by concatenation, so 120 is passed as "120".
                DeviceIdManager.init(application, application.getPackageName(), "" + appContext.getVersionInfo().getVersionCode(),
                        appContext.getVersionInfo().getVersionName(), ActivationManager.getActivationKey(), appContext.getChannel());
                deviceId = DeviceIdUtils.getUniqueDeviceId(appContext.getApplication());
            }
        }
        return deviceId;
    }


    public String getDeviceType() {
        if (null == deviceType) {
            UiModeManager uiModeManager = (UiModeManager) AppContext
                    .getInstance().getApplication().getSystemService(android.content.Context.UI_MODE_SERVICE);
            // Only television UI mode gives "tv"; any other mode, or no UiModeManager, gives
            // "unKnown", and either value is cached, so later mode changes aren't seen.
            if (null != uiModeManager && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                deviceType = "tv";
            } else {
                deviceType = "unKnown";
            }
        }
        return deviceType;
    }

    public String getProductKey() {
        if (null == productKey) {
            productKey = ServerTime.getProductKey(AppContext.getInstance().getApplication());
        }
        return productKey;
    }

    public String getNetworkType() {
        String networkType;
        Application application = AppContext.getInstance().getApplication();
        if (NetworkUtils2.isWifi(application)) {
            networkType = ("wifi");
        } else {
            // String.valueOf turns the numeric network type into text, so callers get either
            // "wifi" or a number as a string.
            networkType = String.valueOf(NetworkUtils2.getNetworkType(application));
        }

        return networkType;
    }

    public String getIpAddress() {
        return NetworkUtils2.getIpAddress(AppContext.getInstance().getApplication());
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public int getPlatformType() {
        if (-1 == platformType) {
            platformType = PackageUtils.getPlatformType();
        }
        return platformType;
    }

    public String getMacAddress() {
        if (null == macAddress) {
            macAddress = PackageUtils.getMacAddress();
        }
        return macAddress;
    }
}
