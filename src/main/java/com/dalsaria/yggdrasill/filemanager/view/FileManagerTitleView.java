/*
 * A title view that inflates a fixed layout into itself and sets the text of its title and number
 * views. Every constructor calls initData, so both setters are ready after any constructor.
 */
package com.dalsaria.yggdrasill.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.filemanager.R;

public class FileManagerTitleView extends DBRelativeLayout {
    private DBTextView numTv;
    private DBTextView titleTv;

    public FileManagerTitleView(Context context) {
        super(context);
        initData();
    }

    /**
     * Both setters use the views found here, so this must run first; a layout without either id
     * leaves that field null.
     */
    private void initData() {
        inflate(getContext(), R.layout.file_manager_layout_file_manager_title, this);
        this.titleTv = (DBTextView) findViewById(R.id.layout_file_manager_title_tv);
        this.numTv = (DBTextView) findViewById(R.id.layout_file_manager_title_num_tv);
    }

    public void setNum(String text) {
        this.numTv.setText(text);
    }

    public void setTitle(String text) {
        this.titleTv.setText(text);
    }

    public FileManagerTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initData();
    }

    public FileManagerTitleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initData();
    }
}
