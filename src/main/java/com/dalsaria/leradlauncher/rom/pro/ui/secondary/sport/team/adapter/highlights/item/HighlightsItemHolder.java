/*
 * Binds one highlight tile in a highlights row and handles clicks on it. Binding has two passes:
 * onBindViewHolder sets the title and clears the poster and time, then onBindViewHolderDelayed
 * loads the poster and the time text. A click first offers the item to the optional
 * ItemClickListener, then records a statistics event with the highlight's ids. It returns whether
 * the listener handled the click.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.highlights.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamHighlights;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.itemview.sport.SportHighlightsItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.highlights.HighlightsItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class HighlightsItemHolder extends b implements SportHighlightsItemView.ClickListener {

    private SportHighlightsItemView itemView;
    /**
     * The click lambda writes this value, so it has to be a field rather than a local variable. It
     * is reset at the start of every click.
     */
    boolean handled = false;

    public HighlightsItemHolder(ViewGroup viewGroup, com.wangjie.seizerecyclerview.h.c<HighlightsItem> adapter) {
        super(new SportHighlightsItemView(viewGroup.getContext()));
        this.holderAdapter = adapter; // 只会用到holderAdapter.H(position.getSourcePosition());

        itemView = (SportHighlightsItemView) super.itemView;
        itemView.setListener(this);
    }

    interface ItemClickListener {
        boolean onItemClick(View view, HighlightsItem model);
    }

    private com.wangjie.seizerecyclerview.h.c<HighlightsItem> holderAdapter;
    private ItemClickListener clickListener;

    public void setClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean onItemClick(View view) {
        // Resetting first means a click with no seize position, no model or no listener reports
        // false.
        handled = false;
        com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(getSeizePosition(), p -> {
            HighlightsItem model = holderAdapter.H(p.getSourcePosition());
            if (model == null) {
                return;
            }
            if (clickListener != null && model != null) {
                handled = clickListener.onItemClick(view, model);
            }

            SportTeamHighlights highlights = model.getModel();
            // The statistics params are optional, and without them the record call gets null for
            // that argument.
            StatisticParamsInfo statisticParamsInfo = highlights.getStatisticParamsInfo();
            // The event is recorded whether or not the listener handled the click, and each
            // numeric id is passed in its string form.
            AlpsHelper.getInstance()
                    .recordSecContent("match_highlights",
                            highlights.getCid() + "",
                            highlights.getVodid() + "",
                            highlights.getRid() + "",
                            highlights.getPid() + "",
                            highlights.getAid() + "",
                            statisticParamsInfo == null ? null : statisticParamsInfo.formatParams(),
                            null);
        });
        return handled;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition position) {
        HighlightsItem itemWrap = holderAdapter.H(position.getSourcePosition());
        if (itemWrap == null) {
            return;
        }
        itemView.setName(itemWrap.getModel().getTitle());
        // Poster and time are cleared so a recycled view does not show the previous item's values
        // before the delayed pass fills them in.
        itemView.clearPoster();
        itemView.setTime("");
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition position) {
        HighlightsItem itemWrap = holderAdapter.H(position.getSourcePosition());
        if (itemWrap == null) {
            return;
        }
        itemView.setPoster(itemWrap.getModel().getPic());

        // Without extra data the time text stays empty.
        if (itemWrap.getModel().getExtra() != null) {
            itemView.setTime(itemWrap.getModel().getExtra().getDrm(""));
        } else {
            itemView.setTime("");
        }
    }
}
