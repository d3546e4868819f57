/*
 * Shows a vertical, rotating stack of comment bubbles; each bubble is an avatar circle over a
 * single-line text pill with its own gradient. Four end-aligned layouts pass through the roles
 * current, next, after-next and hidden. Each timer tick runs a 600 ms animation that moves next
 * and after-next up one stepOffset, then shifts every role reference one step forward. setComments
 * filters the list, fills the three lower roles and starts the timer. stopTimer cancels the timer
 * and animation and calls resetState, which puts the layouts back in their starting slots. With a
 * single comment, only the next layout is filled and nothing moves.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.gonzalez.layout.GonFrameLayout;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bean.Comment;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @desc 评论滚动视图
 */
public class CommentCarouselView extends GonFrameLayout {

    /**
     * Vertical distance between adjacent slots, set in resetState by scaling 82 through
     * ScreenAdapter; the slots sit at 0, one and two steps.
     */
    private int stepOffset;

    /**
     * Index in comments of the next comment to bind; it wraps to 0 past the end and resetState
     * sets it back to 0.
     */
    private int commentIndex = 0;

    /**
     * Top slot at offset 0, dimmed and shrunk; the four layout fields are swapped on each tick, so
     * each one names a role, not a fixed view.
     */
    private GonFrameLayout currentLayout;
    private GonFrameLayout nextLayout;
    private GonFrameLayout afterNextLayout;
    /**
     * Parked invisible at the bottom slot, holding the comment that enters after the after-next
     * one.
     */
    private GonFrameLayout hiddenLayout;
    /**
     * Non-null only between startTimer and stopTimer; stopTimer checks it to decide whether
     * anything needs stopping.
     */
    private Disposable timerDisposable;
    /**
     * Created on the first tick and reused; its listeners read the role fields when they run, so
     * they act on whichever views hold each role at that moment.
     */
    private ValueAnimator animator;
    private List<Comment> comments;

    public CommentCarouselView(Context context) {
        super(context);
        initViews(context);
    }

