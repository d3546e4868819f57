package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ContextHelper;

/**
 * Dialog whose content sits in a full-size RelativeLayout, with window set-up helpers and an
 * animated view that comes in on show and goes out before dismiss.
 */
public class BaseDialog extends DelegatingDialog implements Animator.AnimatorListener {

    protected final Context ownerContext;
    protected final Activity ownerActivity;
    /** The root of the content; views given to setContentView get RelativeLayout params. */
    protected RelativeLayout rootLayout;
    /** Window animation style of this dialog; 0 keeps the theme's. */
    protected int dialogStyle;

    private View animatedView;
    private boolean animatedEnabled = true;
    private long animationDelay;
    private boolean windowPrepared;
    private boolean dismissing;

    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        ownerContext = context;
        ownerActivity = ContextHelper.getActivity(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!windowPrepared) {
            windowPrepared = true;
            onPrepareWindow();
        }
    }

    /** Runs once, when the content is set and the window first shows. */
    protected void onPrepareWindow() {
    }

    private RelativeLayout ensureRootLayout() {
        if (rootLayout == null) {
            rootLayout = new RelativeLayout(getContext());
            super.setContentView(rootLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return rootLayout;
    }

    @Override
    public void setContentView(int layoutResID) {
        RelativeLayout root = ensureRootLayout();
        root.removeAllViews();
        root.addView(LayoutInflater.from(getContext()).inflate(layoutResID, root, false));
    }

    /** The view is centred unless its RelativeLayout params are changed afterwards. */
    @Override
    public void setContentView(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout root = ensureRootLayout();
        root.removeAllViews();
        root.addView(view, params);
    }

    public void setFullScreen(boolean fullScreen) {
        int size = fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(size, size);
    }

    public void setDimEnabled(boolean dimEnabled) {
        if (dimEnabled) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void setTransparentBackground(boolean transparent) {
        if (transparent) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setWindowAnimation(int animationStyle) {
        getWindow().setWindowAnimations(animationStyle);
    }

    public void setWindowStyle(int style) {
        dialogStyle = style;
        if (style != 0) {
            setWindowAnimation(style);
        }
    }

    /** Must come before the content is set. */
    public void setNoTitle(boolean noTitle) {
        if (noTitle) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    public void setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    /** Ties the dialog to the activity behind the given context, if there is one. */
    public void setupWindow(Context context) {
        Activity activity = ContextHelper.getActivity(context);
        if (activity != null) {
            setOwnerActivity(activity);
        }
    }

    /** The content view is the one that comes in and goes out. */
    public void setupContentView(View contentView) {
        setAnimatedView(contentView);
    }

    public void initContentView(View contentView) {
        setAnimatedView(contentView);
    }

    /** Shows the loading image until setContentReady(true). */
    public void setShowLoading(boolean showLoading) {
        if (showLoading) {
            showDefaultLoading(false);
        } else {
            dismissLoading();
        }
    }

    public void setContentReady(boolean ready) {
        if (ready) {
            dismissLoading();
        }
    }

    public void setAnimatedView(View view) {
        animatedView = view;
    }

    public void setAnimatedEnabled(boolean enabled) {
        animatedEnabled = enabled;
    }

    public void setAnimationDelay(long delay) {
        animationDelay = delay;
    }

    /** The default brings the view up from below as it fades in, and the reverse going out. */
    protected ObjectAnimator createSlideAnimator(boolean isIncoming) {
        float distance = animatedView.getResources().getDisplayMetrics().density * 40;
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(animatedView,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, isIncoming ? distance : 0f, isIncoming ? 0f : distance),
                PropertyValuesHolder.ofFloat(View.ALPHA, isIncoming ? 0f : 1f, isIncoming ? 1f : 0f));
        animator.setDuration(300);
        animator.addListener(this);
        return animator;
    }

    private boolean animates() {
        return animatedEnabled && animatedView != null;
    }

    @Override
    public void show() {
        super.show();
        dismissing = false;
    }

    /** The view comes in once the window is attached, so content set right after show() is in place. */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animates()) {
            ObjectAnimator animator = createSlideAnimator(true);
            animator.setStartDelay(animationDelay);
            animator.start();
        }
    }

    /** With an animated view the dialog goes once the view has gone out. */
    @Override
    public void dismiss() {
        if (animates() && isShowing() && !dismissing) {
            dismissing = true;
            createSlideAnimator(false).start();
        } else {
            super.dismiss();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (dismissing) {
            dismissing = false;
            super.dismiss();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
