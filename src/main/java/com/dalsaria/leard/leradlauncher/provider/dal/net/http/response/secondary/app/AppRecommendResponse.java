package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class AppRecommendResponse extends BaseHttpResponse {


}
