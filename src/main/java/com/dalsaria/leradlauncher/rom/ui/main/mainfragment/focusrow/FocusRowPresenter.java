/*
 * A row that makes itself focusable as soon as it is built, and adds nothing else.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.focusrow;

import com.dalsaria.leanback.component.widget.Row;

public class FocusRowPresenter extends Row {

    public FocusRowPresenter() {
        setFocusable(true);
    }
}
