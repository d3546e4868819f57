/*
 * Builds the cover holders of the recommendation row and handles their clicks. Each holder reads
 * its item from the shared grid adapter and reports cover clicks back here. A click opens the
 * recommended app through JumpHelper using its jump config, the clicked icon view and its icon
 * value. It then logs the click against the hosting detail page.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend.item;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRecommend;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend.model.RecommendItemData;
import com.dalsaria.palaemon.view.DBImageView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class RecommendItemAdapter extends ViewHolderDelegate implements RecommendItemHolder.RecommendClickListener {

    private BaseGridAdapter<RecommendItemData> adapter;

    public RecommendItemAdapter(Context context, BaseGridAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        RecommendItemHolder itemHolder = new RecommendItemHolder(parent, adapter);
        // Every holder reports back to this one adapter, which holds the Context needed for the
        // jump.
        itemHolder.setClickListener(this);
        return itemHolder;
    }

    @Override
    public void onCoverClick(DBImageView imageView, RecommendItemData data) {
        AppDetailRecommend model = data.getModel();
        JumpHelper.jumpWithParams(context, data.getModel().getJumpConfig(), imageView, null, data.getModel().getRecommendIcon());
        Activity activity = ContextHelper.getActivity(context);
        // Only recorded when opened from an app detail page
        if (activity instanceof AppDetailActivity) {
            // Logs the host app's package name and id together with the recommended package name
            // and id; the numeric ids are turned into strings by string concatenation.
            AlpsHelper.getInstance().recordDetailApp("app_recommend", ((AppDetailActivity) activity).getDownloadInfo().getAppDetailBaseInfo().getPackageName(), "" + ((AppDetailActivity) activity).getAppId(), data.getModel().getRecommendPackageName(), "" + model.getRecommendId());
        }
    }
}
