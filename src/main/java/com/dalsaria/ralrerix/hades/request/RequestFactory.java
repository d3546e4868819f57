/*
 * Wraps XRequest creation for a URL; the caller picks the HTTP method afterwards.
 */
package com.dalsaria.ralrerix.hades.request;

import com.wangjiegulu.dal.request.core.request.XRequest;

public class RequestFactory {

    public XRequest newRequest(String url) {
        return XRequest.create(url);
    }

}
