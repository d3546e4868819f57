package com.dalsaria.alps.tools.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Upload settings from the statistics server: batch size, upload and device-poll intervals in
 * seconds, and the per-domain event filters.
 */
public class WatchConfig {

    private int maxUpload;

    private int sleepTime;

    private int devicePollSleepTime;

    private List<WatchFilter> filterList = new ArrayList<>();

    public int getMaxUpload() {
        return maxUpload;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public int getDevicePollSleepTime() {
        return devicePollSleepTime;
    }

    public List<WatchFilter> getFilterList() {
        return filterList;
    }
}
