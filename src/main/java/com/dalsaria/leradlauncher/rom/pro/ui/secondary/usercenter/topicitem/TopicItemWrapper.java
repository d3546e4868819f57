/*
 * Wraps a user-center topic entry in a value holder and adds a settable view type, which the
 * favorite menu reads to pick its options and delete calls.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topicitem;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterTopicItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;

public class TopicItemWrapper extends ValueHolder<UserCenterTopicItem> {

	public TopicItemWrapper(UserCenterTopicItem model) {
		super(model);
	}

	/**
	 * Null until setType is called; a null type gives an empty menu in FavoriteMenuDialog.create.
	 */
	private UserCenterViewDelegate.UcViewType type;

	public UserCenterViewDelegate.UcViewType getType() {
		return type;
	}

	public void setType(UserCenterViewDelegate.UcViewType type) {
		this.type = type;
	}

}
