// Stand-in for the DAL request library (not served by any registry): written from its callers, over HttpURLConnection and Gson.
package com.wangjiegulu.dal.request.core.interceptor;

import com.wangjiegulu.dal.request.core.request.XRequest;

/**
 * Stand-in for the DAL request library's origin response interceptor: sees the response body as
 * received and gives the bytes to convert.
 */
public interface IOriginResponseInterceptor {
    byte[] onOriginResponseIntercept(XRequest request, byte[] originResponse) throws Throwable;
}
