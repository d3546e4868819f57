// Stand-in for the vendor video SDK (not served by any registry): a plain one that lets the project's code run.
package com.norlelor.sdk.player;

/**
 * Stand-in for the vendor video SDK's screen mode: the player shown in a window or full screen.
 */
public enum ScreenMode {
    WINDOWED,
    FULLSCREEN
}
