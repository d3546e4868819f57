/*
 * Logs each raw response body with its request URL under the db_response tag, then returns the
 * same array so later parsing sees the body untouched.
 */
package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.interceptor;

import com.wangjiegulu.dal.request.core.interceptor.IOriginResponseInterceptor;
import com.wangjiegulu.dal.request.core.request.XRequest;

public class ResponseLogInterceptor implements IOriginResponseInterceptor {
    @Override
    public byte[] onOriginResponseIntercept(XRequest xRequest, byte[] bytes) {
        // Decoded with the platform default charset, only for the log line.
        String response = new String(bytes);
        com.dalsaria.ralrerix.hades.common.lib.log.LogUtil.log("db_response", "url = " + xRequest.getUrl() + "  response = " + response);
        return bytes;
    }
}
