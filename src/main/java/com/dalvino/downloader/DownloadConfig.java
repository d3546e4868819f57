/*
 * Process-wide settings for the downloader, held in a lazily created singleton, plus static
 * helpers for storage and file modes. init stores the application context, which getCacheDirPath,
 * initInfo and getFileByUrl depend on, so init should run before them. initInfo fills the device
 * and app identity fields from DeviceInfo2. getServerUrl and the two Boolean flags are read from
 * AppPreferences on first use and then cached. The storage helpers query StatFs and return zeros
 * when the query throws.
 */
package com.dalvino.downloader;

import android.content.Context;
import android.os.StatFs;
import android.text.TextUtils;

import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.utils.AppPreferences;
import com.dalvino.downloader.utils.DeviceInfo2;

import java.io.File;
import java.io.IOException;

public class DownloadConfig {
    /**
     * DownloadService compares its running-task count against this limit; with the value 1, only
     * one download runs and later ones wait in the queue.
     */
    private int maxTasks = 1;

    public static Context appContext;

    private static String basePath = "";

    private String serverUrl;
    private String userAgent;
    private String packageName;
    private String deviceId;
    private String mode;
    private String versionCode;
    private String signature;

    /**
     * Tri-state fields: null means the preference has not been read yet, or AppPreferences
     * returned null.
     */
    private Boolean recoverDownloadOnStart = null;
    private Boolean autoCloseService = null;

    private static volatile DownloadConfig instance;

    private String downloadPath = "";
    private String apiKey = "";
    /**
     * download domain
     */
    static final CharSequence host = "files.example";

    static final CharSequence apiHost ="service.example";

    public static String getCacheDirPath() {
        String cacheDirPath = null;
        if (null != appContext) {
            File cacheFile = appContext.getCacheDir();
            if (null != cacheFile) {
                cacheDirPath = cacheFile.getAbsolutePath();
            }
        }
        return cacheDirPath;
    }

    public static long[] getStorageSizes(String storagePath) {
        long[] sizes = {0, 0};
        try {
            File path = new File(storagePath);
            StatFs stat = new StatFs(path.getAbsolutePath());
            // Total bytes go in sizes[0] and available bytes in sizes[1], each as block count
            // times block size. For example, 1000 available blocks of 4096 bytes give 4096000.
            // Both values stay 0 if StatFs throws.
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            long availableBlocks = stat.getAvailableBlocks();
            sizes[0] = totalBlocks * blockSize;
            sizes[1] = availableBlocks * blockSize;
        } catch (Exception e) {
        }
        return sizes;
    }

    /**
     * Uses double-checked locking on the volatile field so that only one instance is created
     * across threads. Unlike init, this does not set appContext.
     */
    static DownloadConfig getInstance() {
        if (instance == null) {
            synchronized (DownloadConfig.class) {
                if (instance == null) {
                    instance = new DownloadConfig();
                }
            }
        }

        return instance;
    }

    private DownloadConfig() {

    }


    public static DownloadConfig init(Context context) {
        // Only the first caller's context is kept, as its application context; later calls leave
        // appContext unchanged.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }

        if (instance == null) {
            synchronized (DownloadConfig.class) {
                if (instance == null) {
                    instance = new DownloadConfig();
                }
            }
        }

        return instance;
    }

    public static long getAvailableMb(String availableDir) {
        try {
            StatFs stat = new StatFs(availableDir);
            long blockSize = stat.getBlockSize();
            // Integer division in two steps truncates to whole megabytes. For example, 5000000
            // bytes / 1024 = 4882, and / 1024 = 4 MB. An exception also yields 0.
            return stat.getAvailableBlocks() * blockSize / 1024 / 1024;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getBasePath() {
        return basePath;
    }

    public static void setBasePath(String mbasePath) {
        basePath = mbasePath;
    }

    public String getServerUrl() {
        if(serverUrl == null) {
            serverUrl = AppPreferences.getChannel();
        }
        return serverUrl;
    }


    public String getApiKey() {
        String k;
        // An empty key is reported as null, so callers check for a single "unset" value.
        if (!TextUtils.isEmpty(apiKey)) {
            k = apiKey;
        } else {
            k = null;
        }

        return k;
    }

    public String getDownloadPath() {
        String k;
        if (!TextUtils.isEmpty(downloadPath)) {
            k = downloadPath;
        } else {
            k = null;
        }
        return k;
    }

    public File getFileByUrl(String url, Context context) {
        // A null context falls back to the stored application context. The file comes from the
        // first stored entry whose url matches, or is null if there is no such entry or its path
        // is empty.
        Context useContext = (context == null) ? appContext : context;
        DownloadEntry entry = EntryDao.getInstance(useContext).queryByUrl(url);
        if (entry == null || TextUtils.isEmpty(entry.filePath)) {
            return null;
        }
        return new File(entry.filePath);
    }

    public int getMaxTasks() {
        return maxTasks;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getStatUrl() {
        // Built on getDownloadPath, which returns null when no path is set; string concatenation
        // then puts the text "null" in front of the suffix.
        return getDownloadPath() + "/apinew/sdkdownnum.php";
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSdkVersion() {
        return mode;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Requires init to have set appContext, because appContext.getPackageName is called directly.
     * The model name loses every space, so "Box One" becomes "BoxOne".
     */
    void initInfo(String serverUrl) {
        this.mode = "0";
        this.userAgent = DeviceInfo2.getModel().replace(" ", "");
        this.serverUrl = serverUrl;
        this.versionCode = Integer.toString(DeviceInfo2.getVersionCode(appContext));
        this.packageName = appContext.getPackageName();
        this.signature = DeviceInfo2.getVersionName(appContext, packageName);
        this.deviceId = DeviceInfo2.getOsVersion();
    }

    public boolean isRecoverDownloadOnStart() {
        if (recoverDownloadOnStart == null) {
            recoverDownloadOnStart = AppPreferences.isRecoverDownloadOnStart();
        }

        // A null preference defaults to true; the field stays null in that case, so the next call
        // reads AppPreferences again.
        return (recoverDownloadOnStart == null) ? true : recoverDownloadOnStart;
    }

    public boolean isAutoCloseService() {
        if (autoCloseService == null) {
            autoCloseService = AppPreferences.isAutoCloseService();
        }

        return (autoCloseService == null) ? true : autoCloseService;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public static void chmodPath(String filePath) {
        try {
            // Runtime.exec splits this string on whitespace, so the path must contain no spaces if
            // it is to arrive as a single argument.
            String command = "chmod 755 " + filePath;
            Runtime runtime = Runtime.getRuntime();
            // Waits for chmod to finish; a failure to launch is only printed.
            Process process = runtime.exec(command);
            try {
                process.waitFor();
            } finally {
                // The three process streams are closed in finally, so they are released even when
                // waiting is interrupted.
                process.getOutputStream().close();
                process.getInputStream().close();
                process.getErrorStream().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that code further up the call chain can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }
}
