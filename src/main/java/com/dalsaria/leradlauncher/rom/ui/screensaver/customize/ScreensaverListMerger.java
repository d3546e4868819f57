/*
 * Used in loadWallpapers: apply passes the stored screensaver list it receives, together with the
 * item list given at construction, to ScreensaverListUtils.merge and returns that same item list.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.leradlauncher.rom.ui.screensaver.util.ScreensaverListUtils;

import java.util.List;

public final class ScreensaverListMerger implements io.reactivex.functions.Function {
    public final List items;

    public ScreensaverListMerger(List list) {
        this.items = list;
    }

    @Override
    public final Object apply(Object obj) throws Exception {

        ScreensaverListUtils.merge(this.items, (List) obj);

        return this.items;
    }
}
