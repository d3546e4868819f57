/*
 * Single-method callback that is handed an AlpsRequest so an implementation can act on it.
 */
package com.dalsaria.alps.tools.http.interceptor;

import com.dalsaria.alps.tools.http.AlpsRequest;

public interface RequestParamsInterceptor {
    /**
     * @param request 请求对象
     */
    void onRequestInterceptor(AlpsRequest request);
}
