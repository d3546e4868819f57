/*
 * Manages user food orders. Local orders are read and written through the injected LocalPrefs
 * store. createFoodOrder posts the orders to the server as JSON and saves them locally once the
 * reply arrives. The constructor injects httpClient and orderDao, which every method needs.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.LocalPrefs;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.food.OrderFoodResponse;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.UserOrderApi;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class OrderInteractor extends BizResponseTransformers implements UserOrderApi {

    RequestFactory httpClient;

    LocalPrefs orderDao;

    public OrderInteractor() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<UserOrder> saveUserOrder(final UserOrder userOrder) {
        return Observable.just(userOrder)
                .compose(SchedulerTransformers.observeOnMain())
                .doOnNext(order -> orderDao.delete(userOrder));
    }

    @Override
    public Observable<List<UserOrder>> getUserOrders() {
        // The empty string only seeds the stream, so the DAO query runs after subscription and not
        // at call time. Collections.sort then reorders the returned list in place by UserOrder's
        // natural order, so the DAO's list must be modifiable.
        return Observable.just("")
                .compose(SchedulerTransformers.observeOnMain())
                .map(s -> orderDao.queryAll())
                .doOnNext(userOrders -> Collections.sort(userOrders));
    }

    @Override
    public Observable<OrderFood> createFoodOrder(UserOrder... orders) {
        String json = "orderJson  = " + JsonHelper.getGson().toJson(orders);
        // The orders array is serialized with the shared Gson instance into the orderparams
        // parameter. Orders are saved only after the reply has been mapped, so a failed request or
        // a null data field leaves nothing stored.
        return httpClient
                .createRequest(UrlHelper.withHost(ApiUrls.PlaceholderUrls.emptyValue))
                .post()
                .addParameter("orderparams", JsonHelper.getGson().toJson(orders))
                .observable(OrderFoodResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .map(OrderFoodResponse::getData)
                .doOnNext(orderFood -> orderDao.saveOrders(orders));
    }
}
