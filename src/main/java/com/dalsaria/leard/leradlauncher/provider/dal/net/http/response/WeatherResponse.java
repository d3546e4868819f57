package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

public class WeatherResponse extends BaseHttpResponse {


}
