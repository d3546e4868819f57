/*
 * A list row holder for one playback source. It draws its item through a PlaybackSourceItemView,
 * remembers the bound item and its package name, and forwards row clicks to a listener. Rows are
 * bound in two passes: text and state first, then the icon in a delayed pass. The source adapter
 * finds holders by their cached package name to push download updates into them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.item;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.download.DownloadAppEntity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source2.PlaybackSourceItemView;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class PlaybackItemHolder
        extends b
        implements View.OnClickListener {

    /**
     * A shared list that rows read their item from by source position, both when binding and again
     * when clicked.
     */
    private PlaybackItemList adapter;
    private OnItemClickListener listener;
    
    private PlaybackItemComb item;
    /**
     * Cached at bind time so that event handlers can match holders by package.
     */
    private String packageName;

    /**
     * The row view is always a new PlaybackSourceItemView. The parent only supplies the context,
     * and the holder itself handles clicks on the whole row.
     */
    PlaybackItemHolder(View parent, PlaybackItemList adapter) {
        super(new PlaybackSourceItemView(parent.getContext()));
        this.adapter = adapter;
        itemView.setOnClickListener(this);
    }
    
    public String getPackageName() {
        return packageName;
    }
    
    
    /**
     * Replaces the bound item's download entity only when the package names match, then redraws
     * the download state. If the item had no entity yet, nothing changes at all.
     */
    public void updateAppEntity(DownloadAppEntity newAppEntity) {
        DownloadAppEntity oldAppEntity = item.getAppDownloadComb().getAppEntity();
        if (oldAppEntity == null) {
            return;
        }
        String newPackageName = newAppEntity.getPackageName();
        String oldPackageName = oldAppEntity.getPackageName();
        if (StringUtil.isEqual(newPackageName, oldPackageName)) {
            item.getAppDownloadComb().setAppEntity(newAppEntity);
            
            ((PlaybackSourceItemView) itemView).updateDownloadState(item.getAppDownloadComb());
        }
    }
    
    /**
     * item、item的点击事件
     */
    public interface OnItemClickListener {
        
        void onItemClick(PlaybackItemComb item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    
    // View.OnClickListener
    @Override
    public void onClick(View v) {
        // Looks the item up again by the holder's current source position, so the click reports
        // the item shown now. A missing listener or a null lookup does nothing.
        Conditions.consumeIfNonNull(listener, clickListener -> {
            PlaybackItemComb item = adapter.getItemSafe(getSeizePosition().getSourcePosition());
            if (item == null) {
                return;
            }
            clickListener.onItemClick(item);
        });
    }
    
    /**
     * Stores the item and its package name, then binds the row view. When the lookup returns null,
     * the previously stored item and package name stay in place.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition passableHelper) {
        item = adapter.getItemSafe(passableHelper.getSourcePosition());
        if (item == null) {
            return;
        }
        packageName = item.getAppDownloadComb().getAppEntity().getPackageName();
        ((PlaybackSourceItemView) itemView).bindItem(item);
    }
    
    /**
     * The delayed pass loads only the icon, for the item looked up again at this position.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition passableHelper) {
        item = adapter.getItemSafe(passableHelper.getSourcePosition());
        if (item == null) {
            return;
        }
        ((PlaybackSourceItemView) itemView).bindIcon(item);
    }
    
    
    /**
     * Null until the first successful bind. The source adapter skips holders in that state.
     */
    public PlaybackItemComb getItem() {
        return item;
    }
    
}
