/*
 * Loads transaction orders through PaymentApi, wraps each in an OrderItemModel and hands the whole
 * list to the view in a single call. The view is held weakly, and the subscription is registered
 * with the base presenter's disposables.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.model.OrderItemModel;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

public class VipOrderPresenter extends BasePresenter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {
    /**
     * A weak reference does not keep the activity reachable.
     */
    private WeakReference<VipOrderView> view;

    /**
     * Package-private and set by VipOrderPresenterMembersInjector, so loadOrders must not run
     * before that injection.
     */
    PaymentApi repository;

    public VipOrderPresenter(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        // The cast throws ClassCastException if the view does not implement VipOrderView.
        this.view = new WeakReference<>((VipOrderView) view);
    }

    public void loadOrders() {
        // flatMap splits each emitted collection into elements, map wraps each one, and toList
        // gathers them into one list emitted when the source completes; for example, three orders
        // give one showOrders call with three models.
        repository.getTransactionOrders(String.valueOf(UserUtil.getUserId2()))
                .flatMap(io.reactivex.Observable::fromIterable)
                .map(OrderItemModel::new)
                .toList()
                .toObservable().compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<List<OrderItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the disposable lets the base presenter dispose the request.
                        VipOrderPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void doNext(List<OrderItemModel> list) {
                        view.get().showOrders(list);
                    }
                });
    }
}
