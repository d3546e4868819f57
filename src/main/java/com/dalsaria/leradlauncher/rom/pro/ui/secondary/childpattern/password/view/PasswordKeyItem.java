/*
 * One key of the on-screen password keypad. It inflates a layout with a text label, a delete icon
 * and a focus frame, and shows its key string as a digit, a delete icon or a confirm label. On
 * click it forwards a digit, delete or confirm action to a PasswordKeyListener. Focus changes
 * recolour the label or swap the delete icon image. setKey must run before the key is clicked or
 * focused, since both paths read the key.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.ChildPatternFocusedView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.PasswordKeyListener;
import com.yangqi.rom.launcher.free.R;

public class PasswordKeyItem extends XBaseFocusItemLayout implements XBaseFocusItemLayout.ItemClickListener {
    /**
     * Set by setKey and also stored as the view tag: "delete", "confirm", or any other text, which
     * is treated as a digit.
     */
    private String key;

    private XImageView deleteIcon;

    private XTextView valueText;
    private ChildPatternFocusedView focusView;

    private PasswordKeyListener keyListener;

    public PasswordKeyItem(Context context) {
        this(context, null);
    }

    public PasswordKeyItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordKeyItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.item_child_password_keyboard, this);
        valueText = findViewById(R.id.password_keyboard_value_tv);
        focusView = findViewById(R.id.password_keyboard_focus_iv);
        deleteIcon = findViewById(R.id.password_keyboard_delete_iv);

        // The item click callback, onItemClick, is empty; key actions are dispatched from the
        // onClick override instead.
        setOnItemClickListener(this);

    }

    private void updateDeleteIcon(boolean hasFocus) {
        int resId = hasFocus ? R.drawable.icon_child_keyboard_delete_focus : R.drawable.icon_child_keyboard_delete_normal;
        deleteIcon.setBackgroundResource(resId);
    }

    private boolean isDeleteKey(String key) {
        return TextUtils.equals(key, "delete");
    }

    private boolean isDigitKey(String key) {
        // Anything that is neither "delete" nor "confirm" counts as a digit, so a null key also
        // lands here.
        return !TextUtils.equals(key, "delete") && !TextUtils.equals(key, "confirm");
    }

    public void setKeyListener(PasswordKeyListener keyListener) {
        this.keyListener = keyListener;
    }

    public void setKey(String key) {
        this.key = key;
        setTag(key);
        if (isDigitKey(key)) {
            valueText.setText(key);
        } else if (isDeleteKey(key)) {
            // INVISIBLE rather than GONE keeps the label's space in the layout while the delete
            // icon is shown in its place.
            valueText.setVisibility(INVISIBLE);
            deleteIcon.setVisibility(VISIBLE);
        } else {
            valueText.setText("确定");
            valueText.setGonTextSize(40);
        }
    }

    @Override
    public void onItemClick(View view) {
        //do nothing
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The action is classified by the clicked view's tag, set in setKey, while the digit sent
        // is the stored key field.
        String tag = (String) v.getTag();
        // With no listener set, the base click handling above still runs but nothing is forwarded.
        if (keyListener == null) return;
        if (isDeleteKey(tag)) {
            keyListener.onDeleteClick();
        } else if (isDigitKey(tag)) {
            keyListener.onKeyClick(key);
        } else {
            keyListener.onConfirmClick();
        }
    }

    @Override
    public void onPalaemonFocusListener(View v, boolean hasFocus) {
        String msg = "onPalaemonFocusListener: " + v;
        focusView.updateFocusState(hasFocus);
        // The delete key swaps its icon image on focus; every other key, including confirm,
        // switches its label between two colour resources.
        if (isDeleteKey(key)) {
            updateDeleteIcon(hasFocus);
        } else {
            if (hasFocus) {
                valueText.setTextColor(ResourceUtils.getColor(R.color.FFFFFFFF));
            } else {
                valueText.setTextColor(ResourceUtils.getColor(R.color.FF455A9E));
            }
        }
    }
}
