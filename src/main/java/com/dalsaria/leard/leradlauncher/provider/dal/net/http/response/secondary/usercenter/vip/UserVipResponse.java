package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import java.util.List;

public class UserVipResponse extends BaseHttpResponse {

    private List<VipLineData> data;

    public List<VipLineData> getData() {
        return data;
    }
}
