package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.food;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class OrderFoodResponse extends BaseHttpResponse {


}
