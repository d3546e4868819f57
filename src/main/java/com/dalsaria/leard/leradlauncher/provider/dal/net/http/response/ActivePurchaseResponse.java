package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

public class ActivePurchaseResponse extends BaseHttpResponse {


}
