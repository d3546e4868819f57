/*
 * Sends each request as a POST built from the injected RequestFactory, copying every map entry in
 * as a parameter. The body is parsed as BaseHttpResponse2, and unsuccessful codes are rejected
 * through the inherited transformer. Results are delivered on the reporter's UI scheduler.
 */
package com.dalsaria.ralrerix.hades.api.impl;

import com.dalsaria.ralrerix.hades.api.ApiService;
import com.dalsaria.ralrerix.hades.request.RequestFactory;
import com.dalsaria.ralrerix.hades.response.BaseHttpResponse2;
import com.dalsaria.ralrerix.hades.rx.ResponseTransformer;
import com.dalsaria.ralrerix.hades.rx.util.RxSchedulers;
import com.wangjiegulu.dal.request.core.request.XRequest;

import io.reactivex.Observable;

import java.util.Map;

public class ApiServiceImpl extends ResponseTransformer implements ApiService{

    /**
     * Package-private so the generated injector can assign it; it stays null until injection runs.
     */
    RequestFactory entity;

    public ApiServiceImpl() {

        super();
        // Must run before any request, because newPostRequest dereferences entity.
        getInjector().injectApiService(this);
    }

    private XRequest newPostRequest(String url){
        return entity.newRequest(url).post();
    }


    @Override
    public Observable<BaseHttpResponse2> request(Map<String, String> requestMap, String url) {
        XRequest xRequest = newPostRequest(url);
        xRequest.setSkipEncrypt(false);
        for (Map.Entry<String, String> entry : requestMap.entrySet()) {
            xRequest.addParameter(entry.getKey(), entry.getValue());
        }
        // A failed code check turns into onError before the scheduler switch, so errors also
        // arrive on the UI scheduler.
        return  xRequest
                .observable(BaseHttpResponse2.class)
                .compose(transformer())
                .compose(RxSchedulers.<BaseHttpResponse2>observeOnUiThread());

    }

}
