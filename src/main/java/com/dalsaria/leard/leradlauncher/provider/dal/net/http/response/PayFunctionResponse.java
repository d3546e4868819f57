package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leradlauncher.rom.bean.PayFunction;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PayFunctionResponse extends BaseHttpResponse {

    @SerializedName("data")
    public List<PayFunction> payFunctionList;
}
