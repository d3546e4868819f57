/*
 * Request interceptor that, when domain replacement is enabled, swaps one known domain in the URL
 * for the release domain, then adds gzip and JSON content headers to every request.
 */
package com.dalsaria.leradlauncher.rom.bll.interceptor.request;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.wangjiegulu.dal.request.core.interceptor.IRequestInterceptor;
import com.wangjiegulu.dal.request.core.request.XRequest;

/**
 * @desc: 添加公用请求头
 */
public class UrlHeaderInterceptor implements IRequestInterceptor {
    @Override
    public void onRequestIntercept(XRequest request) throws Throwable {

        if (ProviderApplication.isDomainReplaceEnabled()) {
            String url = request.getUrl();

            // Only one source domain is swapped per request: the alternate domain when that flag
            // is set, otherwise the test domain. A URL containing neither is left unchanged.
            request.setUrl(ProviderApplication.useAlternateSourceDomain() ?
                    url.replace(ApiUrls.alternateDomain, ApiUrls.releaseDomain)
                    : url.replace(ApiUrls.testDomain, ApiUrls.releaseDomain));
        }

        // These headers are added whether or not the URL was rewritten.
        request.addHeader("Accept-Encoding", "gzip");
        request.addHeader("Content-Type", "application/json;charset=utf-8");
    }
}
