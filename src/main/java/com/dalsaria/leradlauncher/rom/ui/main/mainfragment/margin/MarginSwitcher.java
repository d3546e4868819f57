/*
 * Animates the top and bottom margins of one attached view between a closed, an expanded and a
 * half-expanded layout. setFeedItemType picks a MarginConfig with the target margins for each
 * state from the feed item type, and attachView supplies the view and builds the ValueAnimator.
 * Both must come before applyMargins or startAnimation, which read the config and animator without
 * null checks. applyMargins snaps straight to a state, while startAnimation records the target
 * state in config.status and lets onAnimationUpdate move the layout params toward that target on
 * each frame. The hover and offset setters adjust the config between animations.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.margin;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;

/**
 * 控制menu及feeditem的margin，以达到上下间距的变化
 */
public final class MarginSwitcher implements ValueAnimator.AnimatorUpdateListener {
    public static final String TAG = MarginSwitcher.class.getSimpleName();
    private MarginConfig config;
    private ViewGroup.MarginLayoutParams marginParams;
    private ValueAnimator animator;
    private Interpolator interpolator;
    private View view;
    private HomeFeedItemType itemType;
    private int bottomMarginExpanded;

    /**
     * Caches the view's layout params on first use and later returns the same object, so every
     * change is made on it and then pushed back with setLayoutParams.
     */
    private final ViewGroup.MarginLayoutParams getMarginLayoutParams() {
        if (marginParams == null) {
            marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        }
        return marginParams;
    }

    /*
     * 取消动画
     */
    public void cancelAnimation() {
        // The update listener is removed before cancel so that frames from the cancelled run stop
        // changing the margins; startAnimation adds it back.
        if (animator != null) {
            animator.removeUpdateListener(this);
            animator.cancel();
        }
    }

    public MarginConfig createConfig() {
        // With no item type set there is no config, and callers that use the config need
        // setFeedItemType to have been called first.
        if (itemType == null) {
            return null;
        }
        MarginConfig cnf = new MarginConfig();
        switch (itemType) {
            case MB:
                cnf.topMarginClosed = 0;
                cnf.bottomMarginClosed = 0;
                // For MB, MPICTURE and MAPPMAEKRT, defaultBottomMargin is the base value that
                // setBottomMarginOffset adds to, and it is also used for the expanded top margin.
                cnf.defaultBottomMargin = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(130);
                cnf.topMarginExpanded = cnf.defaultBottomMargin;
                cnf.bottomMarginExpanded = cnf.defaultBottomMargin;
                break;
            case TM:
                cnf.bottomMarginClosed = 0;
                cnf.topMarginClosed = 0;
                cnf.bottomMarginExpanded = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(160);
                cnf.topMarginExpanded = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(170);
                // Half-expanded margins are set only for TM and TMB; other types keep 0 for both,
                // so state 2 moves their margins toward 0. For TM, half-expanded is 50 scaled
                // units less than expanded on both sides.
                cnf.topMarginHalfExpanded = cnf.topMarginExpanded - com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(50);
                cnf.bottomMarginHalfExpanded = cnf.bottomMarginExpanded - com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(50);
                break;
            case LOCALAPP:
                cnf.bottomMarginClosed = 0;
                cnf.topMarginClosed = 0;
                cnf.topMarginExpanded = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(30);
                cnf.defaultBottomMargin = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(110);
                cnf.bottomMarginExpanded = cnf.defaultBottomMargin;
                break;
            case MPICTURE:
                cnf.bottomMarginClosed = 0;
                cnf.topMarginClosed = 0;
                cnf.defaultBottomMargin = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(130);
                cnf.topMarginExpanded = cnf.defaultBottomMargin;
                cnf.bottomMarginExpanded = cnf.defaultBottomMargin;
                break;
            case MAPPMAEKRT:
                cnf.bottomMarginClosed = 0;
                cnf.topMarginClosed = 0;
                cnf.defaultBottomMargin = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(130);
                cnf.bottomMarginExpanded = cnf.defaultBottomMargin;
                cnf.topMarginExpanded = cnf.defaultBottomMargin;
                break;
            case TMB:
                cnf.bottomMarginClosed = 0;
                cnf.topMarginClosed = 0;
                cnf.topMarginExpanded = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(170);
                cnf.bottomMarginExpanded = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(350);
                cnf.topMarginHalfExpanded = cnf.topMarginExpanded - com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(50);
                // For TMB this gives a half-expanded top of 170 - 50 = 120 and a bottom of 350 -
                // 290 = 60, both in scaled units.
                cnf.bottomMarginHalfExpanded = cnf.bottomMarginExpanded - com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(290);
                break;
            // Unlisted types use a fixed 200 that is not passed through ScreenAdapter. Like TM and
            // TMB, they leave defaultBottomMargin at 0.
            default:
                cnf.bottomMarginClosed = 0;
                cnf.topMarginClosed = 0;
                cnf.bottomMarginExpanded = 200;
                cnf.topMarginExpanded = 200;
                break;
        }
        // Keeps the bottom margin this type has before any offset, so applyExpandedBottomMargin
        // can restore it later.
        bottomMarginExpanded = cnf.bottomMarginExpanded;
        return cnf;
    }

