/*
 * Builds a film card from an inflated layout that holds a video item view, a round view and a
 * title. The card's own title goes to the title view, while every other setter (name, score, hint,
 * poster, left tag) forwards to the video item view. The card listens for the video view's focus
 * changes and copies them as selected state onto the round view and the title. reset blanks all of
 * these so the card can be refilled.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.palaemon.view.DBView;
import com.yangqi.rom.launcher.free.R;

public class FilmReleaseItemView extends CRelativeLayout implements GVideoItemView.OnVideoFocusListener {

    private GVideoItemView videoItemView;
    private GTextView titleView;
    private DBView roundView;
    private CLinearLayout contentLayout;

    public FilmReleaseItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.item_view_video_release_six_item, this);
        videoItemView = findViewById(R.id.view_video_release_six_vi);
        roundView = findViewById(R.id.view_video_release_six_round);
        titleView = findViewById(R.id.view_video_release_six_tv);
        // Registering here makes onVideoFocusChanged run whenever the video view gains or loses
        // focus.
        videoItemView.setOnVideoFocusListener(this);
        contentLayout = (CLinearLayout) findViewById(R.id.view_video_release_six_ll);
        setFocusTarget(videoItemView);
        // The holder's click listener would make the card focusable on its own; it leaves the
        // focus to the video view.
        setFocusable(false);
    }

    /**
     * Only true has an effect: it moves the content down by 252. False does not undo an earlier
     * call, and reset does not either, so a reused card keeps the offset.
     */
    public void setHighlight(boolean b) {
        if (b) {
            contentLayout.setGonMarginTop(252);
        }
    }

    public void setSubTitle(String sub) {
        // Because sub is passed to String.valueOf(Object), a null subtitle is shown as the text
        // null rather than as blank.
        videoItemView.setScore(String.valueOf(sub));
    }

    public void setText(String title) {
        titleView.setText(title);
    }

    @Override
    public void onVideoFocusChanged(View view, boolean hasFocus) {
        // The round view and the title show selected state that follows the video view's focus.
        roundView.setSelected(hasFocus);
        titleView.setSelected(hasFocus);
    }

    /**
     * This clears text, poster, score, hint and tag, but leaves the highlight margin from
     * setHighlight as it was.
     */
    public void reset() {
        titleView.setText("");
        videoItemView.setName("");
        videoItemView.clearPoster();
        videoItemView.setScore("");
        videoItemView.setHint("");
        videoItemView.clearTag();
    }

    public void setDesc(String desc) {
        videoItemView.setHint(desc);
    }

    public void setTitle(String title) {
        videoItemView.setName(title);
    }

    public void loadPoster(String url) {
        videoItemView.setPoster(url);
    }

    public void setTag(String vipTag) {
        videoItemView.setLeftTag(vipTag);
    }
}
