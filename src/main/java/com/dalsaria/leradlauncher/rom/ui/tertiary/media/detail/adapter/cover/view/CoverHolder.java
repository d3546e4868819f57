/*
 * Binds one CoverItem to a GVideoItemView in two passes, each looking the item up by source
 * position in the shared BaseGridAdapter. The first pass sets the name and blanks everything else,
 * and the delayed pass loads the poster and, when extra info exists, the score, tag, hint and
 * left-top tag. Clicks arrive through the view's video click listener and go, with the item
 * currently at this holder's position, to the CoverClickListener that CoverAdapter sets.
 */
package com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.cover.view;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.BaseMediaDetailVideoExtra;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.cover.vm.CoverItem;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

/**
 * Cover cell. onBindViewHolder resets the view to a blank state, and onBindViewHolderDelayed fills in the poster and extras.
 */
public class CoverHolder extends b implements GVideoItemView.OnVideoClickListener {

    BaseGridAdapter<CoverItem> presenter;

    public CoverHolder(ViewGroup parent, BaseGridAdapter<CoverItem> presenter) {
        super(new GVideoItemView(parent.getContext()));
        this.presenter = presenter;
        // The cast holds because the constructor passed a GVideoItemView to super as the item
        // view.
        GVideoItemView gVideoItemView = (GVideoItemView) itemView;
        gVideoItemView.setOnVideoClickListener(this);
    }

    /**
     * Null until setListener is called; clicks arriving before then do nothing.
     */
    private CoverClickListener listener;

    public void setListener(CoverClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVideoClick(View view) {
        Conditions.consumeIfNonNull(listener, l -> {
            // The item is fetched at click time from the holder's current position rather than
            // kept from bind, and if no item comes back the click ends there.
            CoverItem item = presenter.getItemSafe(getSeizePosition().getSourcePosition());
            if (item == null) return;
            l.onPlay(item, (GVideoItemView) itemView);
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition pos) {
        CoverItem coverItem = presenter.getItemAt(pos.getSourcePosition());
        if (coverItem == null) return;

        GVideoItemView itemView = (GVideoItemView) this.itemView;
        itemView.setName(coverItem.getModel().getName());
        // Activation is only ever turned on here, never cleared, so it stays set across rebinds.
        if (!itemView.isActivated()) itemView.setActivated(true);

        // Clearing everything here keeps a recycled view from showing the previous item's extras
        // before onBindViewHolderDelayed runs.
        itemView.setScore(null);
        itemView.setTag(null, 0);
        itemView.setHint(null);
        itemView.clearLeftTag();

        itemView.clearPoster();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition pos) {
        // Looked up again because this pass receives only the position; a null item leaves the
        // blank state from onBindViewHolder in place.
        CoverItem coverItem = presenter.getItemAt(pos.getSourcePosition());
        if (coverItem == null) return;

        GVideoItemView itemView = (GVideoItemView) this.itemView;

        itemView.setPoster(coverItem.getModel().getPic());

        BaseMediaDetailVideoExtra extra = coverItem.getModel().getExtraInfo();
        // Without extra info, the score, tag, hint and left tag stay as onBindViewHolder cleared them.
        if (extra == null) return;

        Double score = extra.getScore();
        // A missing score stays null; otherwise the Double becomes text through String.valueOf,
        // for example 8.5 becomes "8.5".
        itemView.setScore(score == null ? null : String.valueOf(score));
        // Tag text and color come from the values CoverItem cached at construction, not from this
        // extra object.
        itemView.setTag(coverItem.resolveTag(), coverItem.getTagColor());
        itemView.setHint(extra.getDrm());
        itemView.setLeftTag(extra.getLeftTop());
    }

    public interface CoverClickListener {
        void onPlay(CoverItem item, GVideoItemView itemView);
    }
}
