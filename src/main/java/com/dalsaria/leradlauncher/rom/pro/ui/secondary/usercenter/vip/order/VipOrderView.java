/*
 * Contract the presenter calls with the finished list of wrapped orders; VipOrderActivity
 * implements it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.model.OrderItemModel;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface VipOrderView extends BaseView {
    void showOrders(List<OrderItemModel> orders);
}
