/*
 * Supplies the film topic list with FilmTopicFilmHolder instances, handing each one the same
 * shared adapter and focus listener given at construction.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.film;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareListAdapter;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicFilmVM;
import com.wangjie.seizerecyclerview.c;
import com.wangjie.seizerecyclerview.i.d;

public class FilmTopicFilmFactory extends d {

	private FocusAwareListAdapter<FilmTopicFilmVM> dataList;
	private final FilmTopicFilmHolder.FilmItemListener listener;

	public FilmTopicFilmFactory(Context context, FocusAwareListAdapter<FilmTopicFilmVM> dataList, FilmTopicFilmHolder.FilmItemListener listener) {
		super(context);
		this.dataList = dataList;
		this.listener = listener;
	}

	@Override
	public c a(ViewGroup parent) {
		// Each call builds a fresh VideoItemView-backed holder for the parent, so all holders read
		// from and report focus through the same objects.
		return new FilmTopicFilmHolder(parent, dataList, listener);
	}
}
