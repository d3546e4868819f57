// Stand-in for the DAL request library (not served by any registry): written from its callers, over HttpURLConnection and Gson.
package com.wangjiegulu.dal.request.core.interceptor;

import com.wangjiegulu.dal.request.core.request.XRequest;

/**
 * Stand-in for the DAL request library's request interceptor: changes a request (its URL, headers
 * or parameters) before it is sent.
 */
public interface IRequestInterceptor {
    void onRequestIntercept(XRequest request) throws Throwable;
}
