package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.pay;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class PayFilmResponse extends BaseHttpResponse {


}
