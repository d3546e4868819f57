/*
 * Grid adapter over TopicFeedViewModel rows; the activity registers per-type sub-adapters on it,
 * and holders read their rows from it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.TopicFeedViewModel;

public class StarTopicAdapter extends BaseGridAdapter<TopicFeedViewModel> {
}
