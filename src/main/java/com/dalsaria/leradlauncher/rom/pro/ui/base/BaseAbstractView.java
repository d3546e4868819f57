/*
 * Abstract subclass of RightPanelFragment that adds no members of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.RightPanelFragment;

public abstract class BaseAbstractView extends RightPanelFragment {



}
