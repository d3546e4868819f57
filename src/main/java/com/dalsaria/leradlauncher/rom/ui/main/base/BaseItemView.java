/*
 * An ArrayObjectAdapter subclass that adds no members of its own.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

public class BaseItemView extends com.dalsaria.leanback.component.widget.ArrayObjectAdapter {
}
