package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel.SportFeedViewModel;

/**
 * @description:体育的适配器类
 */
public class SportAdapter extends
        BaseGridAdapter<SportFeedViewModel> {
}
