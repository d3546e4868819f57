/*
 * Posts the status code of each parsed HTTP response body to the app-wide event bus, so listeners
 * can react to codes without every request handling them. Bodies that are not BaseHttpResponse are
 * skipped.
 */
package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.interceptor;

import com.dalsaria.ralrerix.hades.provider.bll.interactor.rxevents.HttpResponseCodeEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.wangjiegulu.dal.request.core.interceptor.IResponseInterceptor;
import com.wangjiegulu.dal.request.core.request.XRequest;

public class ResponseCodeInterceptor implements IResponseInterceptor {

    @Override
    public void onResponseIntercept(XRequest xRequest, Object o) {
        if (!(o instanceof BaseHttpResponse)) {
            return;
        }
        BaseHttpResponse baseHttpResponse = (BaseHttpResponse) o;
        // The code is a boxed Integer and is passed on unchecked, so a null code reaches listeners
        // as null.
        Integer code = baseHttpResponse.getCode();
        com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus.getInstance().post(new HttpResponseCodeEvent(code));
    }
}
