/*
 * More-comments entry. A shadowed inner layout reports clicks to EvaluateMoreListener with the id
 * and type set by setData, and on focus it plays a 1.2 scale animation and selects the text. Click
 * and focus are handled on the inner ShadowLayout, not on this view, so that child is what takes
 * focus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.xfunc.condition.Conditions;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class EvaluateMoreView extends XLinearLayout implements View.OnClickListener, View.OnFocusChangeListener {

    ShadowLayout shadowLayout;

    XTextView contentView;

    /**
     * Stored by setData and read at click time; both stay 0 until set.
     */
    private long id;
    private int type;


    public EvaluateMoreView(Context context) {
        this(context, null);
    }

    public EvaluateMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluateMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setData(long id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Listener and ids are read at click time, so setData and setListener may come in any
        // order before a click.
        Conditions.consumeIfNonNull(listener, evaluateMoreListener -> evaluateMoreListener.onMoreClick(id, type));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        contentView.setSelected(hasFocus);
        // start receives hasFocus, so the same call handles gaining and losing focus on v, the
        // shadow layout.
        ScaleAnimatorBuilder builder = ScalePresets.REPEAT_ONCE_ALT.get();
        builder.setScale(1.2f);
        builder.start(v, hasFocus);
    }

    void initViews() {
        inflate(getContext(), R.layout.view_app_details_evaluatemore, this);
        shadowLayout = (ShadowLayout) findViewById(R.id.view_app_details_evaluatemore_acher_il);
        contentView = (XTextView) findViewById(R.id.view_app_details_evaluatemore_content_tv);

        shadowLayout.setOnClickListener(this);
        shadowLayout.setOnFocusChangeListener(this);

        // Lets the scaled child and its shadow draw outside this layout's bounds.
        setClipChildren(false);
        shadowLayout.setShadowEnabled(true);
        shadowLayout.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        ViewHelper.prepare(contentView);

        // Full width and content height, with the child centred.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
    }


    EvaluateMoreListener listener;

    public void setListener(EvaluateMoreListener listener) {
        this.listener = listener;
    }

    public interface EvaluateMoreListener {
        void onMoreClick(long id, int type);
    }
}
