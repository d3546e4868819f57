/*
 * Raw-response interceptor that decodes the response bytes into a String with the platform default
 * charset and hands the same byte array back unchanged.
 */
package com.dalsaria.leradlauncher.rom.bll.interceptor.response;

import com.wangjiegulu.dal.request.core.interceptor.IOriginResponseInterceptor;
import com.wangjiegulu.dal.request.core.request.XRequest;

public class ResponseBytesLogInterceptor implements IOriginResponseInterceptor {
    @Override
    public byte[] onOriginResponseIntercept(XRequest request, byte[] originResponseBytes) throws Throwable {
        String originResponse = new String(originResponseBytes);
        return originResponseBytes;
    }
}
