/*
 * Keeps a FocusListAdapter in step with sport match events from the EventBus. For each event with
 * action 1, it marks the first SportMatchCommunity row with that match id as reserve status 1 and
 * redraws that row. subscribe registers with the bus and stores the helper; unsubscribe hands it
 * back, so it has an effect only after subscribe.
 */
package com.dalsaria.leradlauncher.rom.reserve;

import com.dalsaria.leard.leradlauncher.provider.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.community.SportMatchCommunity;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;

import java.util.List;
import java.util.Objects;

/**
 * 体育预约的数据订阅。
 */
public class SportMatchReserveSubscriber {


    /**
     * Null until subscribe runs; a second subscribe overwrites it, so unsubscribe then reaches
     * only the newest registration.
     */
    private RxRequestHelper<SportMatchEvent> subscription;

    public void subscribe(final FocusListAdapter adapter) {
        subscription = EventBus.getInstance().register(SportMatchEvent.class);
        subscription
                .subscribeOn(SchedulerTransformers.mainThread())
                .filter(fovorite -> fovorite.getAction() == 1)
                .map(fovorite -> {
                    String msg = SportMatchReserveSubscriber.class.getName() + "-------------" + "收到已经预约的回调: " + fovorite;

                    if (adapter == null) {
                        return -1;
                    } else {
                        List datas = adapter.getList();
                        for (int i = 0; i < datas.size(); i++) {
                            // Example: rows [other, match 7, match 42] and an event with match id
                            // 42 give index 2. The event id is narrowed with intValue before the
                            // int comparison.
                            if ((datas.get(i) instanceof SportMatchCommunity)
                                    && ((SportMatchCommunity) datas.get(i)).getSportMatchId() == fovorite.getMatchId().intValue()) {
                                ((SportMatchCommunity) datas.get(i)).setSportMatchReserveStatus(1);
                                return i;
                            }
                        }
                    }

                    return -1;
                })
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(Objects.requireNonNull(subscription).new BaseSubscriber<Integer>() {
                    @Override
                    public void doNext(Integer obj) {
                        int index = obj;
                        // -1 stands for either a null adapter or no matching row, so adapter is
                        // used here only after a match, and a match needs it non-null.
                        if (index >= 0) {
                            adapter.notifyItemChanged(index);
                        }
                    }
                });
    }

    public void unsubscribe() {
        if (subscription != null) {
            EventBus.getInstance().unregister(SportMatchEvent.class, subscription);
        }
    }
}
