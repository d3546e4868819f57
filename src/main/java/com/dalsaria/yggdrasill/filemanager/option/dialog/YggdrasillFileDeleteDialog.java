/*
 * A confirmation dialog for deleting a file. onCreate sets the layout and sends both buttons'
 * clicks to onClick. onClick tells the optional listener which button was pressed and then
 * dismisses the dialog.
 */
package com.dalsaria.yggdrasill.filemanager.option.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.base.base.viewer.BaseYggdrasillDialog;
import com.dalsaria.yggdrasill.filemanager.R;

public class YggdrasillFileDeleteDialog extends BaseYggdrasillDialog implements View.OnClickListener {
    private DBTextView suerBtn;
    private DBTextView cancelBtn;
    private OnYggdrasillFillDeleteListener listener;

    public interface OnYggdrasillFillDeleteListener {
        void onPositiveBtnClick();

        void onNegativeBtnClick();
    }

    public YggdrasillFileDeleteDialog(Context context) {
        // Without an explicit theme, the file manager option dialog style is used.
        this(context, R.style.FileManagerOptionDialog);
    }

    public YggdrasillFileDeleteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity with the views found in onCreate. The listener is called
        // before dismiss, and clicks on any other view are ignored.
        if (v == suerBtn) {
            if (listener != null) {
                listener.onPositiveBtnClick();
            }
            dismiss();
        } else if (v == cancelBtn) {
            if (listener != null) {
                listener.onNegativeBtnClick();
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_manager_dialog_option_delete);
        suerBtn = (DBTextView) findViewById(R.id.file_manager_dialog_option_delete_sure_btn);
        cancelBtn = (DBTextView) findViewById(R.id.file_manager_dialog_option_delete_cancel_btn);
        suerBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    public void setOnYggdrasillFillDeleteListener(OnYggdrasillFillDeleteListener listener) {
        this.listener = listener;
    }
}
