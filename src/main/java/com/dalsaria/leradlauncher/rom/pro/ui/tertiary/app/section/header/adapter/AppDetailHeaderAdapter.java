/*
 * Creates the header row of the app detail list and keeps it up to date with app download and
 * install events from the EventBus. Subscriptions start in the constructor and end when the
 * delegate is detached from its RecyclerView. Events are observed on the main scheduler and passed
 * to the most recently created holder.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.header.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.core.entity.AppEntityHolder;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * 详情  Header
 *
 */

public class AppDetailHeaderAdapter extends ViewHolderDelegate {

    private EvaluateModel viewModel;
    private AppDetailHeaderHolder.Listener listener;
    RxRequestHelper<AppEntityHolder> installLiveData;
    RxRequestHelper<CarpoEvent> statusLiveData;
    /**
     * Only the latest holder from createViewHolder receives events. Until the first one exists,
     * the null checks in observeData drop every event.
     */
    AppDetailHeaderHolder holder;

    public AppDetailHeaderAdapter(Context context, EvaluateModel model, AppDetailHeaderHolder.Listener listener) {
        super(context);
        this.viewModel = model;
        this.listener = listener;
        observeData();
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        holder = new AppDetailHeaderHolder(parent, viewModel, listener);
        return holder;
    }

    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
        unobserveData();
    }

    void observeData() {
        installLiveData = EventBus.getInstance().register(AppEntityHolder.class);
        // Subscribing on the IO scheduler and observing on the main scheduler lets the holder
        // change its views directly inside the callbacks.
        installLiveData.subscribeOn(SchedulerTransformers.ioScheduler())
                .observeOn(SchedulerTransformers.mainScheduler())
                .subscribe(appEntityHolder -> {
                    if (appEntityHolder != null) {
                        if (holder != null)
                            holder.onAppEntityChanged(appEntityHolder.getAppEntity());
                    }
                });

        statusLiveData = EventBus.getInstance().register(CarpoEvent.class);
        statusLiveData.subscribeOn(SchedulerTransformers.ioScheduler())
                .observeOn(SchedulerTransformers.mainScheduler())
                .subscribe(carpoEvent -> {
                    if (carpoEvent != null) {
                        if (holder != null)
                            holder.onInstallEvent(carpoEvent);
                    }
                });

    }

    /**
     * The null checks skip a helper that register did not supply. Each helper is unregistered
     * under the same event class it was registered with.
     */
    void unobserveData() {
        if (installLiveData != null) {
            EventBus.getInstance().unregister(AppEntityHolder.class, installLiveData);
        }
        if (statusLiveData != null) {
            EventBus.getInstance().unregister(CarpoEvent.class, statusLiveData);
        }
    }

}
