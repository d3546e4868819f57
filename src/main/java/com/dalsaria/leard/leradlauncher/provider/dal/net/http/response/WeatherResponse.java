package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;

public class WeatherResponse extends BaseHttpResponse {

    private WeatherEnEntity data;

    public WeatherEnEntity getData() {
        return data;
    }
}
