package com.dalsaria.leradlauncher.rom.bll.interceptor.response;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.NetworkHelper;
import com.wangjiegulu.dal.request.core.interceptor.IResponseRetryInterceptor;
import com.wangjiegulu.dal.request.core.request.XRequest;
import com.wangjiegulu.dal.request.util.ExceptionUtil;

/**
 * @desc: 重试拦截器
 */
public class RetryInterceptor implements IResponseRetryInterceptor {
    @Override
    public boolean onResponseRetryIntercept(XRequest request, Integer retriedCount, Throwable throwable) throws Exception {
        if (NetworkHelper.isNetworkConnected(ProviderApplication.INSTANCE.getApplication())) {
            ProviderApplication.setNetworkConnected(true);
        }

        return retriedCount <= request.getRetryCount() && ExceptionUtil.isNetworkError(throwable);
    }
}
