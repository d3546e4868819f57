/*
 * Fluent builder that fills a single AlpsConfig created in its constructor. Each build method sets
 * one field and returns this builder, typed as IAlpsConfig. build() hands back that same instance
 * each time, so later build calls still change a config that was already returned.
 */
package com.dalsaria.alps.config;

import android.content.Context;

public class AlpsConfigBuilder implements IAlpsConfig<AlpsConfig> {

    private AlpsConfig alpsConfig;

    public AlpsConfigBuilder() {
        this.alpsConfig = new AlpsConfig();
    }

    @Override
    public IAlpsConfig buildAppName(String appName) {
        alpsConfig.setAppName(appName);
        return this;
    }

    /**
     * IAlpsConfig does not declare this method, so a chain that holds the interface-typed result
     * must call it on the builder variable.
     */
    public IAlpsConfig buildApplicationContext(Context context) {
        alpsConfig.setApplicationContext(context);
        return this;
    }

    public IAlpsConfig buildDebug(boolean isDebug) {
        alpsConfig.setDebug(isDebug);
        return this;
    }

    public IAlpsConfig buildPackageName(String packageName) {
        alpsConfig.setPackageName(packageName);
        return this;
    }

    public IAlpsConfig buildUploadDomain(String uploadDomain) {
        alpsConfig.setUploadDomain(uploadDomain);
        return this;
    }

    @Override
    public IAlpsConfig buildUploadInstant(boolean uploadInstant) {
        alpsConfig.setUploadInstant(uploadInstant);
        return this;
    }

    public IAlpsConfig buildUploadStandByDomain(String uploadStandByDomain) {
        alpsConfig.setUploadStandByDomain(uploadStandByDomain);
        return this;
    }

    public AlpsConfig build() {
        return alpsConfig;
    }

}
