/*
 * Shows one VIP info card and reports clicks on it. Binding is split: the instant bind sets title,
 * subtitle and colour, while the delayed bind loads the card's images. Both read the UserVipInfo
 * at this holder's source position from the shared inner adapter. A click from the view reaches
 * onClick2, which looks up the current item and hands it to the callback set by InfoAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.row.info;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipInfo;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipInfoData2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipview.VipInfoView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class InfoViewHolder extends b implements VipInfoView.VipInfoClickListener {
    private VipInfoView view;
    protected BaseGridAdapter<VipInfoData2> dataSource;

    /**
     * Receives the clicked item; InfoAdapter implements it.
     */
    public interface InfoCallback<T> {
        void accept(T t);
    }

    private InfoCallback<VipInfoData2> callback;

    public InfoViewHolder(ViewGroup parent,
                          BaseGridAdapter<VipInfoData2> dataSource) {
        super(new VipInfoView(parent.getContext()));
        this.dataSource = dataSource;
        view = (VipInfoView) itemView;
        view.setClickListener(this);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition indexInfo) {
        ValueHolder itemSafe = dataSource.getItemSafe(indexInfo.getSourcePosition());
        if (itemSafe == null) {
            return;
        }
        UserVipInfo userVipInfo = (UserVipInfo) itemSafe.getModel();

        view.loadImages(userVipInfo.getPic(), userVipInfo.getBg());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition indexInfo) {
        ValueHolder itemSafe = dataSource.getItemSafe(indexInfo.getSourcePosition());
        if (itemSafe == null) {
            return;
        }
        UserVipInfo userVipInfo = (UserVipInfo) itemSafe.getModel();

        view.bindData(userVipInfo.getTitle(), userVipInfo.getSubTitle(), userVipInfo.getColor());
    }

    public void setCallback(InfoCallback<VipInfoData2> callback) {
        this.callback = callback;
    }

    @Override
    public void onClick2() {
        // The position is read at click time rather than stored at bind time, so the item looked
        // up is the one at the holder's current position after recycling.
        SeizePosition indexInfo = getSeizePosition();
        VipInfoData2 itemSafe = dataSource.getItemSafe(indexInfo.getSourcePosition());
        // Without a callback, or with no item at that position, the click is ignored.
        if (callback != null && itemSafe != null) {
            callback.accept(itemSafe);
        }
    }
}
