/*
 * Wraps an evaluate label entity with a mutable checked flag that starts false.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.label;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;

public class EvaluateLabel extends ValueHolder<AppDetialEvaluateLabel> {

    private boolean isChecked;

    public EvaluateLabel(AppDetialEvaluateLabel label) {
        super(label);
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Flips the flag and returns the new value: false becomes true and returns true, and a second
     * call returns false.
     */
    public boolean toggleChecked() {
        isChecked = !isChecked;
        return isChecked;
    }
}
