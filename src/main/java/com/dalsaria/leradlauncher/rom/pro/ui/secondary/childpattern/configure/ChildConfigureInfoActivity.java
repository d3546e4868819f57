/*
 * Runs a two-step child profile setup: a birthday picker followed by a gender picker, shown one at
 * a time in a single content frame. On create, the injected presenter is bound to this activity
 * and asked to build the birthday model and load the stored child info. Its callbacks create each
 * picker once, when first needed, and swap it into the frame with matching title and subtitle
 * text. Picking a gender sends the chosen date and sex to the presenter for saving, and the save
 * result shows a toast and closes the screen.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.BirthdayModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthdayui.BirthdaySelectView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthdayui.GenderSelectView;
import com.yangqi.rom.launcher.free.R;

public class ChildConfigureInfoActivity extends BaseNetworkActivity
        implements BirthdaySelectView.OnNextListener,
        GenderSelectView.OnGenderSelectedListener, ChildConfigureView {

    private XFrameLayout contentLayout;
    private XTextView titleView;
    private XTextView subtitleView;
    ChildConfigurePresenter presenter;


    private BirthdaySelectView birthdayView;
    private GenderSelectView genderView;

    /**
     * Sex from the loaded child info; null until onChildInfoLoaded runs. It is applied to the
     * gender picker only when that picker is first created.
     */
    private Integer sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_configure);
        // Injection must fill presenter before bind and before initView, because initData calls
        // the presenter.
        createPresenter().inject(this);
        presenter.bind(this);
        initView();
    }

    private void initView() {
        UserUtil.getCurrentUser().getChildInfo().getBg();
        contentView.setBackgroundResource(R.drawable.bg_children);
        contentLayout = findViewById(R.id.activity_configure_child_content_fl);
        titleView = findViewById(R.id.activity_configure_child_title_tv);
        subtitleView = findViewById(R.id.activity_configure_child_subtitle_tv);
        initData();
    }

    private void initData() {
        // Both loads start here. sex is only read later, when onNext first builds the gender view.
        presenter.loadBirthdayModel();
        presenter.loadChildInfo();
    }

    @Override
    public void onNext() {
        if (genderView == null) {
            genderView = new GenderSelectView(this);
            genderView.setOnGenderSelectedListener(this);
            genderView.selectGender(sex);
        }
        switchView(genderView);
    }

    @Override
    public void onGenderSelected(int sex) {
        // birthdayView exists at this point because the gender step is only reached through the
        // birthday view's onNext.
        String birthday = birthdayView.getSelectedDate();
        presenter.saveChildInfo(birthday,sex);
    }


    @Override
    public void onBirthdayModelLoaded(BirthdayModel model) {
        // The view is built once, so a later model is not rebound and the user's picks stay.
        if (birthdayView == null) {
            birthdayView = new BirthdaySelectView(this);
            birthdayView.setOnNextListener(this);
            birthdayView.bindModel(model);
        }
        switchView(birthdayView);
    }

    @Override
    public void onChildInfoLoaded(ChildInfo childInfo) {
        sex = childInfo.getSex();
    }

    @Override
    public void onSaveResult(boolean result) {
        showToast(result ? "设置成功" : "设置失败");
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        View view = getCurrentView();
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && view instanceof GenderSelectView) {
            switchView(birthdayView);
            // Focus is restored inside the birthday view after the swap, so key navigation resumes
            // there.
            birthdayView.requestNextFocus();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void switchView(View view) {
        // Detaches the view from any previous parent first, because addView throws
        // IllegalStateException for a child that already has a parent.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        if (contentLayout.getChildCount() > 0) {
            contentLayout.removeAllViews();
        }

        // Any view other than the birthday picker gets the gender title and subtitle.
        if (view instanceof BirthdaySelectView) {
            titleView.setText(R.string.child_mode_birthday_tv);
            subtitleView.setText(R.string.child_mode_age_tv);
        } else {
            titleView.setText(R.string.child_mode_six_tv);
            subtitleView.setText(R.string.child_mode_six_anim_tv);
        }
        contentLayout.addView(view);
    }

    /**
     * switchView leaves at most one child in the frame, so the first child is the current step;
     * null when the frame is empty.
     */
    private View getCurrentView() {
        if (contentLayout.getChildCount() > 0) {
            return contentLayout.getChildAt(0);
        }
        return null;
    }


}
