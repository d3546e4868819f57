/*
 * Focusable tile for the parent settings screen. It inflates a layout holding an icon, an info
 * text and an animated label view, reads the label from its XML attributes, and forwards focus
 * changes to the label animation and to an optional FocusStateListener. Callers set its icon and
 * text through setInfo, setInfoText and setIconRes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.common.view.XChildFocusTextAnimView;
import com.yangqi.rom.launcher.free.R;

public class ParentSettingView extends XRelativeLayout implements View.OnFocusChangeListener {
    private XImageView backgroundIcon;
    private XTextView infoText;
    private XChildFocusTextAnimView animView;

    /**
     * Optional; while it is null, focus changes only drive the label animation.
     */
    private FocusStateListener focusListener;

    public void setFocusListener(FocusStateListener focusListener) {
        this.focusListener = focusListener;
    }

    public interface FocusStateListener {
        void onFocusStateChanged(boolean isFocus);
    }

    public ParentSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    public void init(AttributeSet attrs) {
        RelativeLayout.inflate(getContext(), R.layout.view_elder_setting, this);
        backgroundIcon = (XImageView) findViewById(R.id.view_elder_setting_bg_iv);
        infoText = (XTextView) findViewById(R.id.view_elder_setting_info_tv);
        animView = (XChildFocusTextAnimView) findViewById(R.id.view_elder_setting_anim_view);
        // Views created without XML attributes get no label. The TypedArray is recycled in finally
        // even if reading index 0 or setLabel throws.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    com.ralrerix.launcher.home.R.styleable.ParentSettingView);
            try {
                String labelText = a.getString(0);
                animView.setLabel(labelText);
            } finally {
                a.recycle();
            }
        }

        // Making the tile itself focusable and listening to its own focus is what drives
        // onFocusChange.
        setFocusable(true);
        setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        animView.setFocused(hasFocus);
        if (focusListener != null) {
            focusListener.onFocusStateChanged(hasFocus);
        }
    }

    public void setInfo(int backgroundResource, String info) {
        backgroundIcon.setImageResource(backgroundResource);
        // Null info is shown as an empty string rather than being passed to setText.
        infoText.setText(info == null ? "" : info);
        String info1 = "info1:" + info;
    }

    public void setInfoText(String info) {
        infoText.setText(info == null ? "" : info);
        String info1 = "info:" + info;
    }

    public void setIconRes(int backgroundResource) {
        backgroundIcon.setImageResource(backgroundResource);
    }
}
