package com.dalsaria.leradlauncher.rom.state;

/**
 * Whether the launcher's main screen is in front; held by the app graph (RomComponent
 * getLauncherState), set by MainActivity and read by HomeRedirect.
 */
public class LauncherState {

    private volatile boolean mainShowing;

    public boolean isMainShowing() {
        return mainShowing;
    }

    public void setMainShowing(boolean mainShowing) {
        this.mainShowing = mainShowing;
    }
}
