/*
 * Plain settings holder filled in by AlpsConfigBuilder and read by AlpsManager and the SDK. The
 * three upload-domain getters replace a null value with a fixed default host, so callers never
 * receive null for them. Upload-instant and sdk-test mode start out false.
 */
package com.dalsaria.alps.config;

import android.content.Context;

public class AlpsConfig {

    private boolean uploadInstant;
    private String  appName;
    private String  packageName;
    private String  uploadDomain;
    private String  uploadStandByDomain;
    private String  uploadTestDomain;
    private Context applicationContext;
    private boolean isDebug;
    private boolean sdkTest;

    {
        uploadInstant = false;
        sdkTest = false;
    }

    public String getAppName() {
        return appName;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUploadDomain() {
        // Only null falls back to the default; an empty string set through the setter is returned
        // as it is.
        return uploadDomain == null ? "upload.example" : uploadDomain;
    }

    public String getUploadStandByDomain() {
        return uploadStandByDomain == null ? "upload-standby.example" : uploadStandByDomain;
    }

    public String getUploadTestDomain() {
        return uploadTestDomain == null ? "upload-test.example" : uploadTestDomain;
    }

    public boolean isDebug() {
        return isDebug;
    }

    /**
     * When true, RecordRunnable reports each stored event through AlpsManager's test callback.
     */
    public boolean isSdkTest() {
        return sdkTest;
    }

    public boolean isUploadInstant() {
        return uploadInstant;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setApplicationContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUploadDomain(String uploadDomain) {
        this.uploadDomain = uploadDomain;
    }

    public void setUploadInstant(boolean uploadInstant) {
        this.uploadInstant = uploadInstant;
    }

    public void setUploadStandByDomain(String uploadStandByDomain) {
        this.uploadStandByDomain = uploadStandByDomain;
    }

}
