package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

public class SystemPackResponse extends BaseHttpResponse {


}
