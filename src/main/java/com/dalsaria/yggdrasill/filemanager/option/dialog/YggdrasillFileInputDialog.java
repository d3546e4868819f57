/*
 * A dialog that asks for a line of text, such as a file name, and is built for d-pad navigation.
 * Callers set the title, hint and initial text first. show applies them after super.show, by which
 * point onCreate has set the layout and init has found the views. Confirm passes non-empty text to
 * the listener and closes the dialog, while empty text shows a toast and leaves it open. Focus on
 * the field opens the soft keyboard and losing focus hides it, and left/right keys move the cursor
 * inside the field.
 */
package com.dalsaria.yggdrasill.filemanager.option.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.listener.KeyListener;
import com.dalsaria.palaemon.view.DBEditText;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.base.base.viewer.BaseYggdrasillDialog;
import com.dalsaria.yggdrasill.base.util.ResUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;

public class YggdrasillFileInputDialog extends BaseYggdrasillDialog implements View.OnClickListener, FocusListener, KeyListener {

    private DBEditText  edt;
    private DBTextView  confirmTv, cancelTv;
    private DBTextView titleTv;
    private YggdrasillFileInputDialogListener listener;
    /**
     * Title, hint and editContent are only applied in show, so setting them while the dialog is
     * already showing has no effect until it is shown again.
     */
    private String title;
    private String hint;
    private String editContent;
    private InputMethodManager imm;


    public interface YggdrasillFileInputDialogListener {
        void onConfirmClick(String content);
    }

    public YggdrasillFileInputDialog(Context context) {
        super(context, R.style.FileManagerOptionDialog);
    }

    private void init() {
        titleTv = (DBTextView) findViewById(R.id.file_manager_dialog_input_title_tv);
        edt = (DBEditText) findViewById(R.id.file_manager_dialog_input_edt);
        confirmTv = (DBTextView) findViewById(R.id.file_manager_dialog_confirm_tv);
        cancelTv = (DBTextView) findViewById(R.id.file_manager_dialog_cancel_tv);
        edt.setOnPalaemonFocusListener(this);
        confirmTv.setOnPalaemonFocusListener(this);
        cancelTv.setOnPalaemonFocusListener(this);
        confirmTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        // The left and right focus targets point back to the field, so sideways d-pad presses
        // never move focus out of it. Down goes to the confirm button.
        edt.setFocusRightView(edt);
        edt.setFocusLeftView(edt);
        edt.setFocusDownView(confirmTv);
        edt.setOnPalaemonKeyListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelTv) {
            dismiss();
        } else if (v == confirmTv) {
            // TextUtils.isEmpty checks only the length, so text made only of spaces is accepted.
            if (edt.getText() != null && !TextUtils.isEmpty(edt.getText().toString())) {
                if (listener != null) {
                    listener.onConfirmClick(edt.getText().toString());
                }
                dismiss();
            } else {
                showToast(ResUtil.getString(getContext(), R.string.file_manager_file_can_not_be_null));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUseDefaultBG(false);
        setContentView(R.layout.file_manager_dialog_input);
        // The input method manager can be null; the focus handler checks for this before using it.
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        init();
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        if (hasFocus && view == edt) {
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        } else if (!hasFocus && view == edt) {
            if (imm != null) {
                // Hides the keyboard using the window's decor view token rather than the field's
                // own token.
                imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public boolean onPalaemonKeyListener(View view, int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (view instanceof EditText) {
                EditText et = (EditText) view;
                String text = et.getText().toString();
                int start = et.getSelectionStart();
                // move the cursor inside the text with the d-pad instead of leaving the field
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && start > 0) {
                    // For example, with "ab" and the cursor at 1, LEFT moves it to 0 and consumes
                    // the key. At 0, the key is not consumed and falls through to normal handling,
                    // where the left focus target is the field itself.
                    et.setSelection(start - 1);
                    return true;
                } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && start < text.length()) {
                    et.setSelection(start + 1);
                    return true;
                }
            }
        }
        // Key-up events and all other keys return false, so the view handles them as usual.
        return false;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }

    public void setOnYggdrasillFileInputDialogListener(YggdrasillFileInputDialogListener listener) {
        this.listener = listener;
    }

    public void setTitleAndHint(String title, String hint) {
        this.title = title;
        this.hint = hint;
    }

    @Override
    public void show() {
        super.show();
        // An empty title or hint keeps whatever the layout defines.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            edt.setHint(hint);
        }
        if (!TextUtils.isEmpty(editContent)) {
            edt.setText(editContent);
            // When FileUtils recognizes a file type, the cursor goes before the last dot. For
            // "report.txt", lastIndexOf gives 6, which puts the cursor before ".txt" so typing
            // edits the base name. Otherwise the cursor goes to the end of the text.
            if (FileUtils.getFileType(editContent) != FileUtils.FileType.none) {
                int index = editContent.lastIndexOf(".");
                if (index >= 0 && index < editContent.length()) {
                    edt.setSelection(index);
                }
            } else {
                edt.setSelection(editContent.length());
            }
        }
    }
}
