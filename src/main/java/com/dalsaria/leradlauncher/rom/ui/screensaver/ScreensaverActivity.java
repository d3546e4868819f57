/*
 * Shows a full-screen image carousel. onCreate asks the presenter for screensaver entries, and the
 * presenter hands lists back through showScreensavers. The first non-empty list starts a Handler
 * loop: each message 1 loads the next entry with Glide into one of two stacked image views. Once
 * the image is ready, startTransition runs a one-second animation over both views and swaps which
 * view gets the next load. The animation's end callback queues the next message 1 after eight
 * seconds, and a thirteen-second message 2 restarts the loop if that callback never comes. Any key
 * press, touch, search request or onStop finishes the activity.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsRecorder;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity3;
import com.dalsaria.leradlauncher.rom.fileupload.WeakHandler;
import com.dalsaria.leradlauncher.rom.ui.screensaver.helper.ScreensaverAnimations;
import com.dalsaria.leradlauncher.rom.ui.screensaver.helper.ScreensaverHelper;
import com.dalsaria.leradlauncher.rom.ui.screensaver.service.ScreensaverService;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.Function;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ScreensaverActivity extends BaseActivity3 implements ScreensaverView, Handler.Callback {

    /**
     * Picks the factory index for every transition after the first.
     */
    private final Random random = new Random();
    /**
     * Package-private so ScreensaverActivityMembersInjector can assign it; requestScreensavers
     * dereferences it, so it must be set before that call in onCreate.
     */
    ScreensaverPresenter presenter;
    private GonImageView backImageView;
    private GonImageView backImageView2;

    /**
     * Filled only by showScreensavers, which appends each delivered list, so entries build up
     * rather than being replaced.
     */
    private List<Screensaver> screensavers;
    /**
     * Index of the entry to load next; showNextImage resets it to 0 when it equals the list size
     * and advances it after every load request.
     */
    private int screensaverIndex;

    /**
     * Each factory builds the animators for the view that has just received an image; filled from
     * ScreensaverAnimations.all() in initData.
     */
    private List<Function<View, Animator[]>> animationFactories;
    /**
     * Both lists are rebuilt on every transition and cleared in onDestroy.
     */
    private ArrayList<Animator> hideAnimators;
    private ArrayList<Animator> showAnimators;

    /**
     * Selects which image view gets the next load; it starts false, so the first image goes to
     * backImageView2, and it flips after every transition.
     */
    private boolean useFirstView;

    /**
     * Index of the factory used by the next transition; 0 for the first one, random after that.
     */
    private int currentIndex;

    /**
     * Set to null in onDestroy, which is why callbacks check it before posting.
     */
    private WeakHandler handler;
    /**
     * 标志是否已开始轮播
     */
    private volatile boolean dataRequested = false;

    /**
     * The transition in progress; startTransition will not start another while it runs.
     */
    private AnimatorSet animatorSet;

    /**
     * The Glide memory category stays HIGH while the screensaver is up and is set back to NORMAL
     * in onDestroy.
     */
    private void requestScreensavers() {
        presenter.loadScreensavers();
        Glide.get(this).setMemoryCategory(MemoryCategory.HIGH);
    }


    /**
     * Loads one entry and passes onComplete on only through startTransition, once Glide reports
     * the image ready. With no entries, onComplete runs at once, so the loop keeps checking every
     * eight seconds. A null entry is skipped by advancing the index and recursing. With three
     * entries, the calls load indices 0, 1 and 2; on the fourth call the size check resets the
     * index and entry 0 loads again.
     */
    private void showNextImage(Action onComplete) {

        // Glide.with rejects a destroyed activity, so return without loading or calling
        // onComplete.
        if (isDestroyed()) {
            return;
        }

        if (screensavers == null || screensavers.size() == 0) {
            if (onComplete != null) {
                onComplete.call();
            }
            return;
        }

        if (screensaverIndex == screensavers.size()) {
            screensaverIndex = 0;
        }

        Screensaver screensaver = null;
        try {
            screensaver = screensavers.get(screensaverIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (screensaver == null) {
            screensaverIndex++;
            showNextImage(onComplete);
            return;
        }

        // An empty image string loads the bundled default drawable, and that same drawable is the
        // error fallback.
        String imageUrl = screensaver.getImages();
        String message = "屏保图片 --->" + imageUrl;
        Glide.with(this)
                .load(TextUtils.isEmpty(imageUrl) ? R.drawable.bg_launcher_default : imageUrl)
                .apply(new RequestOptions().error(R.drawable.bg_launcher_default))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide show the error drawable; startTransition is
                        // not reached, so the pending message 2 has to move the carousel on.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // startTransition always returns false, so Glide still sets the drawable
                        // into the target view.
                        return startTransition(onComplete);
                    }


                }).into(useFirstView ? backImageView : backImageView2);

        screensaverIndex++;
    }

    /**
     * The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed to start
     * the activity from it.
     */
    public static void launch() {
        Intent intent = new Intent(RalrerixApplication.instance, ScreensaverActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RalrerixApplication.instance.startActivity(intent);
    }

    /**
     * 开始切换动画
     *
     * @param onComplete 动画结束回调
     */
    private boolean startTransition(final Action onComplete) {
        //防止多次调用
        if (animatorSet != null && animatorSet.isRunning()) {
            // A ready callback that arrives during a running transition is dropped along with its
            // onComplete; the running set's own listener still keeps the loop going.
            return false;
        }

        if (animatorSet != null) {
            animatorSet.cancel();
        }

        animatorSet = null;

        animatorSet = new AnimatorSet();
        // The view that just received the image gets the current factory's animators and the other
        // view gets ShowAnimation; both lists play together over 1000 ms.
        hideAnimators = new ArrayList<>(Arrays.asList(
                animationFactories.get(currentIndex).apply(getImageView(useFirstView)))
        );
        showAnimators = new ArrayList<>(Arrays.asList(new ScreensaverAnimations.ShowAnimation().apply(getImageView(!useFirstView))));

        hideAnimators.addAll(showAnimators);

        animatorSet.playTogether(hideAnimators);
        animatorSet.setDuration(1000);
        animatorSet.start();
        // The next factory is chosen only after this one is used, so the first transition always
        // uses factory 0. With three factories the next index is 0, 1 or 2 and may repeat.
        currentIndex = random.nextInt(animationFactories.size());
        // Raises the freshly loaded view before the flip, so the next load goes into the view that
        // is now underneath.
        getImageView(useFirstView).bringToFront();
        useFirstView = !useFirstView;

        // Both cancel and end post the next message 1 through onComplete. Attaching after start()
        // still works because those events arrive later.
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                onComplete.call();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onComplete.call();
            }
        });

        return false;
    }

    private void initData() {

        screensavers = Collections.synchronizedList(new ArrayList<Screensaver>());
        animationFactories = ScreensaverAnimations.all();

        // Messages reach handleMessage because this activity is passed as the Handler.Callback.
        handler = new WeakHandler(this);
    }

    private void initView() {
        backImageView.setFocusable(false);
        backImageView2.setFocusable(false);
    }

    public GonImageView getImageView(boolean useFirstView) {
        return useFirstView ? backImageView : backImageView2;
    }

    @Override
    public void showScreensavers(List<Screensaver> screensavers) {
        // Only the first call that leaves the list non-empty posts message 1; later deliveries
        // extend the running carousel instead of starting a second loop.
        this.screensavers.addAll(screensavers);
        if (this.screensavers.size() == 0) {
            return;
        }
        if (!dataRequested) {
            dataRequested = true;
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message 1 shows the next image; message 2 is the fallback that only reposts message 1.
        switch (msg.what) {
            case 1:
                // Clearing both kinds keeps a single timer chain. Example: the image is ready at
                // 0.5 s and the animation ends at 1.5 s, so message 1 is queued for 9.5 s; when it
                // runs, the message 2 due at 13 s is removed before a new one is posted.
                handler.removeMessages(1);
                handler.removeMessages(2);
                if (!isDestroyed()) {
                    try {
                        showNextImage(() -> {
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1, 8 * 1000);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 动画回调未触发时，兜底切换下一张
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(2, 13 * 1000);
                    }
                } else {
                    handler.removeMessages(1);
                }
                break;
            case 2:
                handler.sendEmptyMessage(1);
                break;
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensaver);

        // The presenter has to exist before requestScreensavers uses it below.
        createPresenter().inject(this);

        backImageView = (GonImageView) findViewById(R.id.activity_screensaver_back_iv);
        backImageView2 = (GonImageView) findViewById(R.id.activity_screensaver_back2_iv);
        // initData runs before requestScreensavers because a list delivered during that call is
        // added to screensavers and posted through handler, both of which are created here.
        initData();
        initView();
        requestScreensavers();

        // Records a click event tagged with model protect_pic and function show.
        AlpsRecorder alpsRecorder = new AlpsRecorder();
        alpsRecorder.addParam("model", "protect_pic");
        alpsRecorder.addParam("function", "show");
        alpsRecorder.recordClick();
    }


    @Override
    protected void onDestroy() {
        ScreensaverService.startScreensaver();
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
            // With handler null, late animation callbacks and the onComplete lambda post nothing.
            handler = null;
        }
        Glide.get(this).setMemoryCategory(MemoryCategory.NORMAL);
        // Cancelling fires the listeners, which find handler already null and so post nothing.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            animatorSet.getListeners().clear();
        }
        if (hideAnimators != null) {
            hideAnimators.clear();
        }
        if (showAnimators != null) {
            showAnimators.clear();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press ends the screensaver: the helper is released and the activity finishes
        // before the key is passed on.
        ScreensaverHelper.release();
        finish();
        System.gc();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSearchRequested() {
        ScreensaverHelper.release();
        finish();
        System.gc();
        return super.onSearchRequested();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Bound on every start and released by the key, touch and search handlers.
        ScreensaverHelper.bind(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing here means the screensaver never comes back once something covers it;
        // onDestroy then runs its cleanup.
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ScreensaverHelper.release();
        finish();
        System.gc();
        return super.onTouchEvent(event);
    }
}
