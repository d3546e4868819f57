/*
 * Carries one ReleaseItem as a serializable event payload; ReleaseAdapter posts it on the EventBus
 * when a clicked item is not yet subscribed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.event;

import java.io.Serializable;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.model.ReleaseItem;

public class ReleaseEvent implements Serializable {
    private ReleaseItem release;
    public ReleaseEvent(ReleaseItem release) {
        this.release = release;
    }

    public ReleaseItem getRelease() {
        return release;
    }
}
