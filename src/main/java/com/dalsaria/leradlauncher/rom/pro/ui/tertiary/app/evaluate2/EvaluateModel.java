/*
 * Grid adapter of DetailFeedViewModel items; EvaluateHolder reads its row's feed item from it by
 * source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.DetailFeedViewModel;

public class EvaluateModel extends BaseGridAdapter<DetailFeedViewModel> {}
