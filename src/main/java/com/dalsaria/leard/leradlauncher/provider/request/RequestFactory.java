/*
 * Builds an XRequest for a given endpoint URL with shared defaults: a minimum request time of 300,
 * one retry and a 10-second timeout.
 */
package com.dalsaria.leard.leradlauncher.provider.request;

import com.wangjiegulu.dal.request.core.request.XRequest;

/**
 * 网络请求接口工厂
 */
public class RequestFactory {

	/**
	 * 创建网络请求
	 *
	 * @param url 网络请求接口路径
	 * @return 根据接口路径创建网络请求对象
	 */
	public XRequest createRequest(String url) {
		XRequest xRequest = XRequest.create(url);
		// The setters are chained because each returns the request. The same object is then
		// returned to the caller for further setup.
		xRequest.setMinRequestTime(300).setRetryCount(1).setTimeoutSeconds(10L);
		return xRequest;
	}

}
