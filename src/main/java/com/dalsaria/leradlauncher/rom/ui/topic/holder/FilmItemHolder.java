/*
 * Binds one FilmItem to a VideoItemView cell and turns the cell's focus and click events into
 * actions. Binding runs in two passes: onBindViewHolder clears poster, tag, score and hint and
 * sets only the title, then onBindViewHolderDelayed fills in the poster and the labels. Every
 * handler looks the film up again by its source position in the shared data source, so a missing
 * row is skipped rather than shown.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.holder;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilm;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.VideoItemView;
import com.dalsaria.leradlauncher.rom.ui.topic.model.FilmItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

/**
 * The holder creates its own VideoItemView and registers itself as that view's click and focus
 * listener.
 */
public class FilmItemHolder extends b implements VideoItemView.ClickListener, VideoItemView.FocusListener {
    private BaseGridAdapter<FilmItem> dataSource;
    private FilmSelectListener selectListener;

    public FilmItemHolder(ViewGroup parent, BaseGridAdapter<FilmItem> dataSource, FilmSelectListener selectListener) {
        super(new VideoItemView(parent.getContext()));
        this.dataSource = dataSource;
        this.selectListener = selectListener;
        VideoItemView view = (VideoItemView) itemView;
        view.setFocusEnabled(true);
        view.setClickListener(this);
        view.setFocusListener(this);
        view.setNameColor(ResourceUtils.getColor(R.color.FFFFFFFF));
    }

    @Override
    public void onFocusChanged(View view, boolean hasFocus) {
        // Only gaining focus reports a selection; losing focus does nothing.
        if (hasFocus) {
            // A null position means nothing is reported, and the selection listener may also be
            // null.
            com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(getSeizePosition(), position -> {
                FilmItem model = dataSource.getItemSafe(position.getSourcePosition());
                if (model != null && selectListener != null) {
                    selectListener.onFilmSelected(model);
                }
            });

        }
    }

    @Override
    public void onItemClicked(View view) {
        com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(getSeizePosition(), position -> {
            FilmItem model = dataSource.getItemSafe(position.getSourcePosition());
            if (model == null)
                return;
            // Records a signal keyed by topic and film id, so topic 12 and film 34 give
            // "album_12_34", then opens the film's jump target with the poster view and picture
            // URL passed along.
            com.dalsaria.ralrerix.hades.dispatch.HadesManager.getInstance().trackSignal(view.getContext(), "album_" + model.getTopicId() + "_" + model.getModel().getId());
            JumpHelper.jumpWithParams(itemView.getContext(), model.getModel().getJumpConfig(), (((VideoItemView) itemView)).posterView, null, model.getModel().getPicture());
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder itemHolder, SeizePosition position) {
        FilmItem model = dataSource.getItemSafe(position.getSourcePosition());

        if (model == null) {
            return;
        }
        VideoItemView itemView = (VideoItemView) FilmItemHolder.this.itemView;
        // Every field is reset first because holders are recycled; otherwise a reused cell would
        // show the previous film's poster and labels until the delayed pass runs.
        itemView.clearPoster();
        itemView.setTag("", -1);
        itemView.setScore("");
        itemView.setHint("");
        itemView.setName(model.getModel().getTitle());

    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder itemHolder, SeizePosition position) {
        FilmItem model = dataSource.getItemSafe(position.getSourcePosition());

        if (model == null) {
            return;
        }
        VideoItemView itemView = (VideoItemView) FilmItemHolder.this.itemView;
        FilmTopicFilm film = model.getModel();
        // The FilmItem text getters cache their results, so repeated delayed binds do not read the
        // extra label data again.
        itemView.setPoster(film.getPicture());
        itemView.setName(film.getTitle());

        itemView.setScore(model.getScoreText());
        itemView.setHint(model.getDrm());
        itemView.setTag(model.getTagText(), model.getTagColor());

    }

    public interface FilmSelectListener {
        void onFilmSelected(FilmItem item);
    }
}
