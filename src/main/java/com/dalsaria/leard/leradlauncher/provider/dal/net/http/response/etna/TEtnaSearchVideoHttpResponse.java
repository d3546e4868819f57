package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.etna;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class TEtnaSearchVideoHttpResponse extends BaseHttpResponse {


}
