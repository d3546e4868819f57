/*
 * Fluent contract for building a config of type T: each setter returns the builder so calls can
 * chain, and build() yields the result.
 */
package com.dalsaria.alps.config;

public interface IAlpsConfig<T> {

    IAlpsConfig buildAppName(String appName);

    IAlpsConfig buildDebug(boolean debug);

    IAlpsConfig buildPackageName(String packageName);

    IAlpsConfig buildUploadDomain(String domain);

    IAlpsConfig buildUploadInstant(boolean instant);

    IAlpsConfig buildUploadStandByDomain(String standByDomain);

    T build();
}
