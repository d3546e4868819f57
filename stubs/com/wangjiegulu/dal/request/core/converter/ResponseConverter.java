// Stand-in for the DAL request library (not served by any registry): written from its callers, over HttpURLConnection and Gson.
package com.wangjiegulu.dal.request.core.converter;

import com.wangjiegulu.dal.request.core.request.XRequest;

import java.lang.reflect.Type;

/**
 * Stand-in for the DAL request library's response converter: turns a response body into the type
 * that the caller asked for.
 */
public interface ResponseConverter {
    Object convert(XRequest request, byte[] data, Type type) throws Throwable;
}
