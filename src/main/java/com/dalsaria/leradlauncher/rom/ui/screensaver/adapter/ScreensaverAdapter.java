package com.dalsaria.leradlauncher.rom.ui.screensaver.adapter;

import com.dalsaria.leradlauncher.rom.fileupload.BaseFileViewHolder;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model.WallpaperItem;

/**
 * The picture grid of the screensaver list: a picture that the screensaver shows is ticked.
 */
public class ScreensaverAdapter extends WallpaperItemAdapter {
    private boolean loopEnabled = true;

    public ScreensaverAdapter(BaseFileViewHolder.ItemClickListener listener) {
        super(listener);
    }

    /** Whether focus goes round from the last picture to the first. */
    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    @Override
    protected Integer markOf(WallpaperItem item) {
        return item.getScreensaver() != null ? -1 : null;
    }
}
