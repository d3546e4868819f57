package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;

import java.util.List;

import io.reactivex.g_2;

/**
 * createFoodOrder accepts varargs, so a call with no orders still compiles; saveUserOrder hands
 * back the saved order.
 */
public interface UserOrderApi {

    /**
     * 保存订单
     *
     * @param userOrder UserOrder
     */
    g_2<UserOrder> saveUserOrder(UserOrder userOrder);

    /**
     * 获取订单
     */
    g_2<List<UserOrder>> getUserOrders();

    /**
     * 生成订单
     */
    g_2<OrderFood> createFoodOrder(UserOrder... orders);

}
