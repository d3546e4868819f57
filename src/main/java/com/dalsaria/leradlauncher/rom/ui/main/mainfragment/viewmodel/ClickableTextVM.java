/*
 * Wraps a String through ValueHolder and adds a click flag, which starts false and changes only
 * through setClick.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;

@SuppressWarnings("WeakerAccess")
public class ClickableTextVM extends ValueHolder<String> {
    private boolean isClick;

    public ClickableTextVM(String model) {
        super(model);
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
