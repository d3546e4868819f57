/*
 * Empty serializable marker event; FilterPanel listens for it on the event bus and ignores its
 * contents.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event;

import java.io.Serializable;

public class FilterData implements Serializable {
}
