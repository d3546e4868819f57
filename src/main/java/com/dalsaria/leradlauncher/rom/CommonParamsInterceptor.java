/*
 * Attaches a shared set of parameters to each outgoing stats request: device identifiers, an
 * encrypted timestamp and random string, an MD5 signature, and app, ROM and user details. The
 * request is filled in two parts. One part is a defined-params object built from device and app
 * info, with the identifier map nested inside it. The other is a separate extra-params map. The
 * timestamp and random string are made once per request and feed both the encrypted fields and the
 * signature. RalrerixApplication installs this on the stats manager before that manager is
 * initialised.
 */
package com.dalsaria.leradlauncher.rom;

import android.os.Build;
import android.provider.Settings;

import com.dalsaria.alps.tools.database.entity.builder.DefinedParamsBuilder;
import com.dalsaria.alps.tools.http.AlpsRequest;
import com.dalsaria.alps.tools.http.interceptor.RequestParamsInterceptor;
import com.dalsaria.edeviceid.DeviceIdHelper;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.DesCipher;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.NetworkHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.util.Md5Util;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;

import java.util.HashMap;
import java.util.Random;

public class CommonParamsInterceptor implements RequestParamsInterceptor {

    /**
     * Reads the Android ID from system settings through the provider application's context. An
     * exception or a null result yields the literal "unknow".
     */
    private String getAndroidId() {
        String androidId = null;
        try {
            androidId = Settings.System.getString(ProviderApplication.INSTANCE.getContext().getContentResolver(), Settings.System.ANDROID_ID);
        } catch (Exception e) {
        }
        return androidId == null ? "unknow" : androidId;
    }

    /**
     * Draws each of count characters uniformly from the 36 digits and lowercase letters, so count
     * 5 gives a value like "a3k9z". A count of zero or less gives an empty string.
     */
    private String randomAlphanumeric(int count) {
        String base = "0123456789abcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < count; ++i) {
            stringBuilder.append(base.charAt(random.nextInt(base.length())));
        }
        return stringBuilder.toString();
    }

    @Override
    public void onRequestInterceptor(AlpsRequest alpsRequest) {
        AppInfo2 appInfo = AppInfo2.getInstance();
        long timeMillis = System.currentTimeMillis();
        // Computed once so the encrypted randstr and the signature use the same five characters.
        String randomAlphabet = randomAlphanumeric(5);

        HashMap paramHashMap = new HashMap<>(2);
        paramHashMap.put("cpuserial", DeviceIdHelper.getCpuSerial());
        paramHashMap.put("wifimac", NetworkHelper.getWifiMac(BllApplication.INSTANCE.applicationConfiguration.getApplication()));//Wifimac
        paramHashMap.put("androidID", getAndroidId());
        // If encryption throws, times and randstr are left out, but the signature below is still
        // added.
        try {
            paramHashMap.put("times", DesCipher.getInstance().encrypt(String.valueOf(timeMillis)));//时间戳
            paramHashMap.put("randstr", DesCipher.getInstance().encrypt(randomAlphabet));//随机字符串
        } catch (Exception e) {
            e.printStackTrace();
        }

        String secretString = "SIGN_SALT_PLACEHOLDER";
        // The signature uses the plain, unencrypted values. It is the MD5 of the fixed salt, then
        // the channel name, then the millisecond count, then the random string, concatenated in
        // that order.
        paramHashMap.put("sign", Md5Util.md5(secretString + appInfo.getChannelName() + timeMillis + randomAlphabet));//签名

        DefinedParamsBuilder definedParamsBuilder = new DefinedParamsBuilder();
        definedParamsBuilder.buildBrand(Build.BRAND);//品牌
        definedParamsBuilder.buildRomModel(Build.MODEL);
        definedParamsBuilder.buildChannel(ChannelUtils.getChannel());//渠道
        definedParamsBuilder.buildMac(appInfo.getMacAddress());
        definedParamsBuilder.buildEDeviceId(appInfo.getDeviceId());
        definedParamsBuilder.buildVCode(String.valueOf(appInfo.getVersionCode()));
        definedParamsBuilder.buildVName(appInfo.getChannelName());
        definedParamsBuilder.buildRomVerCode(String.valueOf(com.dalsaria.ralrerix.device.DeviceInfo2.getRomVersionCode()));
        definedParamsBuilder.buildRomVerName(com.dalsaria.ralrerix.device.DeviceInfo2.getRomVersionName());
        definedParamsBuilder.buildRomModelNumber(com.dalsaria.ralrerix.device.DeviceInfo2.getModel());
        // The identifier map travels nested inside the defined params rather than as top-level
        // fields.
        definedParamsBuilder.buildHashMap(paramHashMap);
        alpsRequest.setDefinedParams(definedParamsBuilder.build());

        // Manufacturer, user id, version code and serial go in a separate map on the request.
        HashMap<String, String> extraParamsHashMap = new HashMap<>(4);
        extraParamsHashMap.put("boxfactory", Build.MANUFACTURER);
        extraParamsHashMap.put("userid", String.valueOf(UserUtil.getUserId2()));
        extraParamsHashMap.put("launcherversion", String.valueOf(appInfo.getVersionCode()));
        extraParamsHashMap.put("cpu_imei", appInfo.getSerial());
        alpsRequest.setExtraParams(extraParamsHashMap);
    }
}
