/*
 * A list item for a video release row that inflates a layout holding a video item, a decorative
 * round view, a text label and a container. Setters forward content to the video item or the
 * label. Focus changes on the video item are mirrored as the selected state of the round view and
 * the label. clear() blanks the shown content.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.palaemon.view.DBView;
import com.ralrerix.launcher.home.R;

/**
 * The item listens to its own video child, so focus on that child drives the look of the sibling
 * views.
 */
public class VideoReleaseSixItemView extends CRelativeLayout implements GVideoItemView.FocusChangeListener {

    private DBView roundView;

    private GTextView textView;

    private GVideoItemView videoView;

    private CLinearLayout container;

    public VideoReleaseSixItemView(Context context) {
        super(context);
        initViews();
    }

    public VideoReleaseSixItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VideoReleaseSixItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every constructor calls this, so all fields are set before any setter runs; each cast
     * assumes the layout id maps to that view type.
     */
    private void initViews() {
        inflate(getContext(), R.layout.item_view_video_release_six_item, this);
        videoView = (GVideoItemView) findViewById(R.id.view_video_release_six_vi);
        roundView = (DBView) findViewById(R.id.view_video_release_six_round);
        textView = (GTextView) findViewById(R.id.view_video_release_six_tv);
        videoView.setFocusListener(this);
        container = (CLinearLayout) findViewById(R.id.view_video_release_six_ll);

        // inherited from CRelativeLayout, takes the child view
        registerChildView(videoView);
    }

    @Override
    public void onItemFocusChanged(View view, boolean focused) {
        // The selected state rises and falls with focus, so the round view and label highlight
        // only while the video child is focused.
        roundView.setSelected(focused);
        textView.setSelected(focused);
    }

    public void setSelectName(String selectName) {
        videoView.setSelectName(selectName);
    }

    public void setName(String name) {
        videoView.setName(name);
    }

    /**
     * Blanks the label, title, tag, description, select name and poster; the name set through
     * setName is not reset here.
     */
    public void clear() {
        textView.setText("");
        videoView.setTitle("");
        videoView.clearTag();
        videoView.setDesc("");
        videoView.setSelectName("");
        videoView.clearPoster();
    }

    public void setDesc(String desc) {
        // String.valueOf turns a null description into the text "null" rather than passing null
        // on.
        videoView.setDesc(String.valueOf(desc));
    }

    public void setWide(boolean isWide) {
        // A false value changes nothing, so it does not undo a width set by an earlier true call.
        if (isWide) {
            container.setGonWidth(252);
        }
    };

    public void setTitle(String title) {
        videoView.setTitle(title);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
