/*
 * A focusable home-screen tile that shows a shortcut's icon, label and a scrolling title, and
 * reports clicks and key presses to an ItemActionListener. setShortcut fills the views, choosing
 * the icon by shortcut type: the installed app's icon, or a bundled drawable or URL through Glide.
 * Gaining focus on the inner icon swaps the label for the title, plays a scale and fade animation,
 * and schedules a repeating shimmer. Losing focus cancels these, and detaching from the window
 * removes the pending shimmer task.
 */
package com.dalsaria.leradlauncher.rom.ui.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.ralrerix.launcher.home.databinding.HomeItemIconBindingBase;
import com.yangqi.rom.launcher.free.R;

/**
 * 首页 icon 项视图
 */
public class HomeItemView extends FrameLayout implements View.OnFocusChangeListener {
    /**
     * Inflated and attached to this view in the constructor; every child view is reached through
     * it.
     */
    private HomeItemIconBindingBase binding;
    /**
     * Null until setShortcut runs; the click and key handlers pass whatever value it holds at that
     * moment.
     */
    private Shortcut shortcut;
    /**
     * Must be set before the icon is clicked or receives a key-down, since both handlers call it
     * without a null check.
     */
    private ItemActionListener itemListener;
    /**
     * Both are created lazily on the first focus and then reused, so their listeners are attached
     * only once.
     */
    private ValueAnimator scaleAnimator, fadeAnimator;
    /**
     * Runs 5 s after focus, then starts the shimmer and reposts itself every 15 s until focus is
     * lost or the view is detached.
     */
    private Runnable autoRotateTask = new Runnable() {
        @Override
        public void run() {
            binding.shimmerLayout.startShimmer();
            postDelayed(this, 15000);
        }
    };

    public HomeItemView(Context context) {
        this(context, null);
    }

