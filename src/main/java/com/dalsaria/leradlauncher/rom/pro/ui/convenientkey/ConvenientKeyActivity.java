/*
 * Shows a panel that slides in, holding a weather view, a horizontal row of function keys and a
 * vertical message list. Results arrive through the ConvenientKeyView callbacks. onCreate must
 * inject the presenter, attach this view and build the lists before asking for weather, keys and
 * messages, because the callbacks write into the adapters that initView creates. Opening fades in
 * a background and slides the panel down, and finish plays the reverse before the real finish and
 * the callback given to runAction. Clicking a message marks it read, passes it to the presenter,
 * jumps to its target and closes the screen. Toggling a key asks for memory info, and that result
 * ends the key's animation.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.dalsaria.leard.leradlauncher.provider.b.a.d.NoticeEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.message.model.MessageList;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.control.view.ext.edge.EdgeHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.adapter.KeyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.adapter.MessageAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.adapter.MessageViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.model.MajorFunctionItem;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view.MajorFunctionView;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view.RealTimeWeatherView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageItem;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class ConvenientKeyActivity extends BaseNetworkActivity implements ConvenientKeyView, MessageViewHolder.MessageClickListener, KeyAdapter.KeyActionListener {

    ConvenientKeyPresenter presenter;

    RealTimeWeatherView weatherView;

    /**
     * 关闭动画
     */
    private ValueAnimator exitAnimator;

    /**
     * 消息列表管理
     */
    private BaseGridAdapter<MessageItem> messagesAdapter;
    private BaseGridAdapter<MajorFunctionItem> keysAdapter;

    private XRelativeLayout animContainer;

    private View currentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero animation resources turn off the system transition, so only the fade and slide from
        // initView are seen.
        overridePendingTransition(0, 0);
        String msg =  "onCreate : " + System.currentTimeMillis() + "";
        setContentView(R.layout.activity_convenient_key);
        // Must come before presenter.attachView(this), since presenter stays null until injected.
        createPresenter().inject(this);
        presenter.attachView(this);
        initView();
        presenter.loadWeather();
        presenter.loadMajorFunctions();
        presenter.loadMessages();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWeatherUpdated(WeatherEnEntity weatherEnEntity) {
        weatherView.showWeather(weatherEnEntity);
    }

    private void initView() {
        contentView.setClipChildren(false);
        View rootView = new XView(ConvenientKeyActivity.this);
        // Index 0 puts the full-size XView beneath every view from the layout, so it acts as the
        // background that fades in below.
        contentView.addView(rootView, 0,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundResource(R.drawable.bg_blur_image);
        EdgeHorizontalRecyclerView horizontalRv = (EdgeHorizontalRecyclerView) findViewById(R.id.activity_convenient_horizontal_rv);
        XBlurVerticalRecyclerView verticalRv = (XBlurVerticalRecyclerView) findViewById(R.id.activity_convenient_vertical_rv);
        weatherView = (RealTimeWeatherView) findViewById(R.id.activity_convenient_real_time_weather_view);
        animContainer = (XRelativeLayout) findViewById(R.id.activity_convenient_anim_view);
        keysAdapter = new BaseGridAdapter<>();
        // The type getter and the sub-adapter registration use the same key, so every key item is
        // handled by KeyAdapter. The two values must stay equal.
        keysAdapter.setItemTypeGetter(majorFunctionItem -> -214340);
        keysAdapter.addSubAdapter(-214340, new KeyAdapter(this, keysAdapter, this));
        // ScrollAwareAdapter.create leaves holder tracking off here, so holders in both lists
        // refresh with v0 on every bind.
        horizontalRv.setAdapter(ScrollAwareAdapter.create(keysAdapter));
        keysAdapter.attachRecyclerView(horizontalRv);

        messagesAdapter = new BaseGridAdapter<>();
        messagesAdapter.setItemTypeGetter(messageItem -> -214340);
        messagesAdapter.addSubAdapter(-214340, new MessageAdapter(this, messagesAdapter, this));
        messagesAdapter.attachRecyclerView(verticalRv);
        verticalRv.setClipChildren(true);
        verticalRv.setClipToPadding(true);

        verticalRv.setAdapter(ScrollAwareAdapter.create(messagesAdapter));
        verticalRv.setFocusUpView(horizontalRv);
        // intercept returns true whenever the message adapter has no items, and otherwise falls
        // back to the ControlCallback default.
        horizontalRv.setHandler(new ControlCallback() {
            @Override
            public boolean intercept() {
                return (messagesAdapter != null && messagesAdapter.getList().isEmpty()) || super.intercept();
            }
        });
        // Alpha starts at 0 so the 200 ms fade to 1 can be seen. The panel's slide starts 50 ms
        // later and lasts 320 ms, overshooting before it settles at the offset scaled by
        // ScreenAdapter.
        rootView.setAlpha(0);
        rootView.animate().alpha(1)
                .setDuration(200)
                .start();
        animContainer
                .animate()
                .setStartDelay(50)
                .translationY(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(770))
                .setDuration(320L)
                .setInterpolator(new OvershootInterpolator()) // 过冲动画，即弹簧动画
                .start();
    }

    @Override
    public void onMessagesLoaded(MessageList messageList) {
        List<MessageItem> list = messageList.getMessages();
        // setList removes filtered items from this list itself, so the list must be mutable.
        messagesAdapter.setList(list);
        messagesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onKeysLoaded(List<MajorFunctionItem> list) {
        // As with messages, items rejected by the adapter's filter are removed from the passed
        // list itself.
        keysAdapter.setList(list);
        keysAdapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        // A second call after the exit animation has started is ignored, so the animation never restarts.
        if (exitAnimator != null) {
            return;
        }

        // Runs from the panel's current offset back to 0 over 400 ms with an anticipating pull.
        // Its end starts a 320 ms fade of contentView, so the real finish comes about 720 ms after
        // this call.
        exitAnimator = ObjectAnimator.ofFloat(animContainer, "translationY", animContainer.getTranslationY(), 0);
        exitAnimator.setDuration(400)
                .setInterpolator(new AnticipateInterpolator());

        exitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                contentView.animate().alpha(0)
                        .setDuration(320)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Calling the superclass finish directly avoids re-entering this
                                // override, which would return early because exitAnimator is
                                // already set.
                                ConvenientKeyActivity.super.finish();
                                if (onFinishCallback != null) {
                                    onFinishCallback.call();
                                }
                            }
                        });
            }
        });

        exitAnimator.start();
    }

    @Override
    public void onMessageClick(MessageItem item) {
        Message message = item.getModel();
        // The status is changed and sent before the jump and before hasUnreadMessages is evaluated
        // for the NoticeEvent.
        message.setStatus(MessageStatus.READED.ordinal());
        presenter.sendMessage(message);
        JumpHelper.jump(this, message.getJumpConfig());
        EventBus.getInstance().post(new NoticeEvent(1, item.getModel(), hasUnreadMessages()));
        // This closes through the animated finish override, not immediately.
        finish();
    }

    @Override
    public void onKeyToggled(View v, MajorFunctionItem item) {
        presenter.loadMemoryInfo();
        // Only the latest toggled view is kept, and onMemoryCleared releases its animation when
        // the result arrives.
        currentView = v;
    }

    private boolean hasUnreadMessages() {
        List<MessageItem> list = messagesAdapter.getList();
        // Example: with statuses READED then UNREAD, the loop returns true at the second item. An
        // empty list returns false.
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(list)) {
            return false;
        }
        for (MessageItem item : list) {
            if (item.getModel().getStatus() ==  MessageStatus.UNREAD.ordinal()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set by runAction and run once the exit animation ends. It may stay null, which the null
     * check in finish allows.
     */
    private com.dalsaria.xfunc.function.Action onFinishCallback;

    @Override
    public void runAction(com.dalsaria.xfunc.function.Action onFinishCallback) {
        // A later call replaces the earlier callback, and only the last one runs after finish.
        this.onFinishCallback = onFinishCallback;
    }

    @Override
    public void onMemoryCleared(String text) {
        // The cast happens only for a MajorFunctionView. Clearing currentView afterwards stops a
        // later result from touching the same view again. The toast is shown in every case.
        if (currentView instanceof MajorFunctionView) {
            ((MajorFunctionView) currentView).releaseAnim();
            currentView = null;
        }
        showToast("本次清理内存" + text);
    }
}
