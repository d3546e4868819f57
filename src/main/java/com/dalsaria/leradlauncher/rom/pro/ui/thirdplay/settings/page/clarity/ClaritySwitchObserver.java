/*
 * Reacts to BitStreamInfo events by moving the clarity checkmark to the row whose cid equals the
 * reported stream id, and stores that id as the player's selected stream. It reads and writes the
 * fragment's feedAdapter list and checkedIndex directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.page.clarity;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leard.leradlauncher.provider.player.gala.GalaPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model.BitStreamInfo;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import java.util.List;

class ClaritySwitchObserver extends RxRequestHelper<BitStreamInfo>.BaseSubscriber<BitStreamInfo> {

    final ClarityFragment fragment;

    /**
     * Binds this inner BaseSubscriber to the helper the fragment registered.
     */
    ClaritySwitchObserver(ClarityFragment fragment, RxRequestHelper helper) {
        helper.super();
        this.fragment = fragment;
    }

    @Override
    public void doNext(BitStreamInfo bitStreamInfo) {
        List<FunctionFeed> list = fragment.feedAdapter.getList();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        if (fragment.checkedIndex != -1) {
            // 清除旧选项
            TextOneSelection oldSelection = (TextOneSelection) fragment.feedAdapter.getList().get(fragment.checkedIndex).getItem();
            if (oldSelection.isSelected()) {
                oldSelection.setSelected(false);
                fragment.feedAdapter.notifyItemChanged(fragment.checkedIndex);
            }
        }
        fragment.showToast("切换成功");
        for (FunctionFeed feed : list) {
            TextOneSelection item = (TextOneSelection) feed.getItem();
            if (!item.getCid().equals(bitStreamInfo.getBitStreamId())) {
                continue;
            }
            // Writing this makes the next buildFunctionRoot check the same row.
            GalaPlayerManager.getInstance().getAdModel().selectedBitStreamId = bitStreamInfo.getBitStreamId();
            int position = list.indexOf(feed);
            // 选中当前选项
            TextOneSelection newSelection = (TextOneSelection) list.get(position).getItem();
            if (!newSelection.isSelected()) {
                newSelection.setSelected(true);
                fragment.feedAdapter.notifyItemChanged(position);
                fragment.checkedIndex = position;
            }
            break;
        }
    }

}
