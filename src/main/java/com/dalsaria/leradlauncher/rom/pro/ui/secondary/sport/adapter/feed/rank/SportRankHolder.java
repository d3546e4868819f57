/*
 * Shows a sport ranking entry and opens its target when clicked. The holder creates its own
 * SportRankItemView and registers itself as that view's click listener. It reads items from the
 * FocusListAdapter by source position, both when binding and when a click arrives. Binding happens
 * only in the delayed pass. A click jumps through JumpHelper with the item's jump config and then
 * records a "sportrank" content event.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.rank;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportRankItem;
import com.dalsaria.leradlauncher.rom.itemview.sport.SportRankItemView;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.wrapper.SportFeedWrapper;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class SportRankHolder extends b implements SportRankItemView.ClickListener {

    private SportRankItemView rankView;

    private FocusListAdapter<SportFeedWrapper> adapter;

    public SportRankHolder(ViewGroup parent, FocusListAdapter adapter) {
        super(new SportRankItemView(parent.getContext()));
        this.rankView = (SportRankItemView) itemView;
        this.adapter = adapter;
        rankView.setListener(this);
    }

    @Override
    public void onItemClick(View view) {
        // A click does nothing when getSeizePosition() is null or when no item exists at that position.
        Conditions.consumeIfNonNull(getSeizePosition(), viewHolder -> {
            ValueHolder<SportFeedItemWithInnerType> holder = adapter.getItemSafe(viewHolder.getSourcePosition());
            if(holder==null){
                return;
            }
            // Unlike the bind path, this checks only the holder, so the model must be non-null for
            // getJumpConfig to succeed.
            SportFeedItem item = holder.getModel();
            JumpHelper.jump(view.getContext(), item.getJumpConfig());
            // Each id is turned into text by string concatenation. The statistic parameters are
            // formatted only when present; otherwise null is passed.
            AlpsHelper.getInstance().recordSecContent("sportrank",
                    "1",
                    "" + holder.getModel().getVodid(),
                    "" + item.getPid(),
                    "" + item.getRid(),
                    "" + item.getAid(),
                    item.getStatisticParamsInfo() == null ? null : item.getStatisticParamsInfo().formatParams(),
                    null);
        });
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition position) {
        ValueHolder<SportFeedItemWithInnerType> holder = adapter.getItemSafe(position.getSourcePosition());
        // Binding is skipped when the rank list is empty. getExtra() must return non-null here,
        // since it is dereferenced before the emptiness check.
        if (holder == null || holder.getModel() == null || CollectionUtils.isEmpty(((SportRankItem) holder.getModel()).getExtra().getRanks())) {
            return;
        }
        rankView.bindRankItem((SportRankItem) holder.getModel());
        rankView.setTag(holder);
    }

    /**
     * Left empty because this holder draws everything in the delayed bind.
     */
    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition position) {

    }
}
