package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.dissatisfied;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class DissatisfiedLabelResponse extends BaseHttpResponse {


}
