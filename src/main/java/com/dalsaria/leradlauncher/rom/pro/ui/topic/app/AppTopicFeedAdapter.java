/*
 * A grid adapter over AppTopicItemViewModel rows that adds nothing to BaseGridAdapter. The topic
 * screen uses it to hold its feed list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.model.AppTopicItemViewModel;

public class AppTopicFeedAdapter extends BaseGridAdapter<AppTopicItemViewModel> {
}
