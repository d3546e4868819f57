/*
 * Back request callback whose boolean result BackKeyDelegate returns from onLeft.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav;

public interface BackKeyListener {
    boolean onBackPressed2();
}
