// Stand-in for the DAL request library (not served by any registry): written from its callers, over HttpURLConnection and Gson.
package com.wangjiegulu.dal.request.core.interceptor;

import com.wangjiegulu.dal.request.core.request.XRequest;

/**
 * Stand-in for the DAL request library's response interceptor: sees each converted response
 * before the caller gets it.
 */
public interface IResponseInterceptor {
    void onResponseIntercept(XRequest request, Object response) throws Throwable;
}
