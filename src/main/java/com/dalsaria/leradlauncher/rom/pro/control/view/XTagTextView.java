/*
 * Text view that is visible only while it is both activated and holding non-empty text. Both
 * setActivated and setText check this condition again and show or hide the view, so the order of
 * the calls does not matter. For example, activated with empty text stays hidden until
 * setText("New") shows it.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;

public class XTagTextView extends XTextView {
    public static final String TAG = XTagTextView.class.getSimpleName();

    public XTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public void setActivated(boolean activated) {
        // An unchanged activation state returns early; text changes are handled in setText.
        if (isActivated() == activated) {
            return;
        }
        super.setActivated(activated);
        if (activated && !StringUtil.isEmpty(getText().toString())){
            ViewVisibility.show(this);
        }else {
            ViewVisibility.hide(this);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if (isActivated() && !StringUtil.isEmpty(getText().toString())){
            ViewVisibility.show(this);
        }else {
            ViewVisibility.hide(this);
        }
    }

    private void initView() {

    }


}
