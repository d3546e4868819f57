/*
 * Renders one episode tile in a horizontal episode row and handles its click. Each bind reads the
 * tile's StageItem from the shared episode adapter by source position. It then installs a focus
 * listener that restyles the tile on every focus change, and marks the playing episode only while
 * the tile is unfocused. A click resolves the item's jump config: an IQiyiJumpParam is handed to
 * the hosting MediaDetailActivity's player controller and announced as a PlayJumpState on the
 * event bus, while any other param leaves through JumpHelper.
 */
package com.dalsaria.leradlauncher.rom.e.e.e.a.episode;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailActivity;
import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageItem;
import com.dalsaria.leradlauncher.rom.e.e.e.a.jump.PlayJumpState;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view.EpisodeListItemView;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

public class EpisodeItemHolder extends b implements View.OnClickListener {

    private Context context;
    /**
     * Shared with the row holder and the factory; both click handling and binding resolve
     * positions against it, so it must hold the list the row is showing.
     */
    private BaseGridAdapter<StageItem> episodeAdapter;

    /**
     * The tile view is built from the parent's context, while clicks and jumps use the context
     * passed in; the click listener is registered once here and stays with the holder across
     * rebinds.
     */
    public EpisodeItemHolder(Context context, ViewGroup parent, BaseGridAdapter<StageItem> episodeAdapter) {
        super(new EpisodeListItemView(parent.getContext()));
        this.context = context;
        this.episodeAdapter = episodeAdapter;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The item is looked up by position at click time rather than captured at bind, so a click
        // reflects the adapter's current list; a null lookup, such as a position past a shrunk
        // list, drops the click.
        Conditions.consumeIfNonNull(getSeizePosition(), viewHolder -> {
            int position = viewHolder.getSeizePosition();
            ValueHolder valueHolder = episodeAdapter.getItemSafe(position);
            if (valueHolder == null) {
                return;
            }
            // The model is read as a MediaDetailStage, and its jump config's param type decides
            // whether playback stays on this page or leaves it.
            JumpConfig jumpConfig = ((MediaDetailStage) valueHolder.getModel()).getJumpConfig();
            if (jumpConfig.getParam() instanceof IQiyiJumpParam) {
                // iQiyi episodes are played in the hosting detail page's player
                Activity activity = ContextHelper.getActivity(context);
                // When the context does not resolve to a MediaDetailActivity, the controller call
                // is skipped but the event below is still posted.
                if (activity instanceof MediaDetailActivity) {
                    ((MediaDetailActivity) activity).playerController.onJumpConfigChanged(jumpConfig);
                }
                // Bus listeners learn which episode was chosen; the state wraps the same model
                // jump config just given to the controller.
                EventBus.getInstance().post(new PlayJumpState(((MediaDetailStage) valueHolder.getModel()).getJumpConfig()));
            } else
                JumpHelper.jump(context, jumpConfig);
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder seizeViewHolder, SeizePosition seizeInfo) {
        // A missing item returns early, leaving the view with whatever it showed for its previous
        // binding.
        final StageItem item = episodeAdapter.getItemSafe(seizeInfo.getSourcePosition());
        if (item == null) {
            return;
        }
        // This assumes itemView is the EpisodeListItemView handed to super in the constructor.
        final EpisodeListItemView listItemView = (EpisodeListItemView) itemView;
        listItemView.setEpisodeColors(ResourceUtils.getColor(R.color.FF4D4D4D), ResourceUtils.getColor(R.color.FF4D4D4D));
        // The listener captures this bind's item, so each rebind replaces it with one tied to the
        // new item; every call first clears the play icon, both backgrounds and the name state so
        // the branches below start from the same base.
        listItemView.setFocusListener((hasFocus, name, contentView) -> {
            name.toString();
            ViewVisibility.reset(name);
            listItemView.setPlayIconVisible(false);
            listItemView.setBackgroundResource(0);
            contentView.setBackgroundResource(0);
            // Focus takes precedence over playing: a focused tile gets the R.color.FFFFFFFF
            // content background whatever isPlaying returns, and only unfocused tiles show the
            // play icon and playing mark.
            if (hasFocus) {
                name.setTextColor(ResourceUtils.getColor(R.color.FF4D4D4D));
                contentView.setBackgroundColor(ResourceUtils.getColor(R.color.FFFFFFFF));
            } else {
                if (item.isPlaying()) {
                    listItemView.setPlayIconVisible(true);
                    listItemView.setBackgroundColor(ResourceUtils.getColor(R.color.FF4D4D4D));
                    ViewVisibility.markPlaying(name);
                } else {
                    name.setTextColor(ResourceUtils.getColor(R.color.FFFFFFFF));
                    listItemView.setContentBackgroundResource(R.color._33FFFFFF);
                }
            }
        });
        listItemView.bind(item);
    }

    /**
     * Nothing is deferred; all binding happens in onBindViewHolder.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder seizeViewHolder, SeizePosition seizeInfo) {
    }
}
