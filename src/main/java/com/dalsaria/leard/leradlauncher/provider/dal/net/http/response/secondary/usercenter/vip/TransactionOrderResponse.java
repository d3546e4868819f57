package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import java.util.List;

public class TransactionOrderResponse extends BaseHttpResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<TransactionOrderItem> items;

        public List<TransactionOrderItem> getItems() {
            return items;
        }
    }
}
