/*
 * Wraps one vertical video model with per-row display state. Callers set the playing and paused
 * flags, and the tag background color is parsed from the model's extra info on first use.
 */
package com.dalsaria.leradlauncher.rom.media.detail.vertical.model;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.BaseMediaDetailVideoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoVertical;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class VerticalMediaItem extends ValueHolder<MediaDetailVideoVertical> {

    private boolean isPlaying;
    private boolean paused;
    private Integer tagBgColor;

    public VerticalMediaItem(MediaDetailVideoVertical mediaDetailVideoVertical) {
        super(mediaDetailVideoVertical);
    }

    /**
     * After the first successful parse the color is cached. While extra info is missing, null is
     * returned and parsing is tried again on the next call. The same happens whenever
     * ColorParser.parse yields null.
     */
    public Integer getTagBgColor() {
        if (tagBgColor == null) {
            BaseMediaDetailVideoExtra extraInfo = getModel().getExtraInfo();
            if (extraInfo == null) {
                return tagBgColor;
            }
            tagBgColor = ColorParser.parse(extraInfo.getTagColor());
        }
        return tagBgColor;
    }


    /**
     * Read by VerticalVideoViewHolder to show or hide the tile's play icon.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }


    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
