/*
 * Callbacks CargoPresenter uses to hand results to the view: showOrders after a load,
 * onOrderDeleted after a save and showFoodDetail after an order is created.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.model.UserOrderItem;

import java.util.List;

public interface CargoView extends BaseView {

    void showFoodDetail(OrderFood food);

    void showOrders(List<UserOrderItem> result);

    void onOrderDeleted(UserOrder victim);
}
