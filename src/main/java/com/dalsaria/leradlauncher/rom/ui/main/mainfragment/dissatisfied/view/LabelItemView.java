/*
 * One toggleable label in the dialog. bind shows a ClickableTextVM's text and keeps the item. A
 * press flips the item's click state, and focus changes restyle the text, the background and the
 * check icon. The flipped state lives in the shared item, which the dialog reads on submit.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.press.feedback.PressCallback;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.ClickableTextVM;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

public class LabelItemView extends ShadowLayout implements PressCallback, View.OnClickListener, View.OnFocusChangeListener {

    private XImageView selectIcon;
    private XTextView titleTv;
    private XView backgroundView;
    private ClickableTextVM labelItem;

    public LabelItemView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        inflateLayout(R.layout.dialog_dissatisfied_item);
        titleTv = findViewById(R.id.dialog__dissatisfied__content_tv);
        selectIcon = findViewById(R.id.dialog__dissatisfied__select_bt);
        // Starts with the unselected icon before any item is bound.
        selectIcon.setBackground(ResourceUtils.getDrawable(R.drawable.icon_evaluate_unslect));
        backgroundView = findViewById(R.id.dialog__interest_label_bg_view);
        setOnClickListener(this);
        // Toggling goes through the press callback rather than onClick.
        setPressCallback(this);
        setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        setShadowEnabled(true);
        setFocusScaleEnabled(true);
        setFocusable(true);
        setOnFocusChangeListener(this);
    }

    /**
     * Must run before any press or focus change, since both read labelItem.
     */
    public void bind(ClickableTextVM item) {
        titleTv.setText(item.getModel());
        this.labelItem = item;
    }

    @Override
    public void onPress(View view) {
        // Each press inverts the state, so two presses leave the label as it was; the icon then
        // follows the new state.
        labelItem.setClick(!labelItem.isClick());
        Drawable drawable = ResourceUtils.getDrawable(labelItem.isClick() ?
                R.drawable.icon_evaluate_slect : R.drawable.icon_evaluate_unslect);
        selectIcon.setBackground(drawable);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onFocusChange(View view,boolean focused) {
        titleTv.setSelected(focused);
        backgroundView.setSelected(focused);
        Drawable drawable = null;
        // While focused, a chosen label uses icon_evaluate_slect and switches to
        // icon_evaluate_slect_nor when focus leaves; an unchosen label keeps icon_evaluate_unslect
        // either way.
        if (focused) {
            drawable = ResourceUtils.getDrawable(labelItem.isClick() ?
                    R.drawable.icon_evaluate_slect : R.drawable.icon_evaluate_unslect);
        } else {
            drawable = ResourceUtils.getDrawable(labelItem.isClick() ?
                    R.drawable.icon_evaluate_slect_nor : R.drawable.icon_evaluate_unslect);
        }
        selectIcon.setBackground(drawable);
    }
}
