/*
 * An ItemBridgeAdapter subclass that adds no members of its own.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

public class BaseRowView extends com.dalsaria.leanback.component.widget.ItemBridgeAdapter {
}
