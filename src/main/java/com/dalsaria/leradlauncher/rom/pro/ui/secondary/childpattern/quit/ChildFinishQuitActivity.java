/*
 * Full-screen exit screen that ignores the back key. It loads its title through
 * ChildQuitPresenter, and its button opens ChildPassWordActivity to check the child password. When
 * a PasswordConfig of type 2 arrives on the event bus, it saves launcher mode 1 and finishes. If
 * it is destroyed any other way while the launcher mode is still 2, it posts a ClassHolder naming
 * itself on the event bus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode.ChildModeQuitData;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.holder.ClassHolder;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.model.PasswordConfig;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.item.ChildModeQuitHolder;
import com.yangqi.rom.launcher.free.R;

/**
 * 儿童模式
 * 退出页面
 */

public class ChildFinishQuitActivity extends BaseActivity2 implements ChildQuitView, View.OnClickListener {
    
    /**
     * Kept so onDestroy can unregister it from the event bus.
     */
    private RxRequestHelper<PasswordConfig> quitSubscription;
    
    private LottieAnimationView animView;
    private XTextView titleView;
    
    ChildQuitPresenter presenter;
    
    /**
     * Set only when the type-2 event closed the screen; onDestroy reads it to skip the re-post.
     */
    boolean quitDone;
    
    private void subscribeQuitResult() {
        quitSubscription = EventBus.getInstance().register(PasswordConfig.class);
        quitSubscription.observeOn(SchedulerTransformers.mainScheduler())
                .subscribeOn(SchedulerTransformers.workScheduler())
                .subscribe(quitSubscription.new BaseSubscriber<PasswordConfig>() {
                    @Override
                    public void doNext(PasswordConfig s) {
                        // Other types are ignored. For type 2 the mode is saved synchronously
                        // before quitDone is set and finish runs, so onDestroy sees quitDone as
                        // true.
                        if (s.getType() == 2) {
                            UserUtil.getCurrentUser().saveLauncherModeSync(1, false);
                            quitDone = true;
                            finish();
                        }
                    }
                });
    }
    
    private void loadQuitData() {
        presenter.loadQuitData();
    }
    
    public static void start(Context context) {
        Intent intent = new Intent(context, ChildFinishQuitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        // The presenter field used by bind and loadQuitData below must be set by this point.
        createPresenter().inject(this);
        presenter.bind(this);
        setContentView(R.layout.dialog_child_mode_quit);
        XTextView button = findViewById(R.id.dialog_child_mode_quit_tv);
        animView = findViewById(R.id.dialog_child_finish_anim);
        titleView = findViewById(R.id.dialog_child_quit_title_tv);
        button.setOnClickListener(this);
        contentView.getChildAt(0).setBackgroundResource(R.drawable.bg_children);
        subscribeQuitResult();
        loadQuitData();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // The animation stops while the screen is paused, and onResume restarts it.
        animView.cancelAnimation();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        animView.playAnimation();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unbind();
        unsubscribeQuit();
        // The ClassHolder is posted only when the mode is still 2 and the type-2 event did not
        // close the screen, 100 ms later through titleView's handler.
        if (UserUtil.getLauncherMode2() == 2 && !quitDone) {
            titleView.postDelayed(() -> EventBus.getInstance().post(new ClassHolder(ChildFinishQuitActivity.class)), 100);
        }
    }
    
    private void unsubscribeQuit() {
        if (quitSubscription != null) {
            EventBus.getInstance().unregister(PasswordConfig.class, quitSubscription);
        }
    }
    
    /**
     * Swallowing the back key means the screen cannot be dismissed that way.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }
    
    @Override
    public void onQuitDataLoaded(ChildModeQuitHolder holder) {
        ChildModeQuitData data = holder.getModel();
        // A null title is shown as an empty string.
        titleView.setText(data.getTitle() == null ? "" : data.getTitle());
    }
    
    @Override
    public void onClick(View v) {
        try {
            // Passes the stored child password, this class's simple name and CHECK_PASSWORD. Any
            // exception, for example from a missing user or child info, is caught, printed and
            // shown as a short error toast.
            ChildPassWordActivity.start(this, UserUtil.getCurrentUser().getChildInfo().getPassword(), ChildFinishQuitActivity.class.getSimpleName(), ChildPassWordActivity.ActionType.CHECK_PASSWORD);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "查询出错", Toast.LENGTH_SHORT).show();
        }
    }
}
