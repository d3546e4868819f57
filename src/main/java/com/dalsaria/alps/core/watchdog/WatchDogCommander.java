/*
 * Requests the watch configuration from the index/getconfig web API as soon as it is constructed,
 * and starts the device-record loop when the request ends. On success the JSON response sets the
 * upload limit and both sleep intervals, and passes matching domain filters to the manager. On
 * error the default values stay in place. Both runnables are submitted to the manager's database
 * executor, and each one calls back into this commander to resubmit itself after an exception.
 */
package com.dalsaria.alps.core.watchdog;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.alps.tools.http.AlpsRequest;
import com.dalsaria.alps.tools.http.IAlpsRequest;
import com.dalsaria.alps.tools.http.entity.WatchConfig;
import com.dalsaria.alps.tools.http.entity.WatchFilter;
import com.dalsaria.alps.tools.http.response.WatchConfigResponse;
import com.dalsaria.alps.tools.http.webapi.WebApiConstants;
import com.dalsaria.alps.util.LogUtils;
import com.dalsaria.alps.util.TextUtil;
import com.google.gson.Gson;

/**
 * 看门狗指令
 */
public class WatchDogCommander {
    /**
     * Default values, used until a config response replaces them: 1000 * 60 * 15 = 900000 ms,
     * which is 15 minutes, for both intervals.
     */
    private int sleepTime = 1000 * 60 * 15;
    /**
     * Default upload limit of 20, kept unless the config response supplies another value.
     */
    private int maxUploadNum = 20;
    private int deviceRecordSleepTime = 1000 * 60 * 15;

    public WatchDogCommander() {
        // Because the request starts here, device recording begins when the config request
        // completes, not when startWatching is called.
        initConfig();
    }

    private void initConfig() {
        AlpsRequest alpsRequest = new AlpsRequest();
        alpsRequest.setUrl(WebApiConstants.formatHttpWebApi("index/getconfig"));
        alpsRequest.get();
        alpsRequest.start(new IAlpsRequest() {
            @Override
            public void onError(Exception e) throws Exception {
                e.printStackTrace();
                // On a failed request the default values remain and device recording still starts.
                startDeviceRecord();
            }

            @Override
            public void onResponse(String response) throws Exception {
                if (LogUtils.DEBUG) {
                    LogUtils.d("yl", getClass().getSimpleName() + "---" + "UPLOAD_CONFIG----" + response);
                }
                Gson gson = new Gson();
                WatchConfig watchConfig = gson.fromJson(response, WatchConfigResponse.class).getWatchConfig();
                setMaxUploadNum(watchConfig.getMaxUpload());
                // Config intervals are in seconds; for example, 900 becomes 900000 ms. The int
                // product holds only for values up to 2147483 seconds.
                setSleepTime(watchConfig.getSleepTime() * 1000);
                setDeviceRecordSleepTime(watchConfig.getDevicePollSleepTime() * 1000);
                if (LogUtils.DEBUG) {
                    LogUtils.d("yl", getClass().getSimpleName() + "---" + "watchConfig---" + watchConfig);
                }
                for (WatchFilter watchFilter : watchConfig.getFilterList()) {
                    String filterDomain = watchFilter.getDomain();
                    if (LogUtils.DEBUG) {
                        LogUtils.d("yl", getClass().getSimpleName() + "---" + "filter domain---" + filterDomain + " currentDomain: " + WebApiConstants.getCurrentDomain());
                    }
                    // A filter applies when its domain is non-empty and is a substring of the
                    // current domain; for example, a filter domain "shop" matches any current
                    // domain that contains "shop". Each matching filter is passed to
                    // generateFilterList in list order, so several can apply.
                    if (!TextUtil.isEmpty(filterDomain) && WebApiConstants.getCurrentDomain().contains(filterDomain)) {
                        if (LogUtils.DEBUG) {
                            LogUtils.d("yl", getClass().getSimpleName() + "---" + "filter domain inside---" + filterDomain + " currentDomain inside: " + WebApiConstants.getCurrentDomain());
                        }
                        AlpsManager.getInstance().generateFilterList(watchFilter.getFilter());
                    }
                }
                // Device recording starts here on success only after the limits, intervals and
                // filters above have been applied.
                startDeviceRecord();
            }
        });
    }

    public int getDeviceRecordSleepTime() {
        return deviceRecordSleepTime;
    }

    public int getMaxUploadNum() {
        return maxUploadNum;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setDeviceRecordSleepTime(int deviceRecordSleepTime) {
        this.deviceRecordSleepTime = deviceRecordSleepTime;
    }

    public void setMaxUploadNum(int maxUploadNum) {
        this.maxUploadNum = maxUploadNum;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    /**
     * Each call queues a new DeviceRecordRunnable; the runnable calls this again after an
     * exception, so every failure puts a fresh loop on the executor.
     */
    void startDeviceRecord() {
        AlpsManager.getInstance().getDbExecutor().execute(new DeviceRecordRunnable(this));
    }

    void startWatchDog() {
        AlpsManager.getInstance().getDbExecutor().execute(new WatchDogRunnable(this));
    }

    /**
     * Starts only the upload and cleanup loop; device recording is started by the config request
     * in the constructor.
     */
    public void startWatching() {
        startWatchDog();
    }
}