    public void attachView(View viewp) {
        view = viewp;
        cancelAnimation();
        // A single-value float animator whose animated value is used as the progress fraction,
        // ending at 1.0. The duration set here is replaced on every startAnimation.
        animator = ValueAnimator.ofFloat(1.0f);
        animator.addUpdateListener(this);
        animator.setDuration(280L);
    }

    /**
     * Undoes any setBottomMarginOffset by going back to the value saved in createConfig. Like that
     * setter, it has no effect until the layout params have been cached by applyMargins or
     * startAnimation.
     */
    public void applyExpandedBottomMargin(){
        if(config != null && marginParams != null){
            config.bottomMarginExpanded = bottomMarginExpanded;
        }
    }

    /**
     * Cancels any running animation first, so that a later frame cannot move the margins away from
     * the values set here.
     */
    public void applyMargins(boolean closed) {
        cancelAnimation();
        marginParams = getMarginLayoutParams();
        if (closed){
            marginParams.topMargin = config.topMarginClosed;
            marginParams.bottomMargin = config.bottomMarginClosed;
        }else {
            marginParams.topMargin = config.topMarginExpanded;
            marginParams.bottomMargin = config.bottomMarginExpanded;
        }
        view.setLayoutParams(marginParams);
    }

    /**
     * Example: for MB, if defaultBottomMargin scales to 130 and the offset is 40, the expanded
     * bottom becomes 170. For TM and TMB, defaultBottomMargin is 0, so the offset alone becomes
     * the bottom margin.
     */
    public void setBottomMarginOffset(int offset){
        if(config != null && marginParams != null){
            config.bottomMarginExpanded = config.defaultBottomMargin + offset;
            Log.d("PresenterSwitcher", "Config.curSelectedHoverCardHeight:bottomMarginExpanded:"+offset+":"+config.defaultBottomMargin);
        }
    }

    public void setInterpolator(Interpolator theInterpolator) {
        interpolator = theInterpolator;
    }

    /**
     * A value of 0 rebuilds the config from the item type, which discards earlier offsets and
     * hover values. A nonzero value sets the closed top to it and the expanded top to about 1.4
     * times it, so 100 gives about 140, cut toward zero.
     */
    public void updateHoverTopMargin(int marginTop) {
        if(config != null){
            if(marginTop == 0){
                config = createConfig();
            }else {
                config.topMarginClosed = marginTop;
                config.topMarginExpanded = (int) ((float) marginTop + marginTop*2*0.19999999f);
            }

        }
    }

    /**
     * Rebuilds the config at once, so any earlier offset or hover top margin is dropped.
     */
    public void setFeedItemType(HomeFeedItemType itemTypePtr){
        itemType = itemTypePtr;
        config = createConfig();
    }

