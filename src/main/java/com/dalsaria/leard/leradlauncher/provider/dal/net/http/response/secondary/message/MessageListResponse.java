package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.message;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class MessageListResponse extends BaseHttpResponse {


}
