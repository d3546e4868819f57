package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.user.LocalPrefs;
import com.dalsaria.leard.leradlauncher.provider.core.net.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.food.OrderFoodResponse;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.UserOrderApi;

import io.reactivex.g_2;

import java.util.Collections;
import java.util.List;

/**
 * User orders: kept through LocalPrefs and submitted to the server as a JSON array.
 */
public class OrderInteractor extends BizResponseTransformers implements UserOrderApi {

    RequestFactory httpClient;

    LocalPrefs orderDao;

    public OrderInteractor() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public g_2<UserOrder> saveUserOrder(final UserOrder userOrder) {
        return g_2.V(userOrder)
                .j(SchedulerTransformers.main())
                .B(order -> orderDao.delete(userOrder));
    }

    @Override
    public g_2<List<UserOrder>> getUserOrders() {
        // The "" seed is ignored. The emitted list comes from queryAll.
        return g_2.V("")
                .j(SchedulerTransformers.main())
                .X(s -> orderDao.queryAll())
                .B(userOrders -> Collections.sort(userOrders));
    }

    @Override
    public g_2<OrderFood> createFoodOrder(UserOrder... orders) {
        String json = "orderJson  = " + JsonHelper.getGson().toJson(orders);
        return httpClient
                .createRequest(UrlHelper.withHost(ApiUrls.PlaceholderUrls.emptyValue))
                .post()
                .addParameter("orderparams", JsonHelper.getGson().toJson(orders))
                .observable(OrderFoodResponse.class)
                .j(SchedulerTransformers.io())
                .X(OrderFoodResponse::getData)
                .B(orderFood -> orderDao.saveOrders(orders));
    }
}
