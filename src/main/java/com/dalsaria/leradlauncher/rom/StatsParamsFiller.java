/*
 * Fills each outgoing HttpRequest with device and user parameters. fill reads a device-info
 * singleton and builds a map of hardware identifiers, an encrypted timestamp, an encrypted random
 * string and a hash signature, then wraps that map in a DefinedParams object. A second map of
 * manufacturer, user and serial values goes to setExtraParams. No state is kept between calls, so
 * each call draws a fresh time and random string.
 */
package com.dalsaria.leradlauncher.rom;

import android.os.Build;
import android.provider.Settings;

import com.dalsaria.alps.net.request.HttpRequest;
import com.dalsaria.alps.net.request.filler.RequestParamsFiller;
import com.dalsaria.alps.tools.database.entity.DefinedParams;
import com.dalsaria.alps.tools.database.entity.builder.DefinedParamsBuilder;
import com.dalsaria.edeviceid.DeviceIdUtils;
import com.dalsaria.ralrerix.util.ServerTime;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContext;
import com.dalsaria.leard.leradlauncher.provider.core.app.util.EncryptUtils;
import com.dalsaria.leard.leradlauncher.provider.core.app.util.NetworkUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.util.FileIdUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserSession;
import com.dalsaria.leradlauncher.rom.bll.core.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.bll.core.RomManager;
import com.dalsaria.leradlauncher.rom.bll.helper.ActivationManager;

import java.util.HashMap;
import java.util.Random;

public class StatsParamsFiller implements RequestParamsFiller {
    @Override
    public void fill(HttpRequest request) {
        DeviceInfo2 deviceInfo = DeviceInfo2.getInstance();
        // timeMillis and randomString are taken once, so the encrypted times and randstr entries
        // and the sign below all use the same values within one request.
        long timeMillis = System.currentTimeMillis();
        String randomString = randomString(5);

        // 扩展数据
        HashMap<String, String> tcookieExtra = new HashMap<>(2);
        tcookieExtra.put("cpuserial", DeviceIdUtils.getCpuSerial());
        tcookieExtra.put("wifimac", NetworkUtils2.formatMac(RomManager.getInstance().network.getWifiMac()));
        tcookieExtra.put("androidID", getAndroidId());
        // If the first encrypt call throws, the second put is skipped too, so neither times nor
        // randstr is added; the request still carries sign and the other entries.
        try {
            tcookieExtra.put("times", EncryptUtils.getInstance().encrypt(timeMillis + ""));
            tcookieExtra.put("randstr", EncryptUtils.getInstance().encrypt(randomString));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sign hashes a fixed prefix joined with the plain MAC, timeMillis and randomString,
        // not the encrypted forms put above.
        tcookieExtra.put("sign", FileIdUtils.hash("SIGN_SALT_PLACEHOLDER" + deviceInfo.getMacAddress() + timeMillis + randomString));

        //1.请求参数
        request.setDefinedParams((DefinedParams) new DefinedParamsBuilder()
                .setBrand(Build.BRAND)//机器商
                .setModel(Build.MODEL)//机器型号
                .setChannel(ActivationManager.getChannelName())
                .setProductKey(deviceInfo.getProductKey())
                .setDeviceId(deviceInfo.getDeviceId())
                .setPlatformType(String.valueOf(deviceInfo.getPlatformType()))
                .setMac(deviceInfo.getMacAddress())//机器Mac
                .setServerTime(String.valueOf(ServerTime.getServerTime()))
                .setServerTimeText(ServerTime.getServerTimeText())
                .setInstallTime(ServerTime.getInstallTime())
                .setExtra(tcookieExtra)//tcookie
                .build()
        );

        //2.扩展参数
        HashMap<String, String> extra = new HashMap<>(4);
        // This map is attached with setExtraParams, apart from the DefinedParams built above;
        // launcherversion reuses the platform type that is also sent as platformType.
        extra.put("boxfactory", Build.MANUFACTURER);//设备制造商
        extra.put("userid", String.valueOf(UserSession.getUserId()));
        extra.put("launcherversion", String.valueOf(deviceInfo.getPlatformType()));
        extra.put("cpu_imei", deviceInfo.getSerialNumber());
        request.setExtraParams(extra);
    }

    /**
     * Each of the length characters is picked uniformly from 36 digits and lowercase letters; for
     * example nextInt returning 10 selects 'a'. A length of 0 gives an empty string.
     */
    private String randomString(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        String str = "0123456789abcdefghijklmnopqrstuvwxyz";

        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            char charAt = str.charAt(number);
            sb.append(charAt);
        }

        return sb.toString();
    }

    /**
     * Any exception or a null lookup leaves the literal "unknow", so fill never puts a null
     * androidID into the map.
     */
    private String getAndroidId() {
        String androidId = null;
        try {
            androidId = Settings.System.getString(AppContext.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }

        if (androidId == null) {
            androidId = "unknow";
        }

        return androidId;
    }

}
