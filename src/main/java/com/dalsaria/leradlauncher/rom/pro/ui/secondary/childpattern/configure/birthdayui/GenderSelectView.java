/*
 * Lets the user pick a gender by clicking one of two head layouts and reports BOY, GIRL or
 * NO_RESULT to an OnGenderSelectedListener. Focus lands on the two animated label views. Their
 * focus changes drive their own focused look and the matching circle background. The view that
 * last changed focus is remembered and asked for focus again when this view is attached.
 * selectGender moves focus to match a stored gender, falling back to the boy view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthdayui;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.control.view.XFocusedCircleBgView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.common.view.XChildFocusTextAnimView;
import com.yangqi.rom.launcher.free.R;

/**
 * 性别选择
 */
public class GenderSelectView extends XRelativeLayout implements View.OnClickListener, View.OnFocusChangeListener {
    public static final int BOY = 1;
    public static final int GIRL = 2;
    /**
     * Reported when a click comes from a view whose id matches neither head layout.
     */
    public static final int NO_RESULT = 3;
    private XFocusedCircleBgView boyFocusBg;
    private XFocusedCircleBgView girlFocusBg;
    private XChildFocusTextAnimView boyView;
    private XChildFocusTextAnimView girlView;
    private OnGenderSelectedListener listener;
    private View currentFocusView;

    public GenderSelectView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_child_six, this);
        XRelativeLayout rlBoyHead = findViewById(R.id.view_child_six_boy_head_rl);
        XRelativeLayout rlGirlHead = findViewById(R.id.view_child_six_girl_head_rl);
        boyView = findViewById(R.id.view_child_sex_boy_head_anim_view);
        girlView = findViewById(R.id.view_child_sex_girl_head_anim_view);
        boyView.setLabel(getContext().getString(R.string.child_six_boy_tv));
        girlView.setLabel(getContext().getString(R.string.child_six_girl_tv));

        rlBoyHead.setOnClickListener(this);
        rlGirlHead.setOnClickListener(this);
        boyView.setOnFocusChangeListener(this);
        girlView.setOnFocusChangeListener(this);

        boyFocusBg = findViewById(R.id.view_child_six_boy_head_bg);
        girlFocusBg = findViewById(R.id.view_child_six_girl_head_bg);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Puts focus back on the last view seen by onFocusChange if that view is not focused now;
        // nothing happens before the first focus change.
        if (currentFocusView != null && !currentFocusView.isFocused()) {
            currentFocusView.requestFocus();
        }
    }

    @Override
    public void onClick(View v) {
        int gender = NO_RESULT;
        int id = v.getId();
        // Click listeners sit on the head layouts, not on the label views, so the clicked id is
        // compared with the layout ids.
        if (id == R.id.view_child_six_boy_head_rl) {
            gender = BOY;
        } else if (id == R.id.view_child_six_girl_head_rl) {
            gender = GIRL;
        }

        if (listener != null) {
            listener.onGenderSelected(gender);
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ((XChildFocusTextAnimView) v).setFocused(hasFocus);
        // Recorded on both gain and loss of focus, so it holds the last view whose focus changed.
        currentFocusView = v;
        int id = v.getId();
        if (id == R.id.view_child_sex_boy_head_anim_view) {
            boyFocusBg.setSelected(hasFocus);
        } else if (id == R.id.view_child_sex_girl_head_anim_view) {
            girlFocusBg.setSelected(hasFocus);
        }
    }

    public void setOnGenderSelectedListener(OnGenderSelectedListener listener) {
        this.listener = listener;
    }

    public void selectGender(Integer gender) {
        // The Integer is unboxed for these comparisons, so gender must not be null; any value
        // other than GIRL, including NO_RESULT, focuses the boy view.
        if (gender == GenderSelectView.BOY) {
            boyView.requestFocus();
        } else if (gender == GenderSelectView.GIRL) {
            girlView.requestFocus();
        } else {
            boyView.requestFocus();
        }
    }

    public interface OnGenderSelectedListener {
        void onGenderSelected(int gender);
    }
}
