package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class VideoReleaseStateResponse extends BaseHttpResponse {


}
