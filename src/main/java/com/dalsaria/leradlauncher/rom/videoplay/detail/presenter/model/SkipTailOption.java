/*
 * A serializable flag, fixed at construction, that tells whether the tail is skipped; it is read
 * through isSkipTail.
 */
package com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model;

import java.io.Serializable;

public class SkipTailOption implements Serializable {

    private boolean isSkipTail;

    public SkipTailOption(boolean isSkip) {
        this.isSkipTail = isSkip;
    }

    public boolean isSkipTail() {
        return isSkipTail;
    }
}
