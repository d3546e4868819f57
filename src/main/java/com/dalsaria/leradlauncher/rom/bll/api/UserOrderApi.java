/*
 * Declares Observable operations on UserOrder records: save one and receive it back, read a list,
 * and turn any number of orders, passed as varargs, into one OrderFood.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;

import java.util.List;

import io.reactivex.Observable;

public interface UserOrderApi {

    /**
     * 保存订单
     *
     * @param userOrder UserOrder
     */
    Observable<UserOrder> saveUserOrder(UserOrder userOrder);

    /**
     * 获取订单
     */
    Observable<List<UserOrder>> getUserOrders();

    /**
     * 生成订单
     */
    Observable<OrderFood> createFoodOrder(UserOrder... orders);

}
