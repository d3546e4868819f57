/*
 * Adds a text label to ChildFocusContainer from an inflated layout. A focus change both toggles
 * the indicator and sets the label's selected state. setLabel turns null into an empty string.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class XChildFocusTextAnimView extends ChildFocusContainer {

    private XTextView textView;


    public XChildFocusTextAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public XChildFocusTextAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * The layout is inflated into this container; textView is set here, so setFocused and setLabel
     * depend on the constructor having run.
     */
    private void initView() {
        RelativeLayout.inflate(getContext(), R.layout.view_child_anim, this);
        textView = findViewById(R.id.view_child_anim_tv);
    }

    @Override
    public void setFocused(boolean focused) {
        super.setFocused(focused);
        // The selected state lets selected-state styles in the label's layout follow focus.
        textView.setSelected(focused);
    }

    public void setLabel(String label) {
        // A null label becomes "", so setText always gets a non-null string and clears the text.
        if (label == null)
            label = "";
        textView.setText(label);
    }


}
