package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.food;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class OrderFoodResponse extends BaseHttpResponse {

    private OrderFood data;

    public OrderFood getData() {
        return data;
    }
}
