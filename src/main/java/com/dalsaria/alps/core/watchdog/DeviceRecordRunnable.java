/*
 * Runs the device-parameter collection loop on an executor thread: it calls doDeviceTask, sleeps
 * for the manager's device-record interval and repeats until an exception ends it, when it asks
 * the commander to submit a fresh runnable.
 */
package com.dalsaria.alps.core.watchdog;

import com.dalsaria.alps.AlpsManager;

/**
 * 心跳时间（循环采集设备参数时间） 默认15分钟
 */
public class DeviceRecordRunnable implements Runnable {
    private WatchDogCommander watchDogCommander;

    public DeviceRecordRunnable(WatchDogCommander watchDogCommander) {
        this.watchDogCommander = watchDogCommander;

    }

    @Override
    public void run() {
        try {
            while (true) {
                AlpsManager.getInstance().doDeviceTask();
                Thread.sleep(AlpsManager.getInstance().getDeviceRecordSleepTime());
            }
        } catch (Exception e) {
            watchDogCommander.startDeviceRecord();
            e.printStackTrace();
        }
    }
}