    public HomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as parent with attach set to true adds the layout's views as children of
        // this FrameLayout.
        binding = (HomeItemIconBindingBase) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_home_item, this, true);
        binding.icon.setOnFocusChangeListener(this);

        // 初始化shimmer参数
        binding.shimmerLayout.setShimmerColor(ResourceUtils.getColor(R.color._66FFFFFF));
        binding.shimmerLayout.setShimmerAngle(30);
        binding.shimmerLayout.setRepeatCount(0);
        binding.shimmerLayout.setShimmerDuration(1160);
        binding.shimmerLayout.setMaskWidth(1.0f);

        // 读取自定义属性对 shimmer/icon/padding 做二次设置和覆盖
        TypedArray a = context.obtainStyledAttributes(attrs, com.ralrerix.launcher.home.R.styleable.HomeItemView, 0, 0);
        // 标题宽高
        float marqueeTitleWidth = a.getDimension(1, ResourceUtils.scaleSize(140));
        // Attributes are read by raw styleable index; each falls back to a size scaled through
        // ResourceUtils.scaleSize when it is not set.
        float marqueeTitleHeight = a.getDimension(0, ResourceUtils.scaleSize(62.5f));
        ViewGroup.LayoutParams layoutParams = binding.marqueeTitle.getLayoutParams();
        layoutParams.width = (int) marqueeTitleWidth;
        layoutParams.height = (int) marqueeTitleHeight;
        // Scrolling stays off here and is turned on only when the fade animation ends while the
        // icon still has focus.
        binding.marqueeTitle.setHorizontallyScrolling(false);

        binding.icon.setBackgroundResource(a.getResourceId(6, R.drawable.sel_home_item));
        binding.shimmerLayout.getLayoutParams().height = (int) a.getDimension(2, ResourceUtils.scaleSize(138));
        int iconPadH = (int) a.getDimension(4, ResourceUtils.scaleSize(36.5f));
        int iconPadTop = (int) a.getDimension(5, ResourceUtils.scaleSize(20.5f));
        int iconPadBottom = (int) a.getDimension(3, ResourceUtils.scaleSize(42.5f));
        // The same horizontal padding is used on the left and right so the icon stays centred.
        binding.icon.setPadding(iconPadH, iconPadTop, iconPadH, iconPadBottom);
        // Recycled only after every attribute read, since the TypedArray cannot be used
        // afterwards.
        a.recycle();

        binding.icon.setOnClickListener(v -> itemListener.onItemClick(shortcut));
        binding.icon.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down events reach the listener; key-up returns false so it is not consumed.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                return itemListener.onItemKey(v, shortcut, keyCode);
            }
            return false;
        });
    }

    /**
     * Cancelling fires each animator's onAnimationCancel, which resets the icon scale to 1 and
     * hides the title with alpha 0.
     */
    private void cancelAnimators() {
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.cancel();
        }
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.cancel();
        }
    }

    private void loadShortcutIcon(Shortcut shortcut) {
        // -1 marks "no bundled drawable found" until one of the switches assigns a resource.
        int iconRes = -1;
        switch (shortcut.getPackageName()) {
            case "com.launcher.xbsj.wish.see":
                iconRes = R.drawable.icon_short_video_app;
                break;
            case "com.qsj.user.center":
                iconRes = R.drawable.icon_navbar_user_center;
                break;
            case "com.launcher.xbsj.my.app":
                iconRes = R.drawable.icon_my_app;
                break;
            case "com.launcher.xbsj.record":
                iconRes = R.drawable.icon_video_record_app;
                break;
        }
        // Only when the package name matched nothing is the display name checked against the known
        // category names.
        if (iconRes == -1) {
            switch (shortcut.getName()) {
                case "应用":
                    iconRes = R.drawable.icon_navbar_app;
                    break;
                case "少儿":
                    iconRes = R.drawable.icon_navbar_child;
                    break;
                case "电视剧":
                    iconRes = R.drawable.icon_navbar_dianshiju;
                    break;
                case "健身":
                    iconRes = R.drawable.icon_navbar_fitness;
                    break;
                case "纪录片":
                    iconRes = R.drawable.icon_navbar_jilupian;
                    break;
                case "知识":
                    iconRes = R.drawable.icon_navbar_konwledge;
                    break;
                case "电影":
                    iconRes = R.drawable.icon_navbar_movie;
                    break;
                case "音乐":
                    iconRes = R.drawable.icon_navbar_music;
                    break;
                case "体育":
                    iconRes = R.drawable.icon_navbar_sport;
                    break;
                case "综艺":
                    iconRes = R.drawable.icon_navbar_zongyi;
                    break;
                case "动漫":
                    iconRes = R.drawable.icon_navbar_anime;
                    break;
            }
        }
        // A bundled drawable wins over the URL; if neither exists, the icon keeps whatever image
        // it had before.
        if (iconRes != -1) {
            Glide.with(getContext()).load(iconRes).into(binding.icon);
        } else if (!TextUtils.isEmpty(shortcut.getIconUrl())) {
            Glide.with(getContext()).load(shortcut.getIconUrl()).into(binding.icon);
        }
    }

    /**
     * 更新标题的显隐状态
     */
    private void updateTitleVisibility(boolean hasFocus) {
        // For example, a focused tile with an empty title shows neither the title nor the label.
        binding.marqueeTitle.setVisibility(hasFocus && !TextUtils.isEmpty(binding.marqueeTitle.getText()) ? View.VISIBLE : View.GONE);
        binding.label.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
    }

    public void focusIcon() {
        binding.icon.requestFocus();
    }

    /**
     * 设置它的显示数据
     */
    public void setShortcut(Shortcut shortcut) {
        this.shortcut = shortcut;
        setVisibility(VISIBLE);
        // Empty tiles clear their text and image and return early, so title visibility is not
        // updated for them.
        if (TextUtils.isEmpty(shortcut.getPackageName())) { // 空布局
            binding.icon.setImageDrawable(null);
            binding.label.setText("");
            binding.marqueeTitle.setText("");
            return;
        }

        binding.marqueeTitle.setText(shortcut.getName());
        binding.label.setText(shortcut.getName());

        // Types other than the three listed leave the icon image unchanged.
        switch (shortcut.getType()) {
            case THIRD_APP:
            case SYSTEM_APP:
                Drawable iconDrawable = null;
                try {
                    PackageManager packageManager = getContext().getPackageManager();
                    ApplicationInfo applicationInfo = packageManager.getPackageInfo(shortcut.getPackageName(), 0).applicationInfo;
                    iconDrawable = applicationInfo.loadIcon(packageManager);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // If the package is not installed, the icon is cleared and iconDrawable stays
                    // null.
                    binding.icon.setImageDrawable(null);
                }
                if (iconDrawable != null) {
                    binding.icon.setImageDrawable(iconDrawable);
                }
                break;
            case VIDEO_CAT:
                loadShortcutIcon(shortcut);
                break;
        }
        // Uses the current focus so a tile refilled while focused keeps showing the title instead
        // of the label.
        updateTitleVisibility(binding.icon.hasFocus());
    }

    public void setItemListener(ItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * 设置向上焦点的目标view id
     */
    public void setUpFocusTarget(int upFocusTarget) {
        // Applies to the inner icon because that child, not this container, is what takes focus.
        binding.icon.setNextFocusUpId(upFocusTarget);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the shimmer chain from reposting itself after the view leaves the window.
        removeCallbacks(autoRotateTask);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateTitleVisibility(hasFocus);
        if (hasFocus) {
            // Removing first ensures that focusing again does not start a second repost chain.
            removeCallbacks(autoRotateTask);
            postDelayed(autoRotateTask, 5000);  // 等5s

            // icon动画
            startFocusAnimation();
        } else {
            removeCallbacks(autoRotateTask);
            // Only running animators are cancelled, so the reset in their cancel listeners runs
            // only when an animation was interrupted.
            cancelAnimators();
        }
    }

    private void startFocusAnimation() {
        if (scaleAnimator == null) {
            // Eleven intervals across 440 ms give about 40 ms per step: the icon starts slightly
            // small at 0.98, overshoots to 1.02 and settles at 1.0.
            scaleAnimator = ValueAnimator.ofFloat(0.98f, 0.99f, 0.99f, 0.995f, 1.005f, 1.01f, 1.02f, 1.02f, 1.015f, 1.01f, 1.005f, 1.0f)
                    .setDuration(440);
            scaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    // Leaves the icon at normal size if focus leaves during the bounce.
                    binding.icon.setScaleX(1.0f);
                    binding.icon.setScaleY(1.0f);
                }
            });
            scaleAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                binding.icon.setScaleX(value);
                binding.icon.setScaleY(value);
            });
        }
        if (scaleAnimator != null) {
            if (scaleAnimator.isRunning()) {
                scaleAnimator.cancel();
            }
            // Cancelling first makes a quick refocus restart the bounce from its first keyframe.
            scaleAnimator.start();
        }

        // Cancelled before the null check so a running fade restarts from alpha 0 instead of
        // continuing.
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.cancel();
        }
        if (fadeAnimator == null) {
            // Over 280 ms the title fades from 0 to 1 while sliding up from scaleSize(20) to its
            // resting offset of 0.
            fadeAnimator = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f),
                    PropertyValuesHolder.ofFloat("translation", ResourceUtils.scaleSize(20), 0)
            ).setDuration(280);
            fadeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    // An interrupted fade leaves the title fully transparent rather than
                    // half-shown.
                    binding.marqueeTitle.setAlpha(0);
                    binding.marqueeTitle.setTranslationY(0);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Re-checks focus because focus may have moved while the fade was running.
                    binding.marqueeTitle.setHorizontallyScrolling(binding.icon.hasFocus());
                }
            });
            fadeAnimator.addUpdateListener(animation -> {
                // "translation" is only the holder's name here; its value is applied to
                // translationY.
                float alpha = (float) animation.getAnimatedValue("alpha");
                float translationY = (float) animation.getAnimatedValue("translation");
                binding.marqueeTitle.setAlpha(alpha);
                binding.marqueeTitle.setTranslationY(translationY);
            });
        }
        if(fadeAnimator != null){
            fadeAnimator.start();
        }
    }

    /**
     * onItemKey returns whether the key was consumed; it is called only for key-down events.
     */
    public interface ItemActionListener {
        void onItemClick(Shortcut shortcut);

        boolean onItemKey(View v, Shortcut shortcut, int keyCode);
    }
}
