/*
 * Nests a four-constant enum of display panel modes inside MDisplay.
 */
package com.telteren.android;

public class MDisplay {
    public enum PanelMode {
        E_PANELMODE_NONE, E_PANELMODE_NORMAL, E_PANELMODE_4K1K_FP, E_PANELMODE_4K2K_15HZ
    }
}
