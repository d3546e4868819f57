/*
 * A grid adapter over PlaybackItemComb rows with no behaviour of its own. The dialog sets its
 * list, and the row holders read from it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.item;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;

public class PlaybackItemList
        extends BaseGridAdapter<PlaybackItemComb> {
    
}
