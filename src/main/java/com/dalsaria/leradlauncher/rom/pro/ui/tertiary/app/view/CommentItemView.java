/*
 * Single comment card. Setters fill the name, time, avatar and comment text, and focus enlarges
 * the card to 1.2 times, selects its views and lets the comment show one more line.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFocusedBgView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.palaemon.view.DBTextView;
import com.yangqi.rom.launcher.free.R;

/**
 * 评论Item
 */
public class CommentItemView extends XBaseItemLayout implements XBaseFocusItemLayout.FocusChangeListener {

    public CommentItemView(Context context) {
        super(context);
    }

    private ScrollTextView commentText;
    private XTextView timeText;
    private DBTextView nameText;
    private XImageView avatar;
    private XFocusedBgView focusedBg;


    /**
     * The layout from getLayoutResId must contain these ids with these view types, or the casts
     * throw.
     */
    @Override
    public void afterInflate() {
        setFocusScale(1.2f, 1.2f);
        focusedBg = (XFocusedBgView) findViewById(R.id.tv_app_comment_item_bg_v);
        avatar = (XImageView) findViewById(R.id.iv_app_comment_item_img);
        nameText = (DBTextView) findViewById(R.id.tv_app_comment_item_name);
        timeText = (XTextView) findViewById(R.id.tv_app_comment_item_time);
        commentText = (ScrollTextView) findViewById(R.id.tv_app_comment_item_comment);


        timeText.setTextStyle(XTextView.EmTextStyle.EM_TEXT_STYLE_NUM_NORMAL);


        setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // setExpanded switches the comment between 3 and 4 lines and asks the parent to lay out
        // again, so the card can grow while focused.
        commentText.setExpanded(hasFocus);
        focusedBg.setSelected(hasFocus);
        nameText.setSelected(hasFocus);
        commentText.setSelected(hasFocus);
        timeText.setSelected(hasFocus);

    }

    public void setComment(String comment) {
        commentText.setText(comment);
    }

    public void setTime(String time) {
        timeText.setText(time);
    }

    /**
     * The same default drawable is passed for both image resource arguments.
     */
    public void setAvatar(String avatarUrl) {
        ImageLoader.loadWithErrorRes(avatarUrl, avatar, R.drawable.icon_default_load_woman, R.drawable.icon_default_load_woman);
    }

    public void setName(String username) {
        nameText.setText(username);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_app_details_comment_item;
    }

}
