/*
 * Full-screen chooser between headset and S/PDIF output. A dark backdrop fades in, then a panel
 * slides into place, and both reverse before the window closes. Option clicks and EmptyEvents
 * delivered through FinishObserver both end in the overridden finish(), which plays the exit
 * animation before the platform finish runs. Focus changes swap each option's icon and scale it.
 * The EventBus registration is released in finish() or onDestroy, whichever runs first.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.headset;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.dalsaria.leard.leradlauncher.provider.b.a.c.EmptyEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.palaemon.listener.FocusListener;
import com.yangqi.rom.launcher.free.R;

import java.util.Objects;

/**
 * 耳孔Activity
 */
public class HeadsetHoleOptActivity extends BaseNetworkActivity implements View.OnClickListener,
    FocusListener {
    /**
     * Exit slide, kept so that a second finish() call while it is still running is ignored instead
     * of starting another animation.
     */
    private ValueAnimator exitAnimator = null;
    private XRelativeLayout animView;
    private OptionSelectionView headsetOption;
    private OptionSelectionView spdifOption;
    private RxRequestHelper<EmptyEvent> subscription;


    @Override
    public void finish() {
        if (exitAnimator != null && exitAnimator.isRunning()) {
            return;
        }
        // Slides the panel from wherever the entrance left it back to translationY 0, with
        // AnticipateInterpolator first pulling it slightly the other way.
        exitAnimator = ObjectAnimator.ofFloat(animView,
            "translationY",
            animView.getTranslationY(),
            0f);
        exitAnimator.setDuration(400).setInterpolator(new AnticipateInterpolator());
        exitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The backdrop fades out over 320 ms only after the slide ends, and the real
                // Activity.finish() runs only after that fade, so the window stays until both
                // animations are done.
                contentView.animate().alpha(0).setDuration(320).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        HeadsetHoleOptActivity.super.finish();

                    }
                });
            }
        });
        exitAnimator.start();
        if(subscription != null){
            EventBus.getInstance().unregister(EmptyEvent.class, subscription);
            subscription = null;
        }
    }

    private void initView() {
        String title = "耳机";
        headsetOption = findViewById(R.id.headset_option_headset);
        spdifOption = findViewById(R.id.headset_option_spdif);
        // The headset option starts in the focused look (shadow shown, same box background
        // setFocusState uses when focused), while S/PDIF keeps its normal icon.
        headsetOption.setTitle(title);
        headsetOption.setShadowVisible(true);
        headsetOption.setIconBackground(R.drawable.icon_headset_nor);
        headsetOption.setBoxBackground(R.drawable.rect_fade_bg_2fa0e3);

        spdifOption.setTitle("S/PDIF");
        spdifOption.setIconBackground(R.drawable.icon_spdif_nor);

        headsetOption.setOnPalaemonFocusListener(this::onPalaemonFocusListener);
        spdifOption.setOnPalaemonFocusListener(this::onPalaemonFocusListener);

        headsetOption.setOnClickListener(this::onClick);
        spdifOption.setOnClickListener(this::onClick);

        animView = findViewById(R.id.activity_headset_opt_anim_view);
        contentView.setClipChildren(false);
        contentView.setBackgroundColor(ResourceUtils.getColor(R.color.CC000000));
        // Entrance: the backdrop fades from 0 to 1 over 280 ms, and when that ends the panel
        // slides to translationY 770 converted by ScreenAdapter.scaleY, overshooting before it
        // settles.
        contentView.setAlpha(0f);
        contentView.animate().alpha(1f).setDuration(280).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animView.animate()
                    .translationY(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(770))
                    .setDuration(400)
                    .setInterpolator(new OvershootInterpolator());
            }
        }).start();
    }

    /**
     * Back is swallowed, so the screen closes only through an option click or an EmptyEvent.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    @Override
    public void onClick(View v) {
        // Each option reports its own code (S/PDIF 3, headset 2), and any click then closes the
        // screen.
        if (v.getId() == R.id.headset_option_spdif) {
            reportSelection(3);
        } else if (v.getId() == R.id.headset_option_headset) {
            reportSelection(2);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero animation resources turn off the system window transition, so only the fade and
        // slide from initView are seen.
        overridePendingTransition(0 ,0);
        // Registered before the layout is set; events are delivered on the immediate scheduler to
        // a FinishObserver bound to this registration.
        subscription = EventBus.getInstance().register(EmptyEvent.class);
        subscription.observeOn(SchedulerTransformers.immediateThread())
            .subscribe(new FinishObserver(this, Objects.requireNonNull(subscription)));
        setContentView(R.layout.activity_headset_options);
        initView();
    }

    /**
     * The matching option gets its _foc icon on focus and its _nor icon on blur; in both cases the
     * overshoot scale preset, set to 1.2, is started with the focus flag.
     */
    @Override
    public void onPalaemonFocusListener(View view, boolean focused) {
        if (focused) {
            if (view.getId() == R.id.headset_option_headset) {
                headsetOption.setFocusState(true, R.drawable.icon_headset_foc);
            } else if (view.getId() == R.id.headset_option_spdif) {
                spdifOption.setFocusState(true, R.drawable.icon_spdif_foc);
            }
        } else {
            if (view.getId() == R.id.headset_option_headset) {
                headsetOption.setFocusState(false, R.drawable.icon_headset_nor);
            } else if (view.getId() == R.id.headset_option_spdif) {
                spdifOption.setFocusState(false, R.drawable.icon_spdif_nor);
            }
        }
        ScaleAnimatorBuilder builder = ScalePresets.OVERSHOOT.get();
        builder.setScale(1.2F);
        builder.start(view, focused);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // finish() may already have released the registration; the null check skips a second
        // unregister.
        if (subscription != null) {
            EventBus.getInstance().unregister(EmptyEvent.class, subscription);
            subscription = null;
        }
        super.onDestroy();
    }

    private void reportSelection(int selection) {

    }

}
