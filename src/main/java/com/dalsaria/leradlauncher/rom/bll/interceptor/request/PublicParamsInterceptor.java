/*
 * Request interceptor that adds common device, build, channel and network parameters to every
 * request unless the request opts out. The values come from the device info, the app-info
 * singleton, and the user and channel helpers. Requests whose method is exactly Post also get
 * device and user identifiers, even when the common set is skipped. Because it only adds
 * parameters, these values are encrypted and submitted only if it runs before
 * ParamEncryptInterceptor copies the parameters.
 */
package com.dalsaria.leradlauncher.rom.bll.interceptor.request;

import com.dalsaria.ralrerix.device.DeviceInfo2;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.wangjiegulu.dal.request.core.interceptor.IRequestInterceptor;
import com.wangjiegulu.dal.request.core.request.XRequest;

public class PublicParamsInterceptor implements IRequestInterceptor {
    @Override
    public void onRequestIntercept(XRequest request) throws Throwable {
        // Fetched before the skip check because the Post branch below needs it too.
        AppInfo2 mAppInfo = AppInfo2.getInstance();
        if (!request.isSkipPublicParams()) {
            // The chain relies on addParameter returning the request. vname is filled from
            // getChannelName, and from is always the fixed value 3.
            request.addParameter("brand", DeviceInfo2.getBrand())
                    .addParameter("rommodel", DeviceInfo2.getModel())
                    .addParameter("rommodelnumber", DeviceInfo2.getModelNumber())
                    .addParameter("romvercode", DeviceInfo2.getRomVersionCode())
                    .addParameter("romvername", DeviceInfo2.getRomVersionName())
                    .addParameter("pattern", UserUtil.getLauncherMode2())
                    .addParameter("channel", ChannelUtils.getChannel())
                    .addParameter("vcode", mAppInfo.getVersionCode())
                    .addParameter("vname", mAppInfo.getChannelName())
                    .addParameter("network", NetworkUtil.getNetworkType())
                    .addParameter("packagename", ProviderApplication.INSTANCE.getApplication().getPackageName())
                    .addParameter("mac", mAppInfo.getMacAddress())
                    .addParameter("romoutmodel", DeviceInfo2.getRomOutModel())
                    .addParameter("from", 3);
        }

        // The comparison is case-sensitive, so a method reported as POST or post gets neither of
        // these two parameters.
        if ("Post".equals(request.getMethod())) {
            request.addParameter("deviceEid", mAppInfo.getDeviceId());
            request.addParameter("userid", UserUtil.getUserId2());
        }
    }
}
