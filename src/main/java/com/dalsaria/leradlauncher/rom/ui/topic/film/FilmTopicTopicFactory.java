/*
 * Supplies the film topic list with FilmTopicTopicHolder instances, handing each one the same
 * shared adapter and FilmTopicListener given at construction.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.film;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareListAdapter;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicTopicVM;
import com.wangjie.seizerecyclerview.c;
import com.wangjie.seizerecyclerview.i.d;

public class FilmTopicTopicFactory extends d {

	private FocusAwareListAdapter<FilmTopicTopicVM> dataList;
	private final FilmTopicTopicHolder.FilmTopicListener listener;

	public FilmTopicTopicFactory(Context context, FocusAwareListAdapter<FilmTopicTopicVM> dataList, FilmTopicTopicHolder.FilmTopicListener listener) {
		super(context);
		this.dataList = dataList;
		this.listener = listener;
	}

	@Override
	public c a(ViewGroup parent) {
		// Each call builds a new NextTopicItemView-backed holder for the parent, so all holders
		// share one data source and one listener.
		return new FilmTopicTopicHolder(parent, dataList, listener);
	}
}
