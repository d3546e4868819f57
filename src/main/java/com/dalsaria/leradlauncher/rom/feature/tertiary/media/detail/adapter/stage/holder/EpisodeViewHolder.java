/*
 * Renders one episode tile and starts playback or navigation when the tile is clicked. The
 * constructor styles the EpisodeListItemView with a shadow, text colors and backgrounds, and s0
 * binds the StageItem read from the shared episode grid adapter. On click, the same adapter
 * supplies the item whose MediaDetailStage model carries the JumpConfig. The type of the config's
 * parameter then decides between JumpHelper and the detail page's own player.
 */
package com.dalsaria.leradlauncher.rom.feature.tertiary.media.detail.adapter.stage.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageItem;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailActivity;
import com.dalsaria.leradlauncher.rom.e.e.e.a.jump.PlayJumpState;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view.EpisodeListItemView;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

public class EpisodeViewHolder extends BaseViewHolder implements View.OnClickListener {

    private Context context;
    private BaseGridAdapter<StageItem> episodeList;

    public EpisodeViewHolder(Context context, ViewGroup parent,
                             BaseGridAdapter<StageItem> episodeList) {
        super(new EpisodeListItemView(parent.getContext()));
        this.context = context;
        this.episodeList = episodeList;
        itemView.setOnClickListener(this);
        // itemView is created as an EpisodeListItemView, so this cast requires that view to be a
        // ShadowLayout.
        ShadowLayout fl = (ShadowLayout) itemView;
        fl.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        EpisodeListItemView episodeListItemView = (EpisodeListItemView) itemView;
        episodeListItemView.setEpisodeColors(ResourceUtils.getColor(R.color.FFFFFFFF), ResourceUtils.getColor(R.color.FFFFFFFF));
        episodeListItemView.setItemBackground(R.drawable.shape_r4_gradient);
        episodeListItemView.setContentBackgroundResource(ResourceUtils.resolveAttr(itemView.getContext(), R.attr.theme_general_item_bg));
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when getSeizePosition() returns null.
        Conditions.consumeIfNonNull(getSeizePosition(), obj -> {
            int position = obj.getSeizePosition();
            ValueHolder stageVM = episodeList.getItemAt(position);
            if (stageVM == null) return;
            // The item's model is cast to MediaDetailStage. If it has no JumpConfig, the click
            // does nothing.
            JumpConfig jumpConfig = ((MediaDetailStage) stageVM.getModel()).getJumpConfig();
            if (jumpConfig == null) return;
            Activity activity = ContextHelper.getActivity(context);
            // Any parameter other than IQiyiJumpParam is handed to JumpHelper with the hosting
            // activity, and the handler stops there.
            if (!(jumpConfig.getParam() instanceof IQiyiJumpParam)) {
                JumpHelper.jump(activity, jumpConfig);
                return;
            }
            // For an IQiyiJumpParam, the config goes to the detail page's player controller when
            // the host is a MediaDetailActivity. The PlayJumpState event is posted on the event
            // bus in either case.
            if (activity instanceof MediaDetailActivity) {
                MediaDetailActivity mediaDetailActivity = (MediaDetailActivity) activity;
                mediaDetailActivity.playerController.onJumpConfigChanged(jumpConfig);
            }
            EventBus.getInstance().post(new PlayJumpState(((MediaDetailStage) stageVM.getModel()).getJumpConfig()));
        });
    }

    @Override
    public void s0(BaseViewHolder child, SeizePosition info) {
        // A null item leaves the view showing what it was last bound to.
        StageItem stageVM = episodeList.getItemAt(info.getSourcePosition());
        if (stageVM == null) return;
        EpisodeListItemView episodeListItemView = (EpisodeListItemView) itemView;
        episodeListItemView.bind(stageVM);
    }
}
