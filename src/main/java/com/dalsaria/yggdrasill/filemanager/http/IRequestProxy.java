package com.dalsaria.yggdrasill.filemanager.http;

import io.reactivex.Observable;

/**
 * 类描述：网络请求代理
 */
public interface IRequestProxy {
    IRequestProxy get();

    <T> Observable<T> observable(Class<T> clazz);
}