    private void playRotateAnimation() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 1).setDuration(600);
            animator.setInterpolator(new CosineInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Example at value 0.5: next sits at half a step with alpha 0.6 and scale
                    // 0.95, and after-next sits at 1.5 steps with alpha 0.5.
                    float value = (float) animation.getAnimatedValue();
                    nextLayout.setTranslationY(stepOffset * (1f - value));
                    nextLayout.setAlpha(1f - value * .8f);
                    nextLayout.setScaleY(1f - value * .1f);
                    nextLayout.setScaleX(1f - value * .1f);

                    afterNextLayout.setTranslationY(stepOffset * (2f - value));
                    afterNextLayout.setAlpha(value);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The outgoing top bubble is hidden at once, reset to full scale at the bottom
                    // slot and rebound to the next comment. It becomes hidden at this animation's
                    // end and after-next one tick later.
                    currentLayout.setAlpha(0);
                    currentLayout.setTranslationY(stepOffset * 2);
                    currentLayout.setScaleY(1f);
                    currentLayout.setScaleX(1f);

                    currentLayout.setVisibility(View.GONE);

                    bindNextComment(currentLayout);

                    // Pivot at the right edge and mid-height, so the shrinking bubble stays
                    // anchored to its end-aligned side.
                    nextLayout.setPivotY(nextLayout.getHeight() / 2);
                    nextLayout.setPivotX(nextLayout.getWidth());
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Shifts every reference one role up: the outgoing top layout becomes hidden,
                    // and the old hidden one, already at two steps with alpha 0, is made visible
                    // as the new after-next.
                    GonFrameLayout tempCurrentLayout = currentLayout;

                    currentLayout = nextLayout;
                    nextLayout = afterNextLayout;
                    afterNextLayout = hiddenLayout;
                    hiddenLayout = tempCurrentLayout;

                    afterNextLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        animator.start();
    }

    /**
     * Builds a bubble 60 units high. Child 0 is the text pill, padded 70 on the left so its text
     * clears the 60-unit avatar, which is added second and drawn over it. clearLayouts and
     * bindComment rely on this child order.
     */
    private GonFrameLayout createCommentLayout(Context context, int stColor, int endColor) {
        GonFrameLayout commentLayout = new GonFrameLayout(context);
        commentLayout.setGonHeight(60);
        GonTextView textView = new GonTextView(context);
        textView.setGonTextSize(28);
        textView.setTextColor(getResources().getColor(R.color.DEFFFFFF));
        textView.setGonPadding(70, 0, 36, 0);
        textView.setBackground(CommentDrawables.createRoundedGradient(stColor, endColor, 100));
        textView.setGonHeight(52);
        textView.setSingleLine();
        textView.setGravity(Gravity.CENTER_VERTICAL);
        FrameLayout.LayoutParams textViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        commentLayout.addView(textView, textViewLayoutParams);
        GonImageView avatarView = new GonImageView(context);
        avatarView.setGonWidth(60);
        avatarView.setGonHeight(60);
        avatarView.setGonPadding(2);
        avatarView.setBackground(CommentDrawables.createOvalDrawable(stColor));
        commentLayout.addView(avatarView);
        return commentLayout;
    }

    /**
     * Relies on the child order from createCommentLayout: index 0 is the text, index 1 is the
     * avatar.
     */
    private void clearLayouts(FrameLayout... layouts) {
        for (FrameLayout layout : layouts) {
            ((TextView) layout.getChildAt(0)).setText("");
            ((ImageView) layout.getChildAt(1)).setImageDrawable(null);
        }
    }

    /**
     * Each of the four bubbles gets its own gradient pair from resources, and all are end-aligned;
     * only translation, alpha and scale move them afterwards.
     */
    private void initViews(Context context) {
        setGonHeight(220);
        setGonWidth(910);
        Resources resources = getResources();
        currentLayout = createCommentLayout(context, resources.getColor(R.color.look_short_comment_1_start), resources.getColor(R.color.look_short_comment_1_end));
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.gravity = Gravity.END;
        addView(currentLayout, frameLayoutParams);

        nextLayout = createCommentLayout(context, resources.getColor(R.color.look_short_comment_2_start), resources.getColor(R.color.look_short_comment_2_end));
        FrameLayout.LayoutParams nextLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nextLayoutParams.gravity = Gravity.END;
        addView(nextLayout, nextLayoutParams);

        afterNextLayout = createCommentLayout(context, resources.getColor(R.color.look_short_comment_3_start), resources.getColor(R.color.look_short_comment_3_end));
        FrameLayout.LayoutParams afterNextLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        afterNextLayoutParams.gravity = Gravity.END;
        addView(afterNextLayout, afterNextLayoutParams);

        hiddenLayout = createCommentLayout(context, resources.getColor(R.color.look_short_comment_4_start), resources.getColor(R.color.look_short_comment_4_end));
        FrameLayout.LayoutParams hiddenLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hiddenLayoutParams.gravity = Gravity.END;
        addView(hiddenLayout, hiddenLayoutParams);

        resetState();
    }

    /**
     * Binds comments[commentIndex] and advances with wraparound; for example, with 3 comments,
     * four calls bind 0, 1, 2, 0. Does nothing while comments is null.
     */
    private void bindNextComment(GonFrameLayout layout) {
        if (comments != null) {
            Comment comment = comments.get(commentIndex);
            bindComment(layout, comment.getContent(), comment.getAvatar());
            commentIndex++;
            if (commentIndex >= comments.size()) commentIndex = 0;
        }
    }

    /**
     * Restores the starting slots: current is hidden at 0 with the dimmed look, next is fully
     * opaque at one step, and after-next and hidden are transparent at two steps. Texts and
     * avatars are cleared, so content must be bound again afterwards.
     */
    private void resetState() {
        stepOffset = ScreenAdapter.getInstance().scaleY(82);

        clearLayouts(currentLayout, nextLayout, afterNextLayout, hiddenLayout);

        currentLayout.setAlpha(0.2f);
        currentLayout.setTranslationY(0);
        currentLayout.setScaleY(0.9f);
        currentLayout.setScaleX(0.9f);
        currentLayout.setVisibility(View.GONE);

        nextLayout.setAlpha(1f);
        nextLayout.setTranslationY(stepOffset);

        afterNextLayout.setAlpha(0f);
        afterNextLayout.setTranslationY(stepOffset * 2);

        hiddenLayout.setVisibility(View.GONE);
        hiddenLayout.setAlpha(0f);
        hiddenLayout.setTranslationY(stepOffset * 2);

        commentIndex = 0;
    }

    private void bindComment(FrameLayout layout, String content, String avatar) {
        ((TextView) layout.getChildAt(0)).setText(content.replace("\n", " ").replace("\t", " "));
        ImageLoader.loadWithPlaceholderRes(
                avatar,
                (ImageView) layout.getChildAt(1),
                R.drawable.icon_comment_default_avatar);
    }

    public void stopTimer() {
        // Acts only while a timer runs. Cancelling the animator also fires onAnimationEnd, which
        // may shift the roles once, so resetState afterwards restores every layout regardless.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
            if (animator != null) {
                animator.cancel();
            }
            resetState();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }

    /**
     * 展示影片评论
     */
    public void setComments(List<Comment> comments) {
        // Stops and resets any running rotation before the new list is taken.
        stopTimer();
        // Kept by reference and filtered in place below, so invalid entries are also removed from
        // the caller's list.
        this.comments = comments;
        if (comments == null || comments.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        //Validation
        try {
            // Drops comments with empty text or avatar. If the list's iterator does not support
            // removal, the exception is swallowed and the remaining invalid entries stay.
            Iterator<Comment> iterator = comments.iterator();
            while (iterator.hasNext()) {
                Comment element = iterator.next();
                if (TextUtils.isEmpty(element.getContent()) || TextUtils.isEmpty(element.getAvatar())) {
                    iterator.remove();
                }
            }
        } catch (Exception ignore) {
        }
        if (!comments.isEmpty()) {
            setVisibility(VISIBLE);
            // One comment is shown still in the next slot, with no timer. Two or more fill next,
            // after-next and hidden with indices 0, 1, 2 (wrapping, so 2 comments give 0, 1, 0)
            // and start the rotation.
            if (comments.size() == 1) {
                bindComment(nextLayout, comments.get(0).getContent(), comments.get(0).getAvatar());
            } else {
                bindNextComment(nextLayout);
                bindNextComment(afterNextLayout);
                bindNextComment(hiddenLayout);
                startTimer();
            }
        } else {
            setVisibility(GONE);
        }
    }

    public void startTimer() {
        // First tick after 2.4 s, then one every 3 s; each tick starts a 600 ms animation, so the
        // bubbles rest about 2.4 s between moves.
        timerDisposable = Observable
                .interval(2400, 3000, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.subscribeOnMain())
                .subscribe(aLong -> playRotateAnimation());
    }

}
