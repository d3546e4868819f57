package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.UserOrderApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.model.UserOrderItem;

import io.reactivex.g_2;
import io.reactivex.t.b;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the view only weakly, so a pending order request does not keep the drawer alive.
 * orderRepository is set by the members injector after construction.
 */
public class CargoPresenter extends BaseRecyclerAdapter implements f.c.a.a.a.a {

    UserOrderApi orderRepository;

    WeakReference<CargoView> viewRef;

    /**
     * The argument must be a CargoView, or the cast throws ClassCastException.
     */
    public CargoPresenter(f.c.a.a.c.a v) {
        viewRef = new WeakReference<>((CargoView) v);
    }

    void logOrderInsertTimes(List<UserOrder> list) throws Exception {
        for (int i = 0; i < list.size(); i++) {
            String s = CargoPresenter.class.getName() + "-----排序------" + list.get(i).getInsertTime();
        }
    }

    /**
     * Saves the changed order. On success it hands the saved order back so the view can drop the
     * matching entry by goods id.
     */
    public void deleteOrder(int position, UserOrder victim) {
        //noinspection ResultOfMethodCallIgnored
        orderRepository
                .saveUserOrder(victim)
                .j(SchedulerTransformers.observeOnImmediate())
                .b(new SimpleObserver<UserOrder>() {
                    @Override
                    public void g(b d) {
                        CargoPresenter.this.m(d);
                    }

                    @Override
                    public void doNext(UserOrder userOrder) {
                        viewRef.get().onOrderDeleted(userOrder);
                    }
                });
    }

    /**
     * Loads the stored orders, wraps each in a UserOrderItem in the same order, and passes the
     * list to showOrders.
     */
    public void loadOrders() {
        orderRepository.getUserOrders()
            .B(this::logOrderInsertTimes)
            .X(userOrders -> {
                // No stored orders give an empty item list, which the view treats as nothing to
                // confirm.
                List<UserOrderItem> results = new ArrayList<>();
                for (UserOrder model : userOrders) {
                    results.add(new UserOrderItem(model));
                }
                return results;
            })
                .j(SchedulerTransformers.subscribeOnMain())
                .j(SchedulerTransformers.observeOnImmediate())
                .b(new SimpleObserver<List<UserOrderItem>>() {
                    @Override
                    public void g(b d) {
                        CargoPresenter.this.m(d);
                    }

                    @Override
                    public void doNext(List<UserOrderItem> t) {
                        viewRef.get().showOrders(t);
                    }
                });
    }

    /**
     * The whole selection is emitted as one list. Each item's UserOrder is unwrapped, and all are
     * submitted together as a single food order. The returned OrderFood is then shown as the
     * detail.
     */
    public void deleteOrders(List<UserOrderItem> CargoItems) {
        //noinspection ResultOfMethodCallIgnored
        g_2.N(new List[]{CargoItems})
                .X(userOrderItems -> {
                    List<UserOrder> orders = new ArrayList<>();
                    for (Object pItem : userOrderItems) {
                        orders.add(((UserOrderItem) pItem).getModel());
                    }
                    return orders;
                })
                .J(userOrders -> orderRepository.createFoodOrder(userOrders.toArray(new UserOrder[userOrders.size()])))
            .j(SchedulerTransformers.observeOnImmediate())
            .b(new SimpleObserver<OrderFood>() {
                @Override
                public void g(b d) {
                    CargoPresenter.this.m(d);
                }

                @Override
                public void doNext(OrderFood orderFoodList) {
                    viewRef.get().showFoodDetail(orderFoodList);
                }
            });
    }
}
