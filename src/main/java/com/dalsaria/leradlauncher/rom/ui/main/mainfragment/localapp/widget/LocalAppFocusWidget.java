/*
 * An empty Row subtype with no fields or behaviour of its own.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.widget;

import com.dalsaria.leanback.component.widget.Row;

public class LocalAppFocusWidget extends Row {
}
