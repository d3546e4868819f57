/*
 * Builds a fixed-size film card with an image, time text, description block, title, tag and
 * play-icon layer. Focus is taken by the inner shadow layout, whose listener is this class. On
 * each focus change it scales the view, slides the time text and slides and fades the description
 * block. When those animations end, it starts or stops the title marquee depending on whether the
 * card still holds focus. The type given at construction sets the description color once, after
 * init has found the description view.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.animator.PropertyAnimation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.palaemon.listener.FocusListener;
import com.yangqi.rom.launcher.free.R;

public class FilmVerticalVideoItemView extends CRelativeLayout implements FocusListener {

    private CImageView filmImage;
    private GTextView timeText;
    private GTextView describeText;
    private CFrameLayout describeInfoLayout;
    private CLinearLayout isPlayLayout;
    private GTextView titleText;
    /**
     * Only 1 and 2 change the description color. Any other value keeps the color from the layout.
     */
    private int type;
    private ShadowLayout shadowLayout;
    private GTagTextView tagText;

    public FilmVerticalVideoItemView(Context context, int type) {
        super(context);
        this.type = type;
        init();
        // This must come after init, because updateDescColor uses describeText, which init looks
        // up.
        updateDescColor();
    }

    private void init() {
        inflate(getContext(), R.layout.item_view_film_vertical_video, this
        );
        filmImage = findViewById(R.id.view_film_vertical_video_iv);
        shadowLayout = findViewById(R.id.view_film_vertical_acher_sl);
        shadowLayout.setShadowEnabled(true);
        // The shadow layout is the view that takes focus here. Its focus listener, set at the end
        // of init, drives all of the focus animations below.
        shadowLayout.setFocusable(true);
        setGonWidth(445);
        setGonHeight(302);
        timeText = findViewById(R.id.view_film_vertical_video_time_tv);
        describeText = findViewById(R.id.view_film_vertical_video_describe_tv);
        describeInfoLayout = findViewById(R.id.view_film_vertical_video_describe_info_fl);
        titleText = findViewById(R.id.view_title_name_tv);
        tagText = findViewById(R.id.view_film_vertical_video_tag_tv);
        // This is set once and nothing in this class clears it, so the tag stays activated
        // regardless of focus.
        tagText.setActivated(true);
        isPlayLayout = findViewById(R.id.view_film_vertical_video_is_play_ll);
        ItemElevation.applyDefaultElevation(describeInfoLayout);
        ItemElevation.applyDefaultElevation(filmImage);
        shadowLayout.setOnPalaemonFocusListener(this);
    }

    private void updateDescColor() {
        if (type == 2) {
            describeText.setTextColor(ResourceUtils.getColor(getContext(), R.color.item_view_selector_nor_white_focus_gray));
        } else if (type == 1) {
            describeText.setTextColor(ResourceUtils.getColor(getContext(), R.color.FF4D4D4D));
        }
    }

    public void setImageUrl(String imageUrl) {
        ImageLoader.loadImage(imageUrl, filmImage);
    }

    /**
     * The tag text is always replaced. A null color keeps whatever background the tag had before.
     */
    public void setTagText(Integer backgroundColor, String tag) {
        tagText.setText(tag);
        if (backgroundColor != null) {
            tagText.setBackgroundColor(backgroundColor);
        }
    }

    public void setPlayIconVisible(boolean b) {
        if (b) {
            ViewVisibility.show(isPlayLayout);
        } else {
            ViewVisibility.hide(isPlayLayout);
        }
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // The scale preset is given a 1.2 scale and started on the view whose focus changed, with
        // hasFocus passed along.
        ScaleAnimatorBuilder scalePreSetIn = ScalePresets.REPEAT_ONCE_ALT.get();
        scalePreSetIn.setScale(1.2f);
        scalePreSetIn.start(view, hasFocus);

        PropertyAnimation.Builder titleAnimatorIn = new PropertyAnimation.Builder();
        titleAnimatorIn.setTarget(timeText);
        titleAnimatorIn.setFirstProperty(View.TRANSLATION_Y);
        // On focus the time text rises from 0 to minus scaleHeight(30). On losing focus it returns
        // from there to 0, so the two directions mirror each other.
        titleAnimatorIn.setFirstStart(hasFocus ? 0 : -ResourceUtils.scaleHeight(30));
        titleAnimatorIn.setFirstEnd(hasFocus ? -ResourceUtils.scaleHeight(30) : 0);
        ValueAnimator animator = titleAnimatorIn.build().createAnimator();


        PropertyAnimation.Builder descAnimatorIn = new PropertyAnimation.Builder();
        descAnimatorIn.setTarget(describeInfoLayout);
        descAnimatorIn.setFirstProperty(View.TRANSLATION_Y);
        // On focus the block slides up from half its height to 0 while alpha goes from 0 to 1, and
        // losing focus reverses both. For example, a height of 81 gives an offset of 40 through
        // integer division. Before layout the height is 0, so only the fade shows.
        descAnimatorIn.setFirstStart(hasFocus ? describeInfoLayout.getHeight() / 2 : 0);
        descAnimatorIn.setFirstEnd(hasFocus ? 0 : describeInfoLayout.getHeight() / 2);
        descAnimatorIn.setSecondProperty(View.ALPHA);
        descAnimatorIn.setSecondStart(hasFocus ? 0f : 1f);
        descAnimatorIn.setSecondEnd(hasFocus ? 1f : 0f);

        // Both animators are combined into one AnimatorSet through AnimUtil.sequence, and only
        // this set is started.
        AnimatorSet animatorSet = AnimUtil.sequence(150, 0,
                animator, descAnimatorIn.build().createAnimator());
        animatorSet.start();

        // The set runs on later frames, so adding the listener after start still catches the end.
        // The check uses the card's hasFocus() at that moment, not the event's argument. This way
        // a focus change during the animation decides the marquee.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);

                if (FilmVerticalVideoItemView.this.hasFocus()) {
                    titleText.startMarquee();
                } else {
                    titleText.stopMarquee();
                }
            }
        });
    }

    /**
     * The shown bitmap is dropped first, then ImageLoader clears its request for this view.
     */
    public void clearImage() {
        filmImage.setImageBitmap(null);
        ImageLoader.clearImage(filmImage);
    }

    /**
     * An empty time hides the time text entirely (GONE), so it takes no space. The same desc
     * string fills both the description text and the title text.
     */
    public void setData(String time, String desc) {
        if (StringUtil.isEmpty(time)) {
            timeText.setVisibility(GONE);
        } else {
            timeText.setVisibility(VISIBLE);
            timeText.setText(time);
        }
        describeText.setText(desc);
        titleText.setText(desc);
    }
}
