/*
 * Runs the upload-and-cleanup loop. Each pass sleeps 5 seconds when instant upload is configured,
 * or the manager's watching interval otherwise, then uploads and deletes. An exception ends the
 * loop and asks the commander to submit a new runnable.
 */
package com.dalsaria.alps.core.watchdog;

import com.dalsaria.alps.AlpsManager;

/**
 * 任务指令
 */
public class WatchDogRunnable implements Runnable {

    private WatchDogCommander watchDogCommander;

    public WatchDogRunnable(WatchDogCommander watchDogCommander) {
        this.watchDogCommander = watchDogCommander;
    }

    @Override
    public void run() {
        try {
            while (true) {
                if (AlpsManager.getInstance().getConfig().isUploadInstant()) {
                    Thread.sleep(5000);
                } else {
                    Thread.sleep(AlpsManager.getInstance().getWatchingSleepTime());
                }
                AlpsManager.getInstance().upload();    //1. 上传

                AlpsManager.getInstance().delete();    //2. 清理
            }
        } catch (Exception e) {
            watchDogCommander.startWatchDog();
            e.printStackTrace();
        }
    }
}