    /**
     * Status 0 animates to the closed margins, 1 to the expanded margins and 2 to the
     * half-expanded margins. Any other value matches no case in onAnimationUpdate, so the frames
     * only reapply the current params. A null duration gives 280 ms for every status.
     */
    public void startAnimation(int status, Integer duration) {
        marginParams = getMarginLayoutParams();
        config.status = status;
        cancelAnimation();
        animator.setInterpolator(interpolator);
        // Needed because cancelAnimation, called just above, removed this listener.
        animator.addUpdateListener(this);
        if (duration != null) {
            animator.setDuration(duration);
        } else if (status == 0) {
            //onClose
            animator.setDuration(280);
        } else {
            animator.setDuration(280);
        }
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if ((marginParams != null) && (config != null)) {
            // Each frame moves the current margin by fraction times the distance still left, not
            // from a fixed start. Example: with a target of 170 from 0, fraction 0.5 gives 85,
            // then fraction 0.8 gives 85 + (85 * 0.8 = 68) = 153. At fraction 1.0 the margin lands
            // exactly on the target.
            float fraction = (float) valueAnimator.getAnimatedValue();
            switch (config.status) {
                case 0: {
                    //onClose
                    final int topDelta = (int) (((float) (config.topMarginClosed - marginParams.topMargin)) * fraction);
                    int targetBottom = config.bottomMarginClosed;
                    final ViewGroup.MarginLayoutParams margin = marginParams;
                    int bottomMargin = margin.bottomMargin;
                    margin.topMargin += topDelta;
                    margin.bottomMargin += ((int) (((float) (targetBottom - bottomMargin)) * fraction));
                    break;
                }
                case 1: {
                    //onExpand
                    int topDelta = (int) (((float) (config.topMarginExpanded - marginParams.topMargin)) * fraction);
                    int targetBottom = config.bottomMarginExpanded;
                    final ViewGroup.MarginLayoutParams margin = marginParams;
                    int bottomMargin = margin.bottomMargin;
                    margin.topMargin += topDelta;
                    margin.bottomMargin += ((int) (((float) (targetBottom - bottomMargin)) * fraction));
                    break;
                }
                // Computes the same step as the other cases, but toward topMarginHalfExpanded and
                // bottomMarginHalfExpanded.
                case 2: {
                    //onHalfExpand
                    final int targetTop = config.topMarginHalfExpanded;
                    final ViewGroup.MarginLayoutParams margin = marginParams;
                    int topMargin = margin.topMargin;
                    final int targetBottom = config.bottomMarginHalfExpanded;
                    final int bottomMargin = margin.bottomMargin;
                    margin.topMargin += (((int) (((float) (targetTop - topMargin)) * fraction)));
                    margin.bottomMargin = bottomMargin + (((int) (((float) (targetBottom - bottomMargin)) * fraction)));
                    break;
                }
            }
            // Pushing the params back with setLayoutParams is what makes the view lay out again
            // with the new margins.
            view.setLayoutParams(marginParams);
        }
    }

    /**
     * The private fields are reached only from MarginSwitcher, and status holds the state that the
     * running animation is heading for.
     */
    public static class MarginConfig {
        private int bottomMarginClosed;
        private int bottomMarginExpanded;
        private int topMarginClosed;
        private int topMarginExpanded;
        private int defaultBottomMargin;
        public int topMarginHalfExpanded;
        public int bottomMarginHalfExpanded;
        private int status;

        MarginConfig() {

        }

        @Override
        public String toString() {
            return ("MarginMenu{topMarginExpanded=" + topMarginExpanded
                    + ", bottomMarginExpanded=" + bottomMarginExpanded
                    + ", topMarginClosed=" + topMarginClosed
                    + ", bottomMarginClosed=" + bottomMarginClosed + ", " +
                    "status=" + status
                    + ", topMarginHalfExpaned=" + topMarginHalfExpanded
                    + ", bottomMarginHalfExpaned=" + bottomMarginHalfExpanded
                    + '}');
        }
    }
}
