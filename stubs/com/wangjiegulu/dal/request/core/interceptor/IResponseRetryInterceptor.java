// Stand-in for the DAL request library (not served by any registry): written from its callers, over HttpURLConnection and Gson.
package com.wangjiegulu.dal.request.core.interceptor;

import com.wangjiegulu.dal.request.core.request.XRequest;

/**
 * Stand-in for the DAL request library's retry interceptor: after a failed attempt, answers
 * whether to send the request again; retriedCount counts from 1 for the first retry.
 */
public interface IResponseRetryInterceptor {
    boolean onResponseRetryIntercept(XRequest request, Integer retriedCount, Throwable throwable) throws Throwable;
}
