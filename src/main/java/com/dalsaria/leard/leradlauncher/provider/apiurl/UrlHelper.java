package com.dalsaria.leard.leradlauncher.provider.apiurl;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;

public final class UrlHelper {

	public static String withHost(String origin) {
		final String host = hostWithPort();

		// A null origin throws NullPointerException here.
		if (!origin.contains(host)) {
			// 增加 baseUrl
			origin = host + origin;
		}
		return origin;
	}

	public static String hostWithPort() {
		return ProviderApplication.isReleaseEnv()
				? (ApiUrls.releaseBaseUrl + ":" + ApiUrls.releasePort)
				: (ApiUrls.testBaseUrl + ":" + ApiUrls.testPort);
	}

}
