package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class CurrentTimeResponse extends BaseHttpResponse {

    @SerializedName("data")
    private CurrentTime currentTime;

    public CurrentTime getCurrentTime() {
        return currentTime;
    }

    public static class CurrentTime {

        private long currentTimeSecond;

        public long getCurrentTimeSecond() {
            return currentTimeSecond;
        }
    }
}
