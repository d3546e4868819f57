/*
 * Shows one film of a topic as a VideoItemView and routes its clicks and focus changes. Each
 * callback looks up the FilmTopicFilmVM through the e() index of the position in the shared
 * FocusAwareListAdapter, and it does nothing when that lookup returns null. The c override clears
 * the poster, tag, score and hint and sets only the title. The d override fills poster, title,
 * score, hint and tag from the VM and its model. A click logs an analytics event and then jumps
 * using the model's jump config. Gaining focus hands the VM to the optional FilmItemListener.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.film;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.statistics.Analytics;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilm;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.VideoItemView;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicFilmVM;
import com.dalsaria.xfunc.condition.Conditions;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.k.b;

/**
 * 专题 电影 item
 */
public class FilmTopicFilmHolder extends b
		implements
		VideoItemView.ClickListener,
		VideoItemView.FocusChangeListener {

	private FocusAwareListAdapter<FilmTopicFilmVM> dataList;
	private FilmItemListener listener;

	public FilmTopicFilmHolder(ViewGroup viewGroup, FocusAwareListAdapter<FilmTopicFilmVM> dataList, FilmItemListener listener) {
		super(new VideoItemView(viewGroup.getContext()));
		this.dataList = dataList;
		this.listener = listener;
		VideoItemView videoItemView = (VideoItemView) itemView;
		videoItemView.setDimWhenInactive(true);
		videoItemView.setOnClickListener(this);
		videoItemView.setOnFocusChangeListener(this);
		// The name colour is set once here, not per item, so every film shown by this holder keeps
		// white titles.
		videoItemView.setNameColor(ResourceUtils.getColor(R.color.FFFFFFFF));
	}

	@Override
	public void onClick(View v) {
		// This runs only when c() returns a non-null position. A null VM still stops it before
		// logging or jumping.
		Conditions.consumeIfNonNull(c(), seizePosition -> {
			FilmTopicFilmVM vm = dataList.M(seizePosition.e());
			if (vm == null) {
				return;
			}
			// The event name joins the album id and the model id, so album 12 with film 34 logs
			// "album_12_34".
			Analytics.getInstance().onEvent(
					v.getContext(),
					"album_" + vm.getAlbumId() + "_" + vm.getModel().getId()
			);
			JumpHelper.jump(itemView.getContext(), vm.getModel().getJumpConfig(), ((VideoItemView) itemView).posterImage, null, vm.getModel().getPicture());
		});
	}

	@Override
	public void c(com.wangjie.seizerecyclerview.c seizeHolder, SeizePosition seizePosition) {
		FilmTopicFilmVM vm = dataList.M(seizePosition.e());
		if (vm == null) {
			return;
		}
		//reset
		VideoItemView videoItemView = (VideoItemView) itemView;
		// The recycled view may still show an earlier item's poster, tag, score or hint, so these
		// are blanked until d fills them in. The title is set right away.
		videoItemView.resetPoster();
		videoItemView.setTag("", -1);
		videoItemView.setScore("");
		videoItemView.setHintText("");

		videoItemView.setName(vm.getModel().getTitle());
	}

	@Override
	public void d(com.wangjie.seizerecyclerview.c seizeHolder, SeizePosition seizePosition) {
		FilmTopicFilmVM vm = dataList.M(seizePosition.e());
		if (vm == null) {
			return;
		}
		VideoItemView videoItemView = (VideoItemView) itemView;
		FilmTopicFilm data = vm.getModel();
		videoItemView.setPoster(data.getPicture());
		videoItemView.setName(data.getTitle());
		videoItemView.setScore(vm.getScore());
		videoItemView.setHintText(vm.getHintText());
		videoItemView.setTag(vm.getTagText(), vm.getTagColor());
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Losing focus is never reported, and a null listener makes gaining focus a no-op.
		if (hasFocus) {
			Conditions.consumeIfNonNull(c(), seizePosition -> {
				FilmTopicFilmVM vm = dataList.M(seizePosition.e());
				if (vm != null && listener != null) {
					listener.onFocused(vm);
				}
			});
		}
	}

	public interface FilmItemListener {
		void onFocused(@NonNull FilmTopicFilmVM vm);
	}
}
