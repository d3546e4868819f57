/*
 * Drives one child-lock password screen whose mode comes from the ActionType extra. It can set a
 * four-digit password, check it, change it (the old one is checked, then the screen switches to
 * set mode), or recover it by answering a question loaded through the presenter. Keyboard
 * callbacks append to inputPassword or, in recovery mode, answerInput, and call handleConfirm on
 * their own once the input is full. Outcomes are posted as a PasswordConfig on the EventBus before
 * the screen finishes: type 1 after a password is saved, 2 after a correct check, and 3 when
 * recovery is acknowledged. onCreate must read the extras before initView, because updateUi
 * switches on actionType.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.model.PasswordConfig;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view.PasswordKeyboardLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view.PasswordMaskLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view.PasswordSubmitView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.wrapper.ChildInfoWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.wrapper.SubjectEntityWrapper;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.yangqi.rom.launcher.free.R;

import java.io.Serializable;
import java.util.Objects;

public class ChildPassWordActivity extends BaseNetworkActivity implements DialogInterface.OnDismissListener, PasswordKeyListener, View.OnClickListener, ChildPassWordView {
    public static final String TAG = ChildPassWordActivity.class.getSimpleName();

    private PasswordMaskLayout maskLayout;

    private XTextView titleView;
    private XTextView errorView;
    private PasswordSubmitView submitView;
    private XTextView answerView;
    private RxRequestHelper<PasswordConfig> configHelper;
    private XFrameLayout rootLayout;
    private XFrameLayout questionLayout;
    /**
     * Stored password from the "passWord" extra. It is compared with the input in check and modify
     * modes, shown on the recovery success view, and passed as the first argument of
     * loadChildInfo.
     */
    private String passWord;
    /**
     * Current mode; taken from the intent and changed only when a modify flow passes the
     * old-password check.
     */
    private ActionType actionType;
    /**
     * Digits typed in the password modes, at most four; updateUi gives it a fresh builder on each
     * switch into a password mode, but never creates one for recovery mode.
     */
    private StringBuilder inputPassword;
    /**
     * Recovery answer typed so far; created in onCreate and emptied by showSubject when a new
     * question arrives.
     */
    private StringBuilder answerInput;
    /**
     * Answer to the current question; it stays null until the first showSubject call, and until
     * then onKeyClick ignores keys.
     */
    private String correctAnswer;

    /**
     * Marker drawn after the typed answer; for the input "1" the view shows "1_".
     */
    private String cursorText = "_";
    /**
     * Id of the last question shown, 0 before any arrives; requestSubject sends it with the next
     * request.
     */
    private int subjectId;

    /**
     * Set when a modify flow passes the old-password check, so onVerified shows the change-success
     * toast instead of the set-success one; cleared there.
     */
    private boolean isModifyFlow;


    /**
     * Assigned by ChildPassWordActivity_MembersInjector through createPresenter().inject in
     * onCreate.
     */
    ChildPassWordPresenter presenter;

    /**
     * Success returns through onVerified and failure through showError.
     */
    private void submitNewPassword() {
        ViewVisibility.hide(errorView);
        presenter.loadChildInfo(passWord, inputPassword.toString());
    }

    private void clearInput() {
        // delete returns the same builder, so the instance is kept; the masks are cleared on a
        // later pass of the message loop.
        inputPassword = inputPassword.delete(0, inputPassword.length());
        maskLayout.postDelayed(() -> maskLayout.clearMasks(), 1);
    }

    /**
     * Runs on confirm or on full input and picks the check by mode; each failure shows an error
     * and returns without finishing.
     */
    private void handleConfirm() {
        switch (actionType) {
            case FIND_PASSWORD:
                // TextUtils.equals compares the characters, so the String answer "12" matches the
                // typed "12", while "13" fails and keeps the text.
                if (!TextUtils.equals(correctAnswer, answerInput)) {
                    showErrorText("回答错误");
                    return;
                }
                showFindSuccess();
                return;
            case SET_PASSWORD:
                // Only exactly four digits are submitted; with three, confirm shows the length
                // message and keeps the input.
                if (inputPassword.length() != 4) {
                    showErrorText(String.format("请设置%d位数密码", 4));
                    return;
                }
                submitNewPassword();
                return;
            case CHECK_PASSWORD:
                // A wrong entry shows the error and clears all digits, so the user starts over.
                if (!TextUtils.equals(inputPassword.toString(), passWord)) {
                    showErrorText("密码错误");
                    clearInput();
                    return;
                }
                // The launcherTag is null when start was called without one.
                PasswordConfig config = new PasswordConfig();
                config.setType(2);
                config.setLauncherTag(getIntent().getStringExtra("launcherTag"));
                EventBus.getInstance().post(config);
                finish();
                return;
            case MODIFY_PASSWORD:
                if (!TextUtils.equals(inputPassword.toString(), passWord)) {
                    showErrorText("密码错误");
                    clearInput();
                    return;
                }
                // Old password accepted: the same screen moves to set mode, where updateUi
                // supplies an empty entry and hides the submit button.
                actionType = ActionType.SET_PASSWORD;
                isModifyFlow = true;
                updateUi();
                return;
        }
    }


    /**
     * Makes the error visible, replaces its text and shakes it on each call, even when the same
     * message is already shown.
     */
    private void showErrorText(String info) {
        ViewVisibility.show(errorView);
        errorView.setText(info);
        AnimUtil.shake(errorView);
    }

    /**
     * Binds every view that updateUi and the key handlers use, so updateUi must remain the last
     * step.
     */
    private void initView() {
        rootLayout = findViewById(R.id.child_password_root_fl);
        String bg = UserUtil.getCurrentUser().getChildInfo().getBg();

        rootLayout.setBackgroundResource(R.drawable.bg_children);

        titleView = findViewById(R.id.child_password_title_tv);
        errorView = findViewById(R.id.child_password_error_tv);

        maskLayout = findViewById(R.id.mask_password_ll);

        PasswordKeyboardLayout keyboardLayout = findViewById(R.id.password_keyboard_rl);
        keyboardLayout.setKeyListener(this);
        submitView = findViewById(R.id.password_keyboard_submit_tv);
        submitView.setOnClickListener(this);

        questionLayout = findViewById(R.id.question_answer_fl);
        answerView = findViewById(R.id.question_answer_tv);
        answerView.setText(cursorText);

        updateUi();
    }

    /**
     * Replaces the whole screen content with the success layout showing the stored password; the
     * new button's clicks reach onClick under its own id.
     */
    private void showFindSuccess() {
        rootLayout.removeAllViews();

        LayoutInflater.from(this).inflate(R.layout.dialog_child_find_password_success, rootLayout);
        XTextView passwordText = findViewById(R.id.child_password_tv);
        passwordText.setText(passWord);
        PasswordSubmitView submit = findViewById(R.id.password_find_submit_tv);
        submit.requestFocus();
        submit.setLabel("确定");
        submit.setOnClickListener(this);
    }

    private void requestSubject() {
        presenter.loadSubject(subjectId);
    }

    /**
     * Resets the masks and the error, then lays out the current mode; recovery mode also starts
     * loading a question.
     */
    private void updateUi() {
        maskLayout.postDelayed(() -> maskLayout.clearMasks(), 1);
        ViewVisibility.hide(errorView);
        switch (actionType) {
            case FIND_PASSWORD:
                answerView.setText(cursorText);
                questionLayout.setVisibility(View.VISIBLE);
                maskLayout.setVisibility(View.GONE);
                // INVISIBLE keeps the error view's space, so showing a message later does not
                // shift the layout.
                errorView.setVisibility(View.INVISIBLE);
                errorView.setText("回答错误");
                submitView.setVisibility(View.VISIBLE);
                submitView.setLabel("试试下题");
                requestSubject();
                return;
            case SET_PASSWORD:
                inputPassword = new StringBuilder();
                titleView.setText("设置你的密码");
                questionLayout.setVisibility(View.GONE);
                maskLayout.setVisibility(View.VISIBLE);
                submitView.setVisibility(View.GONE);
                return;
            case CHECK_PASSWORD:
                inputPassword = new StringBuilder();
                titleView.setText("输入密码");
                errorView.setVisibility(View.INVISIBLE);
                questionLayout.setVisibility(View.GONE);
                maskLayout.setVisibility(View.VISIBLE);
                submitView.setVisibility(View.VISIBLE);
                submitView.setLabel("忘记密码");
                return;
            case MODIFY_PASSWORD:
                inputPassword = new StringBuilder();
                titleView.setText("输入旧密码");
                errorView.setText("密码错误");
                errorView.setVisibility(View.INVISIBLE);
                questionLayout.setVisibility(View.GONE);
                maskLayout.setVisibility(View.VISIBLE);
                submitView.setVisibility(View.VISIBLE);
                submitView.setLabel("忘记密码");
                return;
        }
    }

    /**
     * Subscribes PasswordConfigSubscriber to bus events, so a type-3 event it receives finishes
     * this screen; onDestroy removes it.
     */
    private void registerConfigListener() {
        configHelper = EventBus.getInstance().register(PasswordConfig.class);
        configHelper.observeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new PasswordConfigSubscriber(this, Objects.requireNonNull(configHelper)));
    }

    private void unregisterConfigListener() {
        if (configHelper != null) {
            EventBus.getInstance().unregister(PasswordConfig.class, configHelper);
        }
    }


    /**
     * Launches without a tag, so later reads of "launcherTag" return null.
     */
    public static void start(Context context, String password, ActionType type) {
        start(context, password, null, type);
    }

    public static void start(Context context, String password, String launcherTag, ActionType type) {
        Intent intent = new Intent(context, ChildPassWordActivity.class);
        intent.putExtra("passWord", password);
        intent.putExtra("actionType", type);
        // An empty or null tag is left out, so getStringExtra later returns null rather than an
        // empty string.
        if (!TextUtils.isEmpty(launcherTag)) {
            intent.putExtra("launcherTag", launcherTag);
        }
        context.startActivity(intent);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Removes the last character of the mode's input; does nothing on empty input.
     */
    @Override
    public void onDeleteClick() {
        if (actionType.equals(ActionType.FIND_PASSWORD)) {
            if (answerInput.length() == 0) {
                return;
            }
            answerInput.deleteCharAt(answerInput.length() - 1);
            // For example, "15" is redrawn as "1_".
            answerView.setText(String.format("%s%s", answerInput, cursorText));
        } else {
            if (inputPassword.length() == 0) {
                return;
            }
            inputPassword.deleteCharAt(inputPassword.length() - 1);
            String message = "onDelete: " + inputPassword.toString();
            // After the delete, the new length is the removed digit's index: "123" becomes "12"
            // and clears mask 2.
            maskLayout.setMask(false, inputPassword.length());
        }
    }

    @Override
    public void onConfirmClick() {
        handleConfirm();
    }


    /**
     * Read back from the "actionType" extra in onCreate; updateUi and handleConfirm switch on it.
     */
    public enum ActionType implements Serializable {
        /**
         * 设置密码
         */
        SET_PASSWORD,
        /**
         * 修改密码
         */
        MODIFY_PASSWORD,
        /**
         * 输入密码
         */
        CHECK_PASSWORD,
        /**
         * 找回密码
         */
        FIND_PASSWORD
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        createPresenter().inject(this);
        presenter.attachView(this);
        passWord = getIntent().getStringExtra("passWord");
        // The extra must be present, because updateUi switches on this value during initView.
        actionType = (ActionType) getIntent().getSerializableExtra("actionType");
        // Created before initView because key handling in recovery mode appends to it.
        answerInput = new StringBuilder();
        setContentView(R.layout.dialog_child_password_input);
        registerConfigListener();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterConfigListener();
    }

    @Override
    public void showError(String err) {
        showToast(err);
    }

    @Override
    public void onKeyClick(String key) {
        String message = "onKeyClick: " + key;
        if (actionType.equals(ActionType.FIND_PASSWORD)) {
            // Keys pressed before the first question arrives are dropped.
            if (correctAnswer == null || answerInput == null) {
                return;
            }
            if (answerInput.length() == correctAnswer.length()) {
                return;
            }
            answerInput.append(key);
            // The answer's length decides when to confirm: with the answer "15", "1" shows "1_",
            // and "5" shows "15" and calls handleConfirm.
            if (answerInput.length() == correctAnswer.length()) {
                answerView.setText(answerInput);
                onConfirmClick();
                return;
            }
            answerView.setText(answerInput + cursorText);
        } else {
            if (inputPassword.length() == 4) {
                return;
            }
            inputPassword.append(key);
            // The mask index is the new digit's position; the third digit fills mask 2, and the
            // fourth one triggers handleConfirm.
            maskLayout.setMask(true, inputPassword.length() - 1);
            if (inputPassword.length() == 4) {
                onConfirmClick();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ChildPassWordActivity.super.finish();
            }
        }, 200);
    }

    @Override
    public void showQuestionError(String err) {
        showToast(err);
    }

    /**
     * Clears the typed answer and shows the new question as the title.
     */
    @Override
    public void showSubject(SubjectEntityWrapper subject) {
        answerInput.delete(0, answerInput.length());
        correctAnswer = subject.getModel().getAnswer();
        subjectId = subject.getModel().getId();
        titleView.setText(subject.getModel().getSubject());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.password_keyboard_submit_tv:
                // In recovery mode this button loads another question and resets the answer
                // display.
                if (actionType == ActionType.FIND_PASSWORD) {
                    requestSubject();
                    updateUi();
                    return;
                }
                // From check or modify mode, opens a new recovery-mode instance on top of this one
                // with the same password and tag.
                start(this, passWord, getIntent().getStringExtra("launcherTag"), ActionType.FIND_PASSWORD);
                return;
            case R.id.password_find_submit_tv:
                // Recovery acknowledged: posts type 3 with the stored password;
                // PasswordConfigSubscriber finishes each screen whose subscriber receives it.
                PasswordConfig config = new PasswordConfig();
                config.setType(3);
                config.setLauncherTag(getIntent().getStringExtra("launcherTag"));
                config.setPassWord(passWord);
                EventBus.getInstance().post(config);
                finish();
                return;
        }
    }

    @Override
    public void onVerified(ChildInfoWrapper wrapper) {
        if (isModifyFlow) {
            showToast("修改密码成功");
        } else {
            showToast("设置密码成功");
        }
        isModifyFlow = false;
        PasswordConfig config = new PasswordConfig();
        config.setType(1);
        config.setLauncherTag(getIntent().getStringExtra("launcherTag"));
        // Sends the password the server returned, not the local input.
        config.setPassWord(wrapper.getModel().getPassword());
        EventBus.getInstance().post(config);
        finish();
    }
}
