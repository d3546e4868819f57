/*
 * Returns a new RequestFactory on every call and keeps no shared instance.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.request;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

public class ApkCacheModule {
    public RequestFactory createApkCache() {
        return new RequestFactory();
    }
}
