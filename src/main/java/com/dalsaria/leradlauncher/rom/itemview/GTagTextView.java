/*
 * A text label whose visibility follows two conditions: it is shown only while activated and
 * holding non-empty text, and hidden otherwise. Both setActivated and setText re-check this rule.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;

public class GTagTextView extends GTextView {
    public static final String TAG = GTagTextView.class.getSimpleName();

    public GTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initTag();
    }

    private void initTag() {
    }

    @Override
    public void setActivated(boolean activated) {
        // The early return for an unchanged state also skips the visibility update.
        if (this.isActivated() == activated) {
            return;
        }
        super.setActivated(activated);
        if (activated && !StringUtil.isEmpty(this.getText().toString())) {
            ViewVisibility.show(this);
        } else {
            ViewVisibility.hide(this);
        }

    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Setting text on an inactive label keeps it hidden, and setting empty text hides it even
        // while active.
        if (this.isActivated() && !StringUtil.isEmpty(this.getText().toString())) {
            ViewVisibility.show(this);
        } else {
            ViewVisibility.hide(this);
        }

    }
}
