/*
 * Presenter that loads, saves and submits the user's orders through UserOrderApi and hands each
 * result back to a CargoView. Each call builds an RxJava chain, registers its Disposable with
 * addDisposable from the base class, and passes the emitted value to the view only if that view is
 * still reachable. orderRepository is injected after construction, so it must be set before any of
 * these methods is called.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.UserOrderApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.model.UserOrderItem;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CargoPresenter extends BaseRecyclerAdapter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

    /**
     * Set by CargoPresenterMembersInjector, not by the constructor.
     */
    UserOrderApi orderRepository;

    /**
     * Held weakly so the presenter does not keep the view alive; every callback re-reads it and
     * drops the result if the view is gone.
     */
    WeakReference<CargoView> viewRef;

    public CargoPresenter(com.dalsaria.mvparchitecture.viewer.BaseView v) {
        // The cast throws ClassCastException if the given BaseView is not a CargoView.
        viewRef = new WeakReference<>((CargoView) v);
    }

    /**
     * Declared to throw Exception so it can be used as the doOnNext consumer in loadOrders.
     */
    void logOrderInsertTimes(List<UserOrder> list) throws Exception {
        for (int i = 0; i < list.size(); i++) {
            String s = CargoPresenter.class.getName() + "-----排序------" + list.get(i).getInsertTime();
        }
    }

    /**
     * Saves the given order and calls onOrderDeleted with each UserOrder the save emits; position
     * plays no part in that chain.
     */
    public void deleteOrder(int position, UserOrder victim) {
        //noinspection ResultOfMethodCallIgnored
        orderRepository
                .saveUserOrder(victim)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<UserOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CargoPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(UserOrder userOrder) {
                        CargoView view = viewRef.get();
                        if (view != null) {
                            view.onOrderDeleted(userOrder);
                        }
                    }
                });
    }

    /**
     * Wraps each stored UserOrder in a UserOrderItem, keeping the repository's order, and passes
     * the new list to showOrders.
     */
    public void loadOrders() {
        orderRepository.getUserOrders()
            .doOnNext(this::logOrderInsertTimes)
            .map(userOrders -> {
                List<UserOrderItem> results = new ArrayList<>();
                for (UserOrder model : userOrders) {
                    results.add(new UserOrderItem(model));
                }
                return results;
            })
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<List<UserOrderItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CargoPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(List<UserOrderItem> t) {
                        CargoView view = viewRef.get();
                        if (view != null) {
                            view.showOrders(t);
                        }
                    }
                });
    }

    /**
     * Wrapping the list in a one-element array makes the Observable emit the whole list once
     * instead of each item.
     */
    public void deleteOrders(List<UserOrderItem> CargoItems) {
        //noinspection ResultOfMethodCallIgnored
        Observable.fromArray(new List[]{CargoItems})
                .map(userOrderItems -> {
                    List<UserOrder> orders = new ArrayList<>();
                    for (Object pItem : userOrderItems) {
                        orders.add(((UserOrderItem) pItem).getModel());
                    }
                    return orders;
                })
                .flatMap(userOrders -> orderRepository.createFoodOrder(userOrders.toArray(new UserOrder[userOrders.size()])))
            .compose(SchedulerTransformers.observeOnImmediate())
            .subscribe(new SimpleObserver<OrderFood>() {
                @Override
                public void onSubscribe(Disposable d) {
                    CargoPresenter.this.addDisposable(d);
                }

                @Override
                public void doNext(OrderFood orderFoodList) {
                    CargoView view = viewRef.get();
                    if (view != null) {
                        view.showFoodDetail(orderFoodList);
                    }
                }
            });
    }
}
