package com.dalsaria.leradlauncher.rom.ui.screensaver.adapter;

import com.dalsaria.leradlauncher.rom.fileupload.BaseFileViewHolder;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model.WallpaperItem;

/**
 * The picture grid of the screensaver list: a picture that the screensaver shows is ticked.
 */
public class ScreensaverAdapter extends WallpaperItemAdapter {
    public ScreensaverAdapter(BaseFileViewHolder.ItemClickListener listener) {
        super(listener);
    }

    /** The grid never repeats its pictures: it always ends at the last one, whatever is asked. */
    public void setLoopEnabled(boolean loopEnabled) {
    }

    @Override
    protected Integer markOf(WallpaperItem item) {
        return item.getScreensaver() != null ? -1 : null;
    }
}
