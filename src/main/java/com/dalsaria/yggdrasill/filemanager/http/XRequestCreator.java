/*
 * Each call returns a new RequestProxy built for the given URL.
 */
package com.dalsaria.yggdrasill.filemanager.http;

/**
 * 类描述：请求代理创建管理类
 */
public class XRequestCreator {

    public IRequestProxy createRequest(String url) {
        return new RequestProxy(url);
    }
}
