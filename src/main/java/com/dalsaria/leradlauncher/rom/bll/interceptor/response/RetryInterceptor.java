/*
 * Retry interceptor that refreshes the application's connected flag, then allows another attempt
 * only for network errors while the retry count stays within the request's limit.
 */
package com.dalsaria.leradlauncher.rom.bll.interceptor.response;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.wangjiegulu.dal.request.core.interceptor.IResponseRetryInterceptor;
import com.wangjiegulu.dal.request.core.request.XRequest;
import com.wangjiegulu.dal.request.util.ExceptionUtil;

/**
 * @desc: 重试拦截器
 */
public class RetryInterceptor implements IResponseRetryInterceptor {
    @Override
    public boolean onResponseRetryIntercept(XRequest request, Integer retriedCount, Throwable throwable) throws Exception {
        // Only ever sets the flag to true, so a disconnected network leaves it as it was.
        if (NetworkUtil.isNetworkConnected(ProviderApplication.INSTANCE.getApplication())) {
            ProviderApplication.setNetworkConnected(true);
        }

        // The comparison is inclusive. With getRetryCount 2, retriedCount 0, 1 and 2 pass and 3
        // stops.
        return retriedCount <= request.getRetryCount() && ExceptionUtil.isNetworkError(throwable);
    }
}
