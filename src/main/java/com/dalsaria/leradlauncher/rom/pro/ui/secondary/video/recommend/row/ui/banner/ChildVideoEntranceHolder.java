/*
 * Holder for the child-mode entrance tile that wraps a freshly built TwoChildModeView and forwards
 * that view's clicks to a ChildEntranceClickListener, together with the item at the holder's
 * current position. It fills the view's two pictures in two stages: the normal bind clears old
 * pictures at once, and the delayed bind later sets the left and right pictures from the entrance
 * model's inner list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ui.banner;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThreeEntrance;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThreeInner;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childmode.banner.ChildVideoBannerThreeItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childmode.view.TwoChildModeView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class ChildVideoEntranceHolder extends b implements TwoChildModeView.OnChildModeClickListener {

    private FocusListAdapter<ChildVideoBannerThreeItem> presenter;
    private ChildEntranceClickListener listener;

    public ChildVideoEntranceHolder(View root, FocusListAdapter<ChildVideoBannerThreeItem> presenter) {
        // The parent view supplies only the Context; the item view is not inflated into it.
        super(new TwoChildModeView(root.getContext()));
        this.presenter = presenter;
        ((TwoChildModeView) this.itemView).setChildModeClickListener(this);
    }

    @Override
    public void onChildModeClick(int viewId) {
        // The item is looked up at click time from the holder's current source position, so a
        // rebound holder reports its new item.
        ChildVideoBannerThreeItem badge = presenter.getItemAt(getSeizePosition().getSourcePosition());
        if (listener == null || badge == null) {
            return;
        }
        listener.onBannerClick(badge, viewId);
    }

    /**
     * Clearing at bind keeps a recycled view from showing the previous item's pictures until the
     * delayed bind runs.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition seizeItem) {
        ((TwoChildModeView) itemView).clearImages();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition seizeItem) {
        ValueHolder bannerThreeItem = presenter.getItemAt(seizeItem.getSourcePosition());
        if (bannerThreeItem == null) {
            return;
        }
        if (bannerThreeItem.getModel() instanceof ChildVideoBannerThreeEntrance) {
            List<ChildVideoBannerThreeInner> list = ((ChildVideoBannerThreeEntrance) bannerThreeItem.getModel()).getInner();
            // The entrance view shows exactly two pictures side by side
            if (!com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(list) && list.size() == 2) {
                // A list of any other length, for example three entries, sets no pictures and the
                // view stays as it was cleared at bind.
                ChildVideoBannerThreeInner left = list.get(0);
                ChildVideoBannerThreeInner right = list.get(1);
                ((TwoChildModeView) itemView).setImages(left.getPic(), right.getPic());
            }
        }
    }

    /**
     * Set by ChildVideoEntranceAdapter when it creates the holder; until then clicks are ignored.
     */
    public void setListener(ChildEntranceClickListener listener) {
        this.listener = listener;
    }

    public interface ChildEntranceClickListener {
        void onBannerClick(ChildVideoBannerThreeItem badge, int viewId);
    }
}
