/*
 * View contract the shortcut presenter reports to: loaded results, load failure, committed ranks,
 * and a supplier of rank values.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcutpresenter;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcut.RankedShortcut;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface ShortcutListView extends BaseView {

    void showShortcuts(List<RankedShortcut> shortcuts);

    void onLoadFailed();

    void onRanksCommitted();

    /**
     * Called once per shortcut during loading and committing.
     */
    int getNextRank();
}
