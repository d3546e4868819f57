/*
 * Asks for a Wi-Fi password and hands it to an OnConfirmListener once it passes a length check.
 * Pressing done or Enter in the field hides the soft keyboard and moves focus to the confirm
 * button, whose click runs the check. Focus changes recolour the button and show or hide the
 * keyboard for the field.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsaria.gonzalez.layout.GonConstraintLayout;
import com.dalsaria.gonzalez.view.GonEditText;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.yangqi.rom.launcher.free.R;

public class WifiPasswordDialog extends Dialog implements View.OnClickListener, View.OnFocusChangeListener {

    private GonEditText passwordEdit;
    private GonTextView confirmButton;
    private OnConfirmListener confirmListener;
    /**
     * Set in onCreate and used by onFocusChange to show or hide the keyboard for the password
     * field.
     */
    private InputMethodManager inputMethodManager;

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public WifiPasswordDialog(Context context) {
        super(context, R.style.WifiDialogStyle);
    }

    @Override
    public void onClick(View v) {
        // Empty raw text gives one message; otherwise the trimmed text must be at least 8
        // characters. For example "   " passes the first test but trims to length 0, so the length
        // message appears, while " abcd1234 " trims to 8 characters and that trimmed value is
        // passed on.
        if (passwordEdit.getText().toString().equals("")) {
            Toast.makeText(getContext(), "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (passwordEdit.getText().toString().trim().length() < 8) {
            Toast.makeText(getContext(), "wifi密码不低于8位", Toast.LENGTH_SHORT).show();
        } else {
            if (confirmListener != null) {
                confirmListener.onConfirmClick(passwordEdit.getText().toString().trim());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_wifi_password);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }

        passwordEdit = findViewById(R.id.dialog_wifi_password_edit_etv);
        passwordEdit.setOnFocusChangeListener(this);
        confirmButton = findViewById(R.id.dialog_wifi_password_confirm_tv);
        confirmButton.setOnClickListener(this);
        confirmButton.setOnFocusChangeListener(this);
        GonConstraintLayout viewById = findViewById(R.id.wifi_pppassword_bg);
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        passwordEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the IME done action and a hardware Enter key; event can be null for
                // editor actions, so it is checked before its key code is read.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 关闭输入法
                    InputMethodManager inputMethodManager = (InputMethodManager) RalrerixApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
                    }
                    // Moves focus to the confirm button so the next click confirms; returning true
                    // consumes the action, while false leaves other actions to default handling.
                    confirmButton.setFocusable(true);
                    confirmButton.requestFocus();
                    confirmButton.requestFocusFromTouch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Dispatches on view id: the confirm button only changes text colour, and the password
        // field opens the keyboard when it gains focus and closes it when it loses focus.
        switch (v.getId()) {
            case R.id.dialog_wifi_password_confirm_tv:
                confirmButton.setTextColor(hasFocus ? 0xFF333333 : 0xFFF1F1F1);
                break;
            case R.id.dialog_wifi_password_edit_etv:
                if (hasFocus) {
                    inputMethodManager.showSoftInput(passwordEdit, 0);
                } else {
                    inputMethodManager.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
                }
                break;
        }
    }

    public interface OnConfirmListener {
        void onConfirmClick(String password);
    }
}
