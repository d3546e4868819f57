/*
 * A title bar view that inflates a fixed layout into itself and sets the text of its title and
 * subtitle views. Every constructor runs initData, so the setters work however the view is
 * created.
 */
package com.dalsaria.yggdrasill.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.filemanager.R;

public class FileManagerFileTitleView extends DBRelativeLayout {
    private DBTextView subTitle;
    private DBTextView titleTv;

    public FileManagerFileTitleView(Context context) {
        super(context);
        initData();
    }

    /**
     * Must run before either setter, because both use the text views found here. A layout missing
     * either id leaves that field null.
     */
    private void initData() {
        inflate(getContext(), R.layout.file_manager_layout_file_title, this);
        this.titleTv = (DBTextView) findViewById(R.id.layout_file_title_title_tv);
        this.subTitle = (DBTextView) findViewById(R.id.layout_file_title_sub_title_tv);
    }

    public void setSubTitle(String text) {
        this.subTitle.setText(text);
    }

    public void setTitle(String text) {
        this.titleTv.setText(text);
    }

    public FileManagerFileTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initData();
    }

    public FileManagerFileTitleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initData();
    }
}
