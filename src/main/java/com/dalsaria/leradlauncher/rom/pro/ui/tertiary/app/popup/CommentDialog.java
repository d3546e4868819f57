/*
 * Shows a full-screen, dimmed dialog holding a block of comment text that can scroll. showDialog
 * calls show, which runs onCreate to inflate the layout and find the text view, so setComment can
 * then be chained on the result.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.popup;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.palaemon.view.DBTextView;
import com.yangqi.rom.launcher.free.R;

public class CommentDialog extends BaseDialog{

    private DBTextView commentView;

    public CommentDialog(Context context){
        super(context);
        setFullScreen(true);
    }

    public static CommentDialog showDialog(Context context){
        CommentDialog dialog = new CommentDialog(context);
        dialog.show();
        return dialog;
    }

    private void initViews(){
        commentView = (DBTextView) findViewById(R.id.tv_app_comment_dialog_detail);
        // Lets text longer than the view be scrolled instead of cut off.
        commentView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Requires onCreate to have run, since commentView is only assigned there.
     */
    public CommentDialog setComment(String comment){
        commentView.setText(comment);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_detail_comment);
        initViews();
        setDimEnabled(true);
        setupWindow(ownerContext);
    }
}
