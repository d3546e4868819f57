package com.dalsaria.yggdrasill.filemanager.http;

import com.wangjiegulu.dal.request.core.request.XRequest;

import io.reactivex.Observable;

/**
 * 类描述：由 XRequest 完成的请求代理
 */
public class RequestProxy implements IRequestProxy {
    private final XRequest request;

    public RequestProxy(String url) {
        request = XRequest.create(url);
    }

    @Override
    public IRequestProxy get() {
        request.get();
        return this;
    }

    @Override
    public <T> Observable<T> observable(Class<T> clazz) {
        return request.observable(clazz);
    }
}
