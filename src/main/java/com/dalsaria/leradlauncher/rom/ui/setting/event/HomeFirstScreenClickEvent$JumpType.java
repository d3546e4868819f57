/*
 * Lists the two kinds of jump a home first-screen click can request.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.event;

public enum HomeFirstScreenClickEvent$JumpType {
    ADD_APP_SHORTCUT,
    APP_SHORTCUT
}
