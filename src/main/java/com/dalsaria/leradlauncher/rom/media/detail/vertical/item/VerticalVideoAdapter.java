/*
 * Builds view holders for vertical video tiles and turns a click on a tile into a jump. Each
 * holder made by createViewHolder shares the adapter's item provider and layout id, and reports
 * clicks back to onItemClick here. A jump whose parameter is not an IQiyiJumpParam goes to
 * JumpHelper. An IQiyi jump instead updates the player of the hosting MediaDetailActivity, when
 * there is one, and is posted on the event bus.
 */
package com.dalsaria.leradlauncher.rom.media.detail.vertical.item;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoVertical;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailActivity;
import com.dalsaria.leradlauncher.rom.media.detail.vertical.model.VerticalMediaItem;
import com.dalsaria.leradlauncher.rom.e.e.e.a.jump.PlayJumpState;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.data.ListDataProvider;
import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VerticalVideoAdapter extends ViewHolderDelegate implements VerticalVideoViewHolder.OnItemClickListener {
    private ListDataProvider<VerticalMediaItem> items;
    private int layoutId;
    private Context context;


    public VerticalVideoAdapter(Context context, ListDataProvider<VerticalMediaItem> items, int layoutId) {
        super(context);

        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }


    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        // layoutId becomes the holder's longSideSize, which sizes the FilmVerticalVideoItemView it
        // creates.
        VerticalVideoViewHolder holder = new VerticalVideoViewHolder(parent, items, layoutId);
        // Without this the holder's clicks are dropped, because the holder only forwards to a set
        // listener.
        holder.setOnItemClickListener(this);
        return holder;
    }

    @Override
    public void onItemClick(VerticalMediaItem item) {
        MediaDetailVideoVertical modle = item.getModel();
        JumpConfig jumpConfig = modle.getJumpConfig();
        // Any other jump type is handed to JumpHelper and returns early, so it never reaches the
        // player or the event bus.
        if (!(jumpConfig.getParam() instanceof IQiyiJumpParam)) {
            JumpHelper.jump(context, jumpConfig);
            return;
        }
        // iQiyi content is played in place when the detail page is showing
        Activity activity = ContextHelper.getActivity(context);
        if (activity instanceof MediaDetailActivity) {
            ((MediaDetailActivity) activity).playerController.onJumpConfigChanged(jumpConfig);
        }
        // Posted even when the context does not resolve to a MediaDetailActivity, so bus
        // subscribers hear of the jump either way.
        EventBus.getInstance().post(new PlayJumpState(jumpConfig));
    }

}
