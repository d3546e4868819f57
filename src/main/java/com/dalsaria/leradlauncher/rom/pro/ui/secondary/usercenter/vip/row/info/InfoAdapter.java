/*
 * Creates the info cards inside a VIP row and handles their clicks. Each InfoViewHolder gets the
 * row's inner adapter as its data source and this delegate as its callback. On a click the holder
 * passes its VipInfoData2 to accept, which opens the card's target and then, for some card ids,
 * sends a tracking signal.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.row.info;

import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipInfo;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipInfoData2;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class InfoAdapter extends ViewHolderDelegate implements InfoViewHolder.InfoCallback<VipInfoData2> {
    private BaseGridAdapter<VipInfoData2> dataSource;

    public InfoAdapter(Context context, BaseGridAdapter<VipInfoData2> dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // The callback is set right after creation, so every holder made here has its click route
        // in place before it is returned.
        InfoViewHolder holder = new InfoViewHolder(parent, dataSource);
        holder.setCallback(this);
        return holder;
    }

    @Override
    public void accept(VipInfoData2 vipInfoData2) {
        UserVipInfo model = vipInfoData2.getModel();
        // on this channel an inactive device is sent to the activation code purchase page first
        if (ChannelUtils.isNalanChannel()) {
            // A missing DEVICE_ACTIVE_STATE preference reads as false, so a device with no stored
            // state is treated as inactive and sent to the purchase link.
            if (!BllApplication.INSTANCE.appScopeDataAccessComponent.getPrefs().getBoolean(
                    "DEVICE_ACTIVE_STATE", false)) {
                JumpHelper.jumpToLink(context, "db://activecodepurchase");
            } else {
                JumpHelper.jump(context, model.getJumpConfig());
            }
        } else {
            JumpHelper.jump(context, model.getJumpConfig());
        }
        // The jump happens first, then the id picks a tracking signal: id 1 sends click_videovip,
        // id 3 sends click_fitnessvip, and id 2 or any other id sends nothing.
        switch (model.getId()) {
            case 1:
                String tag = InfoAdapter.class.getName() + "---------" + "统计开通影视会员";
                HadesManager.getInstance().trackSignal(context, "click_videovip");
                break;
            case 2:
                break;
            case 3:
                tag = InfoAdapter.class.getName() + "-------------" + "统计开通健身会员";
                HadesManager.getInstance().trackSignal(context, "click_fitnessvip");
                break;
        }

    }
}
