/*
 * Focusable, shadowed tile that shows one evaluation label with a check icon. Clicking toggles the
 * bound label's checked state and swaps the icon. Focus changes are mirrored into the selected
 * state of the text and its background. The checked state lives in the EvaluateLabel, not the
 * view, so rebinding the same label keeps its selection. Until bind is called, label is null and
 * clicks do nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.impression;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.label.EvaluateLabel;
import com.dalsaria.xfunc.condition.Conditions;
import com.yangqi.rom.launcher.free.R;

/**
 * 印象View
 */
public class ImpressionItemView extends ShadowLayout implements View.OnClickListener, View.OnFocusChangeListener {


    /**
     * Null until bind; onClick checks for this.
     */
    EvaluateLabel label;
    XTextView contentText;
    XImageView iconView;
    private XView contentBg;

    public ImpressionItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflates into this layout itself, so the child lookups below search its own children.
        inflate(getContext(), R.layout.view_app_evaluate_impression_item, this);
        contentText = (XTextView) findViewById(R.id.view_app_evaluate_impression_item_content_tv);
        iconView = (XImageView) findViewById(R.id.view_app_evaluate_impression_item_icon_iv);
        contentBg = (XView) findViewById(R.id.view_app_evaluate_impression_item_content_bg);
        setShadowEnabled(true);
        setShadowEnabled(true);
        setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        setFocusable(true);
        setOnClickListener(this);
        setOnFocusChangeListener(this);
    }


    public void bind(EvaluateLabel label) {
        this.label = label;
        contentText.setText(label.getModel().getTagName());
        // Picks the icon from the label's current checked state, so a reused view shows the state
        // of the label now bound.
        iconView.setBackground(ResourceUtils.getDrawable(label.isChecked() ? R.drawable.selector_icon_evaluate_slect : R.drawable.icon_evaluate_unslect));
    }

    @Override
    public void onClick(View v) {
        // The null guard turns a click before bind into a no-op. The icon rule repeats the one in
        // bind, so both must change together.
        Conditions.consumeIfNonNull(label, (item) -> {
            label.toggleChecked();
            iconView.setBackground(ResourceUtils.getDrawable(label.isChecked() ? R.drawable.selector_icon_evaluate_slect : R.drawable.icon_evaluate_unslect));
        });

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Selection follows focus, so text and background styling tracks focus without changing
        // the checked state.
        contentText.setSelected(hasFocus);
        contentBg.setSelected(hasFocus);
    }
}
