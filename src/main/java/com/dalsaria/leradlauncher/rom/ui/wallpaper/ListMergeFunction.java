/*
 * An RxJava function that merges each incoming list into one held list with
 * ScreensaverListUtils.merge and emits that same held list object.
 */
package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import com.dalsaria.leradlauncher.rom.ui.screensaver.util.ScreensaverListUtils;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListMergeFunction implements Function {
    public final List list;

    public ListMergeFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        List merged = list;
        // Non-List input throws ClassCastException.
        List incoming = (List) o;
        ScreensaverListUtils.merge(merged, incoming);
        return merged;
    }
}
