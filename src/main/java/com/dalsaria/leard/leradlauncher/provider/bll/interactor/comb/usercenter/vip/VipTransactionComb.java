package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipInfoData;

import java.util.List;

/**
 * The VIP goods list and the purchase rule, as the goods-list answer gives them.
 */
public class VipTransactionComb {
    private List<VipInfoData> data;
    private String rule;

    public List<VipInfoData> getData() {
        return data;
    }

    public void setData(List<VipInfoData> data) {
        this.data = data;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
