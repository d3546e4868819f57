package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.google.gson.annotations.SerializedName;

public class UploadDeviceInfoResponse extends BaseHttpResponse {

    @SerializedName("data")
    public Result result;

    public static class Result {

        public String msg;
        public String result;
    }
}
