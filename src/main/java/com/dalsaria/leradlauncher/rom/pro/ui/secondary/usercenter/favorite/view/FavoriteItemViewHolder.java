/*
 * View holder for one favourite topic in the grid. Binding loads the poster and title and
 * remembers the bound wrapper. A click looks the item up again by its current source position and
 * jumps through its jump config. The menu key opens a FavoriteMenuDialog for the remembered
 * wrapper, and the dialog's delete callback removes that wrapper from the shared adapter list. The
 * content is hidden while the dialog is up and restored on dismiss.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.view;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterTopicItem;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.itemview.TopicItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu.FavoriteMenuDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topicitem.TopicItemWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.event.UserCenterEvent;
import com.dalsaria.xfunc.condition.Conditions;
import com.dalsaria.xfunc.function.Action;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class FavoriteItemViewHolder extends b {
    private BaseGridAdapter<TopicItemWrapper> adapter;
    private TopicItemView topicItemView;
    /**
     * The item last bound by onBindViewHolder. The menu dialog acts on this item.
     */
    private TopicItemWrapper selectedItem;

    FavoriteItemViewHolder(ViewGroup viewGroup, final BaseGridAdapter<TopicItemWrapper> gridAdapter) {
        super(new TopicItemView(viewGroup.getContext()));
        this.adapter = gridAdapter;
        this.topicItemView = (TopicItemView) this.itemView;
        this.topicItemView.setOnTopicClickListener(new TopicItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // Nothing happens when the holder has no seize position; otherwise the item is
                // fetched by source position at click time rather than taken from selectedItem.
                Conditions.consumeIfNonNull(FavoriteItemViewHolder.this.getSeizePosition(), virtualDataInfo -> {
                    ValueHolder valueHolder = gridAdapter.getItemAt(virtualDataInfo.getSourcePosition());
                    if (valueHolder != null) {
                        // The model is cast to UserCenterTopicItem to read its jump config, so
                        // items in this adapter are expected to carry that model.
                        JumpHelper.jump(FavoriteItemViewHolder.this.itemView.getContext(), ((UserCenterTopicItem) valueHolder.getModel()).getJumpConfig());
                    }
                });
            }
        });
        this.topicItemView.setOnMenuKeyListener(new Action() {
            @Override
            public void call() {
                // Content is hidden while the dialog is shown; restoreAlpha in the dismiss
                // listener below brings it back however the dialog closes.
                FavoriteItemViewHolder.this.topicItemView.hideContent();
                FavoriteMenuDialog dialog = FavoriteMenuDialog.create(FavoriteItemViewHolder.this.itemView.getContext(), FavoriteItemViewHolder.this.selectedItem);
                dialog.setCallback(new FavoriteMenuDialog.DeleteCallback() {
                    @Override
                    public void onDelete(TopicItemWrapper itemWrapper) {
                        // Removes the wrapper from the shared list by equality and then refreshes
                        // the whole grid, so the positions of all later items are rebound.
                        gridAdapter.getList().remove(itemWrapper);
                        gridAdapter.notifyDataSetChanged();
                        // When f() reports zero or less, a UserCenterEvent carrying the removed
                        // item's type is posted on the event bus.
                        if (gridAdapter.f() <= 0) {
                            EventBus.getInstance().post(new UserCenterEvent(itemWrapper.getType()));
                        }
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        FavoriteItemViewHolder.this.topicItemView.restoreAlpha();
                    }
                });
                dialog.onContentAttached(FavoriteItemViewHolder.this.topicItemView.imgRoot);
            }
        });
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder cVar, SeizePosition virtualDataInfo) {
        TopicItemWrapper itemWrapper = this.adapter.getItemSafe(virtualDataInfo.getSourcePosition());
        // A position with no item returns early, leaving the old poster, title and selectedItem in
        // place.
        if (itemWrapper == null) {
            return;
        }
        this.selectedItem = itemWrapper;
        this.topicItemView.loadPoster(itemWrapper.getModel().getPic());
        this.topicItemView.setTitle(itemWrapper.getModel().getTitle());
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder cVar, SeizePosition virtualDataInfo) {
    }
}
