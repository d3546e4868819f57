/*
 * Shows the header details of one film: title, star rating, director and actor line, description
 * and a play button. setFilm drives every field; the field setters hide a view whose value is
 * missing and show it otherwise, and a null film hides the whole view. The play button appears
 * only when the film has a video URL, scales and recolors on focus, and on click hands that URL to
 * the registered PlayClickListener.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilmHead;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationConfig;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationPresets;
import com.yangqi.rom.launcher.free.R;

public class FilmHeadInfoView extends XRelativeLayout implements View.OnFocusChangeListener, View.OnClickListener {
    private XTextView nameTv;
    private RatingBarView ratingBar;
    private XTextView actorTv;
    private XTextView descriptionTv;
    private XFrameLayout playLayout;
    private XView playBgView;
    private XImageView playIconIv;
    private XTextView playTv;
    /**
     * Kept after setFilm so onClick can read the video URL of the film now shown.
     */
    private FilmTopicFilmHead film;

    private void setPlayVisible(boolean visible) {
        if (visible) {
            ViewVisibility.show(playLayout);
        } else {
            ViewVisibility.hide(playLayout);
        }
    }

    private void setScore(Float score) {
        if (score == null) {
            ViewVisibility.hide(ratingBar);
        } else {
            ViewVisibility.show(ratingBar);
            // The score is passed to the bar as given; no conversion to a star count is done here.
            ratingBar.setRating(score);
        }
    }

    private void initViews() {
        // Inflates into this layout, so the child lookups below must come after it; the
        // constructor calls this before any setter can touch the fields.
        RelativeLayout.inflate(getContext(), R.layout.view_film_head_info, this);
        nameTv = findViewById(R.id.view_film_head_inf_name_tv);
        ratingBar = findViewById(R.id.view_film_head_inf_score_star_rbv);
        actorTv = findViewById(R.id.view_film_head_inf_actor_tv);
        descriptionTv = findViewById(R.id.view_film_head_inf_description_tv);

        playLayout = findViewById(R.id.view_film_head_inf_play_fl);
        playBgView = findViewById(R.id.view_film_head_inf_play_bg_view);
        playIconIv = findViewById(R.id.view_film_head_inf_play_iv);
        playTv = findViewById(R.id.view_film_head_inf_play_tv);

        ItemElevation.applyDefaultElevation(playBgView);
        // Focus and clicks are taken on the play container, not on its icon or text, which only
        // change color.
        playLayout.setOnFocusChangeListener(this);
        playLayout.setOnClickListener(this);
    }

    private void setActorInfo(String directors, String actors) {
        // The line is shown only when actors are present; a director alone leaves the line hidden.
        if (TextUtils.isEmpty(actors)) {
            ViewVisibility.hide(actorTv);
        } else {
            ViewVisibility.show(actorTv);
            // With directors "X" and actors "Y" the text is the director label and X, three
            // spaces, then the actor label and Y.
            String directorStr = TextUtils.isEmpty(directors) ? "" : "导演：" + directors + "   ";
            String actorStr = TextUtils.isEmpty(actors) ? "" : "主演：" + actors;
            actorTv.setText(directorStr + actorStr);
        }
    }

    private void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            ViewVisibility.hide(nameTv);
        } else {
            ViewVisibility.show(nameTv);
            nameTv.setText(title);
        }
    }

    private void setDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            ViewVisibility.hide(descriptionTv);
        } else {
            ViewVisibility.show(descriptionTv);
            descriptionTv.setText(description);
        }
    }


    public void setPlayClickListener(PlayClickListener playListener) {
        this.playListener = playListener;
    }

    /**
     * Optional; without it, clicks on the play button do nothing.
     */
    private PlayClickListener playListener;

    public interface PlayClickListener {
        void onPlayClick(String videoUrl);
    }

    public void setFilm(FilmTopicFilmHead film) {
        this.film = film;
        // Each child is reset even though the whole view is then hidden, so no stale text remains
        // on it.
        if (film == null) {
            setTitle(null);
            setScore(null);
            setActorInfo(null, null);
            setDescription(null);
            setPlayVisible(false);
            ViewVisibility.hide(this);
        } else {
            ViewVisibility.show(this);
            setTitle(film.getTitle());
            setScore(film.getScore());
            setActorInfo(film.getDirector(), film.getActors());
            setDescription(film.getDescription());
            // An empty or null URL hides the play button.
            setPlayVisible(!TextUtils.isEmpty(film.getVideoUrl()));
        }
    }

    public FilmHeadInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @Override
    public void onClick(View v) {
        // Needs a listener and a current film and skips an empty URL, so the listener only ever
        // receives a non-empty address.
        if (playListener != null && film != null) {
            if (!TextUtils.isEmpty(film.getVideoUrl())) {
                playListener.onPlayClick(film.getVideoUrl());
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The play button scales to 1.2 when focused; the shared scale preset takes the scale first.
        AnimationConfig config = AnimationPresets.ScaleFocusHelper.get();
        config.setScale(1.2f);
        config.animateFocus(v, hasFocus);

        // Both branches set the same three properties, so a focus change always leaves the button
        // in one complete style.
        if (hasFocus) {
            playTv.setTextColor(ResourceUtils.getColor(R.color.E6FFFFFF));
            playIconIv.setImageResource(R.drawable.icon_play_focused);
            playBgView.setBackgroundResource(R.drawable.rect_fade_bg_2fa0e3);
        } else {
            playTv.setTextColor(ResourceUtils.getColor(R.color.FF4D4D4D));
            playIconIv.setImageResource(R.drawable.icon_play_normal);
            playBgView.setBackgroundColor(ResourceUtils.getColor(R.color.E6FFFFFF));
        }
    }
}
