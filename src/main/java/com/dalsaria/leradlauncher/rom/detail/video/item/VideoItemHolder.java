/*
 * Binds one video tile, whose item view is a FilmHorizontalVideoView created in code. Binding is
 * split in two steps: onBindViewHolder sets the getDrm() value and name and attaches the click
 * handler, and onBindViewHolderDelayed sets the poster. On a click, onClick resolves the tile's
 * current position to a VideoModel and forwards it to the listener that VideoItemAdapter registers
 * through setListener.
 */
package com.dalsaria.leradlauncher.rom.detail.video.item;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoHorizontal;
import com.dalsaria.leradlauncher.rom.itemview.FilmHorizontalVideoView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.detail.video.model.VideoModel;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;

public class VideoItemHolder extends com.wangjie.seizerecyclerview.i.b implements View.OnClickListener {

    interface OnItemClickListener {

        void onItemClick(VideoModel model);
    }

    private OnItemClickListener listener;

    private BaseGridAdapter<VideoModel> dataSource;

    /**
     * The passed view is used only for its context; the holder's item view is always a new
     * FilmHorizontalVideoView.
     */
    public VideoItemHolder(View itemView, BaseGridAdapter<VideoModel> dataSource) {
        super(new FilmHorizontalVideoView(itemView.getContext()));
        this.dataSource = dataSource;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when the holder has no position. The model is looked up at click time,
        // so it matches the tile's current position even after rebinding.
        Conditions.consumeIfNonNull(getSeizePosition(), position -> {
            VideoModel model = dataSource.getItemAt(position.getSourcePosition());
            if (listener != null) listener.onItemClick(model);
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition position) {
        FilmHorizontalVideoView view = (FilmHorizontalVideoView) itemView;

        VideoModel model = dataSource.getItemAt(position.getSourcePosition());
        // A missing model skips the bind, leaving the reused view's earlier text and click handler
        // in place.
        if (model == null) return;

        // getExtraInfo() must be non-null.
        MediaDetailVideoHorizontal data = model.getModel();

        view.bindData(data.getExtraInfo().getDrm(), data.getName());

        // The holder is the click handler on every bind, so reuse across positions is harmless:
        // onClick reads the position when the click happens.
        view.setOnClickListener(this);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition position) {
        FilmHorizontalVideoView view = (FilmHorizontalVideoView) itemView;

        // Uses the same null guard as onBindViewHolder; only the poster from getPic() is set in
        // this step.
        VideoModel model = dataSource.getItemAt(position.getSourcePosition());
        if (model == null) return;

        MediaDetailVideoHorizontal data = model.getModel();
        view.setPoster(data.getPic());
    }
}
