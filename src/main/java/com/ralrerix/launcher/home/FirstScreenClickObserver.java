/*
 * Gates home-screen click actions behind an optional confirm password. For each
 * HomeFirstScreenClickEvent it first asks the presenter whether the session is unlocked, and if so
 * the click runs at once. Otherwise it checks whether a confirm password is set. If one is set,
 * the click runs only after a matching entry in a PasswordDialog; if none is set, the click runs
 * directly.
 */
package com.ralrerix.launcher.home;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.leradlauncher.rom.ui.setting.password.PasswordDialog;

class FirstScreenClickObserver extends RxRequestHelper<HomeFirstScreenClickEvent>.BaseSubscriber<HomeFirstScreenClickEvent> {
    final HomeActivity homeActivity;

    FirstScreenClickObserver(HomeActivity homeActivity, RxRequestHelper subscription) {
        subscription.super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void doNext(HomeFirstScreenClickEvent event) {
        homeActivity.homePresenter.isUnlocked(isPassed -> {
            if (isPassed) {
                this.homeActivity.handleFirstScreenClick(event);
            } else {
                this.homeActivity.homePresenter.isConfirmPasswordEnabled(isSet -> {
                    if (isSet) {
                        PasswordDialog passwordDialog = new PasswordDialog(this.homeActivity);
                        // The stored password is fetched again for every input. TextUtils.equals
                        // also counts two nulls as equal.
                        passwordDialog.setOnInputListener(input -> this.homeActivity.homePresenter.getPassword(password -> {
                            if (TextUtils.equals(input, password)) {
                                passwordDialog.dismiss();
                                this.homeActivity.handleFirstScreenClick(event);
                                // Success is reported only after the click is handled. A wrong
                                // entry instead clears the field and shows an error toast, and the
                                // dialog stays open for another try.
                                this.homeActivity.homePresenter.onPasswordVerified();
                                return;
                            }
                            passwordDialog.clearInput();
                            this.homeActivity.showToast("密码输入错误!");
                        }));
                        passwordDialog.show(PasswordDialog.PasswordDialogType.CONFIRM_PASSWORD);
                    } else {
                        this.homeActivity.handleFirstScreenClick(event);
                    }
                });
            }
        });
    }
}
