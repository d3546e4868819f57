/*
 * Turns a left edge event into a back request: onLeft returns true only when a listener exists and
 * its onBackPressed2 returns true.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav;

public class BackKeyDelegate extends ControlCallback {

    private BackKeyListener callback;

    public BackKeyDelegate(BackKeyListener callback) {
        this.callback = callback;
    }

    @Override
    public boolean onLeft() {
        return null != callback && callback.onBackPressed2();
    }
}
