package com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav;

/**
 * Told when a D-pad key would take focus out of a list at one of its edges. Returning true
 * consumes the key. Each edge defaults to intercept(), which lets every key through.
 */
public abstract class ControlCallback {
    public boolean intercept() {
        return false;
    }

    public boolean onLeft() {
        return intercept();
    }

    public boolean onUp() {
        return intercept();
    }

    public boolean onRight() {
        return intercept();
    }

    public boolean onDown() {
        return intercept();
    }
}
