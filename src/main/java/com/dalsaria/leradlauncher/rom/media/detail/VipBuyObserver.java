/*
 * Refreshes the header's VIP purchase block after a payment event. It acts only when the payment
 * succeeded and the activity holds a pendingPosition from setSelectedIndex. The holder at that
 * position must carry a MediaDetailFeed whose first item is the MediaDetailHeader; the presenter
 * copies its VIP buy data into that header's existing object.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeaderVipBuy;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.event.PaySuccessState;

class VipBuyObserver extends RxRequestHelper<PaySuccessState>.BaseSubscriber<PaySuccessState> {

    final MediaDetailActivity activity;

    VipBuyObserver(MediaDetailActivity activity, RxRequestHelper requestHelper) {
        requestHelper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(PaySuccessState paySuccessState) {

        if (paySuccessState.isSuccess() && activity.pendingPosition != null) {

            ValueHolder holder = activity.adapter.getItemAt(activity.pendingPosition);
            // When no holder exists at that index, nothing is updated.
            if (holder != null) {
                MediaDetailFeed feed = (MediaDetailFeed) holder.getModel();
                MediaDetailHeader header = (MediaDetailHeader) feed.getItems().get(0);
                MediaDetailHeaderVipBuy oldBuy = header.getVipBuy();

                activity.getPresenter().copyVipBuyTo(oldBuy);
                // Notifying only that item redraws the row with the copied purchase data.
                activity.adapter.notifyItemChanged(activity.pendingPosition);
            }
        }
    }
}
