package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

public class ActivePayResponse extends BaseHttpResponse {


}
