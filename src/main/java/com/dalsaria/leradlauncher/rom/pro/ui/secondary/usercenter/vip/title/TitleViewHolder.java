/*
 * Shows a VIP line's heading as one styled text view. Font, text size and theme colour are applied
 * once in the constructor, so binding only has to set the text. The instant bind takes that text
 * from the line's first UserVipTitle.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.title;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipTitle;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipLineModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class TitleViewHolder extends b {
    private BaseGridAdapter<VipLineModel> dataSource;

    public TitleViewHolder(ViewGroup parent, BaseGridAdapter<VipLineModel> dataSource) {
        // The item view is the text view itself; the casts to TextView and GonTextView below rely
        // on this.
        super(new GonTextView(parent.getContext()));
        this.dataSource = dataSource;
        ((TextView) itemView).setTypeface(AppFonts.FocusedTypeface.get());
        ((GonTextView) itemView).setGonTextSize(50);
        ((TextView) itemView).setTextColor(ResourceUtils.getAttrColor(parent.getContext(), R.attr.theme_general_title));
    }

    /**
     * No deferred work: the title is text only and is set in the instant bind.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition indexInfo) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition indexInfo) {
        VipLineModel itemSafe = dataSource.getItemSafe(indexInfo.getSourcePosition());
        if (itemSafe == null) {
            return;
        }
        List<UserVipTitle> userVipTitleList = itemSafe.getItems(UserVipTitle.class);
        // With no item or no title the method returns without touching the text, so a recycled
        // view keeps the text it showed before.
        if (CollectionUtils.isEmpty(userVipTitleList)) {
            return;
        }
        // Only the first title is used; further entries are ignored.
        UserVipTitle userVipTitle = userVipTitleList.get(0);
        ((TextView) itemView).setText(userVipTitle.getTitle());
    }
}
