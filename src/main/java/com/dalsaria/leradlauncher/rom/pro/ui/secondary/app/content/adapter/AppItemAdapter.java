/*
 * A BaseGridAdapter typed for RankItem entries, which AppItemViewHolder reads by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.content.adapter;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.RankItem;

public class AppItemAdapter extends BaseGridAdapter<RankItem> {
}
