/*
 * Starts device information collection: each doTask call queues a new DeviceTaskRunnable on the
 * shared database executor. The constructor does nothing else, since init is empty.
 */
package com.dalsaria.alps.core.task.device;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.alps.core.task.base.AbstractBaseTask;

/**
 * 设备信息收集
 */

public class DeviceTask extends AbstractBaseTask {

    public DeviceTask() {
        init();
    }

    public void doTask() {
        AlpsManager.getInstance().getDbExecutor().execute(new DeviceTaskRunnable());
    }

    private void init() {

    }
}
