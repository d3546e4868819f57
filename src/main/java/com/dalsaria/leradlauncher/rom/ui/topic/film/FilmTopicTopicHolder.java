/*
 * Shows a linked topic entry as a NextTopicItemView, filling it from a FilmTopicTopicVM looked up
 * in the shared adapter by the position's e() index. The c override clears the poster and sets the
 * title. The d override then loads the poster picture, so text appears before the image. A click
 * jumps with the model's jump config. Gaining focus passes the VM to the optional
 * FilmTopicListener. Every path stops quietly when the lookup returns null.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.film;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareListAdapter;
import com.dalsaria.leradlauncher.rom.ui.topic.view.NextTopicItemView;
import com.dalsaria.leradlauncher.rom.ui.topic.view.TopicItemView;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicTopicVM;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.k.b;

public class FilmTopicTopicHolder extends b
		implements
		TopicItemView.OnItemClickListener,
		TopicItemView.OnItemFocusListener{

	private FocusAwareListAdapter<FilmTopicTopicVM> dataList;
	private FilmTopicListener listener;

	public FilmTopicTopicHolder(ViewGroup viewGroup, FocusAwareListAdapter<FilmTopicTopicVM> dataList, FilmTopicListener listener) {
		super(new NextTopicItemView(viewGroup.getContext()));
		this.dataList = dataList;
		this.listener = listener;
		NextTopicItemView nextTopicItemView = (NextTopicItemView) itemView;
		nextTopicItemView.setOnItemClickListener(this);
		nextTopicItemView.setOnItemFocusListener(this);
		// The white title colour is applied once at construction and holds for every topic bound
		// later.
		nextTopicItemView.setNameColor(Color.WHITE);
	}

	@Override
	public void onItemClick(View v) {
		// There is no jump when c() gives no position or when the adapter has no VM at that index.
		// Unlike the film item, no analytics event is sent here.
		Conditions.consumeIfNonNull(c(), seizePosition -> {
			FilmTopicTopicVM vm = dataList.M(seizePosition.e());
			if (vm == null) {
				return;
			}
			JumpHelper.jump(itemView.getContext(), vm.getModel().getJumpConfig());
		});
	}

	@Override
	public void c(com.wangjie.seizerecyclerview.c seizeHolder, SeizePosition seizePosition) {
		TopicItemView topicItemView = (TopicItemView) itemView;
		FilmTopicTopicVM vm = dataList.M(seizePosition.e());
		if (vm == null) {
			return;
		}
		//reset
		topicItemView.loadPoster(null);
		topicItemView.setName(vm.getModel().getTitle());
	}

	@Override
	public void d(com.wangjie.seizerecyclerview.c seizeHolder, SeizePosition seizePosition) {
		TopicItemView topicItemView = (TopicItemView) itemView;
		FilmTopicTopicVM vm = dataList.M(seizePosition.e());
		if (vm == null) {
			return;
		}
		topicItemView.loadPoster(vm.getModel().getPicture());
	}

	@Override
	public void onFocusChanged(View itemview, boolean hasFocus) {
		// Only focus gain is forwarded. A null listener or VM means nothing is called.
		if (hasFocus) {
			Conditions.consumeIfNonNull(c(), seizePosition -> {
				FilmTopicTopicVM vm = dataList.M(seizePosition.e());
				if (vm != null && listener != null) {
					listener.onFocused(vm);
				}
			});
		}
	}

	public interface FilmTopicListener {
		void onFocused(@NonNull FilmTopicTopicVM vm);
	}
}
