/*
 * Gathers one device status snapshot on a background thread and records it. run calls getCpuInfo,
 * which reads the CPU temperature and memory figures from /proc through ShellUtil. It then queries
 * the external storage and data partitions with StatFs through the two static helpers. It fills
 * the DeviceInfo field, copies its values into a string map and passes that map to
 * AlpsManager.record under the type "device_status". Ratios are formatted to four decimals by
 * getDecimalFormat.
 */
package com.dalsaria.alps.core.task.device;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.alps.tools.http.entity.DeviceInfo;
import com.dalsaria.alps.util.ShellUtil;
import com.dalsaria.alps.util.TextUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;

public class DeviceTaskRunnable implements Runnable {

    /**
     * Filled by getCpuInfo and then read back to build the recorded map; one runnable owns one
     * instance.
     */
    private DeviceInfo deviceInfo = new DeviceInfo();
    /**
     * Both arrays hold bytes: [0] is the total and [1] is the available space. They are refreshed
     * on each getCpuInfo call.
     */
    private long[] sdCardSpaceInfo;
    private long[] cacheSpaceInfo;

    /**
     * 采集CPU信息
     */
    private void getCpuInfo() {
        //CPU信息
        ShellUtil.CommandResult commandResult = ShellUtil.execCmd("cat /proc/mstar_dvfs/temperature", false);
        // Takes the text after the first colon of the first line containing CPU_0_temp, untrimmed.
        // The value stays null if no line matches.
        String[] array = commandResult.successMsg.split("\n");
        String cupTemperature = null;
        for (String s : array) {
            if (s.contains("CPU_0_temp")) {
                cupTemperature = s.split(":")[1];
                break;
            }
        }
        deviceInfo.setCpuTemperature(cupTemperature);

        // 内存信息
        ShellUtil.CommandResult memInfo = ShellUtil.execCmd("cat /proc/meminfo", false);
        // The loop keeps MemTotal in cacheUsedNew and MemFree in canCache, both in kB with the
        // unit stripped, and stops once both are found.
        String[] mem = memInfo.successMsg.split("\n");
        String cacheUsedNew = null;
        String canCache = null;
        for (String s : mem) {
            if (s.contains("MemTotal")) {
                cacheUsedNew = s.split(":")[1].replace("kB", "").trim();
            } else if (s.contains("MemFree")) {
                canCache = s.split(":")[1].replace("kB", "").trim();
            }
            if (!TextUtil.isEmpty(cacheUsedNew) && !TextUtil.isEmpty(canCache)) {
                break;
            }
        }
        // A missing line falls back to "0", so the parses below see a number.
        if (TextUtils.isEmpty(cacheUsedNew)) {
            cacheUsedNew = "0";
        }

        if (TextUtils.isEmpty(canCache)) {
            canCache = "0";
        }

        // 内存已用空间
        int cacheUsedSpace = 0;
        try {
            // Used memory in kB, for example MemTotal 2048000 minus MemFree 512000 gives 1536000.
            cacheUsedSpace = (Integer.parseInt(cacheUsedNew) - Integer.parseInt(canCache));
            deviceInfo.setCacheUsed(String.valueOf(cacheUsedSpace));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // 内存总空间
        deviceInfo.setCacheTotal(cacheUsedNew);

        // This is float division, so 1536000 / 2048000 gives 0.75, which is formatted as "0.7500".
        // A total of "0" gives NaN rather than an exception.
        float f = (float) (Integer.parseInt(cacheUsedNew) - Integer.parseInt(canCache)) / Integer.parseInt(cacheUsedNew);
        //内存使用率
        deviceInfo.setCacheUsedPercent(getDecimalFormat(f));


        //获取sd卡空间信息
        sdCardSpaceInfo = getSDcardSpace();
        //获取内存空间信息
        cacheSpaceInfo = getCacheSpace();
        long deviceAllSpace;
        long deviceUserSpace;
        // Equal totals are taken to mean both paths sit on the same storage, so it is counted
        // once. For example, 16 GB and 16 GB gives 16 GB, not 32.
        if (sdCardSpaceInfo[0] == cacheSpaceInfo[0]) {
            deviceAllSpace = sdCardSpaceInfo[0];
            deviceUserSpace = sdCardSpaceInfo[0] - sdCardSpaceInfo[1];
        } else {
            deviceAllSpace = sdCardSpaceInfo[0] + cacheSpaceInfo[0];
            deviceUserSpace = sdCardSpaceInfo[0] + cacheSpaceInfo[0] - sdCardSpaceInfo[1] - cacheSpaceInfo[1];
        }

        // Bytes to MiB by integer division, truncating any remainder, for example 17179869184
        // bytes becomes 16384.
        deviceInfo.setDeviceSpaceTotal(deviceAllSpace / 1024 / 1024 + "");
        deviceInfo.setDeviceSpaceUsed(deviceUserSpace / 1024 / 1024 + "");

        //空间使用率
        float floatSpaceUsedPercent =
                (float) Integer.parseInt(deviceUserSpace / 1024 / 1024 + "") / Integer.parseInt(deviceAllSpace / 1024 / 1024 + "");
        deviceInfo.setSpaceUsedPercent(getDecimalFormat(floatSpaceUsedPercent));

        HashMap<String, String> deviceMap = new HashMap<>(16);
        deviceMap.put("model", "device_status");
        deviceMap.put("function", "device_info");
        deviceMap.put("cpu_temp", deviceInfo.getCpuTemperature());
        deviceMap.put("cache_total", deviceInfo.getCacheTotal());
        deviceMap.put("cache_used", deviceInfo.getCacheUsed());
        deviceMap.put("cache_used_percent", deviceInfo.getCacheUsedPercent());
        deviceMap.put("space_total", deviceInfo.getDeviceSpaceTotal());
        deviceMap.put("space_used", deviceInfo.getDeviceSpaceUsed());
        deviceMap.put("space_used_percent", deviceInfo.getSpaceUsedPercent());
        // elapsedRealtime counts milliseconds since boot, including deep sleep. Dividing by 1000
        // reports whole seconds.
        deviceMap.put("system_run_time", String.valueOf(SystemClock.elapsedRealtime() / 1000)); // 系统运行时间

        AlpsManager.getInstance().record(deviceMap, "device_status");

    }

    /**
     * 获取SD卡空间
     *
     * @return long [0]总空间 long [1]可用空间
     */
    public static long[] getSDcardSpace() {
        // Stays {0, 0} if any StatFs step throws, so callers always get a two-element array.
        long[] values = {0, 0};
        try {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(externalStorageDirectory.getPath());
            // The block values are held as longs before multiplying, so the byte products are
            // computed in 64-bit.
            long blockSize = statFs.getBlockSize();
            long blockCount = statFs.getBlockCount();
            long availableBlockCount = statFs.getAvailableBlocks();
            values[0] = blockSize * blockCount;
            values[1] = blockSize * availableBlockCount;

        } catch (Exception e) {
            // nothing
        }
        return values;
    }

    /**
     * 获取系统磁盘空间
     *
     * @return long [0]总空间 long [1]可用空间
     */
    public static long[] getCacheSpace() {
        // Same shape and fallback as getSDcardSpace, but for the data partition.
        long[] values = {0, 0};
        try {
            File dataDirectory = Environment.getDataDirectory();
            StatFs dataFs = new StatFs(dataDirectory.getPath());
            long dataBlockSize = dataFs.getBlockSize();
            long dataBlockCount = dataFs.getBlockCount();
            long dataAvailableCount = dataFs.getAvailableBlocks();
            values[0] = dataBlockCount * dataBlockSize;
            values[1] = dataAvailableCount * dataBlockSize;
        } catch (Exception e) {
            // nothing
        }
        return values;
    }


    /**
     * 格式化float
     */
    public String getDecimalFormat(float floatData) {
        if (TextUtil.isEmpty(String.valueOf(floatData))) {
            return "0.0000";
        }
        //保留四位小数
        DecimalFormat decimalFormat = new DecimalFormat("0.0000");
        // The pattern gives at least one integer digit and exactly four decimals, using the
        // default locale's decimal separator.
        return decimalFormat.format(floatData);
    }

    @Override
    public void run() {
        // All collection and recording happen here, on the executor thread.
        getCpuInfo();
    }
}
