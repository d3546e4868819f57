/*
 * A row delegate that creates playback source holders, keeps every holder it creates, and updates
 * them from two event bus streams. App entity events replace the download data in holders whose
 * package matches. Successful install or update events mark matching items INSTALLED_RUN and
 * rebind their views. Subscription starts in the constructor and again on attach, with a guard so
 * only one pair of streams is live, and detaching unregisters both.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.core.entity.AppEntityHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.download.DownloadAppEntity;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source2.PlaybackSourceItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

import java.util.ArrayList;
import java.util.List;

public class PlaybackSourceAdapter extends ViewHolderDelegate {
    
    /**
     * Non-null while subscribed. subscribeEvents uses it as the guard against registering twice.
     */
    private RxRequestHelper<AppEntityHolder> subscription;
    private RxRequestHelper<CarpoEvent> carpoSubscription;
    /**
     * Every holder created by createViewHolder, in creation order. Both event handlers loop over
     * all of them.
     */
    private List<PlaybackItemHolder> holders;
    private PlaybackItemList items;
    
    
    /**
     * item、item的点击监听
     */
    private PlaybackItemHolder.OnItemClickListener listener;
    
    /**
     * Subscribes at once, so updates arrive even before the delegate is attached to a recycler
     * view.
     */
    public PlaybackSourceAdapter(Context context, PlaybackItemList items,
            PlaybackItemHolder.OnItemClickListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
        holders = new ArrayList<>();
        subscribeEvents();
    }
    
    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each holder gets the shared item list and the dialog's click listener, and is recorded
        // so event updates can reach it.
        PlaybackItemHolder playbackItemHolder = new PlaybackItemHolder(parent, this.items);
        playbackItemHolder.setOnItemClickListener(listener);
        holders.add(playbackItemHolder);
        return playbackItemHolder;
    }
    
    /**
     * Resubscribes after a detach has cleared the subscriptions. If the constructor's
     * subscriptions are still live, the guard makes this a no-op.
     */
    @Override
    public void onAttachedToRecyclerView() {
        super.onAttachedToRecyclerView();
        subscribeEvents();
    }
    
    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
        unsubscribeEvents();
    }
    
    /**
     * Only subscription is checked, because both streams are always registered together here and
     * always cleared together in unsubscribeEvents.
     */
    void subscribeEvents() {
        if (subscription != null) {
            return;
        }
        subscription = EventBus.getInstance().register(AppEntityHolder.class);
        subscription.observeOn(SchedulerTransformers.mainThread())
                .subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(entityHolder -> {
            if (entityHolder == null) {
                return;
            }
            // Matches on the package name cached at bind time. updateAppEntity then compares
            // against the item's own entity before replacing anything.
            DownloadAppEntity newAppEntity = entityHolder.getAppEntity();
            for (PlaybackItemHolder holder : holders) {
                if (StringUtil.isEqual(holder.getPackageName(), newAppEntity.getPackageName())) {
                    holder.updateAppEntity(newAppEntity);
                }
            }
        });
        
        carpoSubscription = EventBus.getInstance().register(CarpoEvent.class);
        // Only successful INSTALL or UPDATE events pass. For example, a successful UPDATE for
        // package p marks every bound row for p as INSTALLED_RUN, so a later click on it goes
        // through startPlayback's installed branch and opens the app.
        carpoSubscription.observeOn(SchedulerTransformers.mainThread())
                .filter(carpoEvent -> carpoEvent.getResultType() == EmCarpoEventResultType.SUCCESS)
                .filter(carpoEvent -> carpoEvent.getEventType() == EmCarpoEventType.INSTALL || carpoEvent.getEventType() == EmCarpoEventType.UPDATE)
                .subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(carpoEvent -> {
            for (PlaybackItemHolder holder : holders) {
                PlaybackItemComb item = holder.getItem();
                
                // Holders that were created but never bound have no item, so they are skipped.
                if (item == null) {
                    continue;
                }
                // Compares the package of the item's download data, not the cached package name
                // used for app entity events.
                if (StringUtil.isEqual(holder.getItem().getAppDownloadComb().getPackageName(),carpoEvent.getPackageName())) {
                    item.getAppDownloadComb().setEmAppStatusType(EmAppStatusType.INSTALLED_RUN);
                    ((PlaybackSourceItemView) holder.itemView).bindItem(item);
                }
            }
        });
    }
    
    /**
     * Each stream is unregistered and nulled separately, so a later subscribeEvents registers both
     * streams again.
     */
    void unsubscribeEvents() {
        if (this.subscription != null) {
            EventBus.getInstance().unregister(AppEntityHolder.class, subscription);
            subscription = null;
        }
        if (this.carpoSubscription != null) {
            EventBus.getInstance().unregister(CarpoEvent.class, carpoSubscription);
            carpoSubscription = null;
        }
    }
}
