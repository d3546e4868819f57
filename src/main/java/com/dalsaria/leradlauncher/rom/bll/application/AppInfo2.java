/*
 * Supplies device and app identity values (serial, device id, MAC address, channel, version code
 * and version name) from one shared instance, computing most of them on first request and caching
 * them in fields. Null marks a string field as not yet computed, and -1 does the same for
 * versionCode, so a source that itself returns null or -1 is queried again on every call.
 */
package com.dalsaria.leradlauncher.rom.bll.application;

import android.app.Application;

import com.dalsaria.edeviceid.DeviceIdInitializer;
import com.dalsaria.edeviceid.DeviceInfoUtil;
import com.dalsaria.edeviceid.EncryptUtil;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.util.SpecialDeviceUtil;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.dalsaria.ralrerix.device.DeviceInfo2;

public class AppInfo2 {
    private String  serial;
    private String  deviceId;
    private String  macAddress;
    private String  channel;
    private int     versionCode     = -1;

    /**
     * Java initializes Holder only when getInstance first touches it, so the instance is created
     * lazily and only once per class loader.
     */
    private static class Holder {
        private static AppInfo2 instance = new AppInfo2();
    }

    public static AppInfo2 getInstance() {
        return AppInfo2.Holder.instance;
    }


    public String getSerial() {
        if (serial == null) {
            serial = PackageUtils2.getBlankValue();
        }
        return serial;
    }

    public String getDeviceId() {
        if (deviceId == null) {
            ProviderApplication application = ProviderApplication.INSTANCE;
            Application androidApplication = application.getApplication();
            // On this special device the id is the encryption of five values joined with no
            // separator, in the order version code, package name, serial, channel, process package
            // name; any change in that order yields a different id.
            if (SpecialDeviceUtil.getSpecialDevice() == SpecialDeviceUtil.SpecialDevice.Philips_Tv918) {
                String channel = DeviceInfoUtil.getChannel();
                String processPackageName = DeviceInfoUtil.getProcessPackageName(androidApplication);
                String packageName = DeviceInfoUtil.getPackageName();
                String androidVersionCode = DeviceInfoUtil.getAndroidVersionCode();
                String deviceSerialNumber = DeviceInfoUtil.getDeviceSerialNumber();

                String s = androidVersionCode + packageName + deviceSerialNumber + channel + processPackageName;

                deviceId = EncryptUtil.getInstance().encrypt(s);
            } else {
                // On every other device the library is first initialized with this app's package
                // name, version code as a string, version name, channel and extra data, and only
                // then is the device id read.
                DeviceIdInitializer.init(androidApplication, androidApplication.getPackageName(), application.getVersionInfo().getVersionCode()+"", application.getVersionInfo().getVersionName(), ChannelUtils.getChannel(), application.getDeviceIdExtra());
                deviceId = DeviceInfoUtil.getDeviceId(application.getApplication());
            }
        }
        return deviceId;
    }

    public String getMacAddress() {
        if (macAddress == null) {
            macAddress = DeviceInfo2.getMacAddress(ProviderApplication.INSTANCE.getApplication());
        }
        return macAddress;
    }

    /**
     * Not cached: each call asks ChannelUtils again.
     */
    public String getChannel() {
        return ChannelUtils.getChannel();
    }

    public int getVersionCode() {
        if (-1 == versionCode) {
            versionCode = PackageUtils2.getAppVersionCode();
        }
        return versionCode;
    }

    /**
     * Returns the app version name from PackageUtils2, cached in the field named channel;
     * getChannel never reads this field.
     */
    public String getChannelName() {
        if (channel == null) {
            channel = PackageUtils2.getAppVersionName();
        }
        return channel;
    }
}
