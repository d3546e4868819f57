/*
 * Callbacks the presenter calls on the password screen: results through onVerified and
 * showSubject, and failures through showError or, for failed question requests, showQuestionError.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.wrapper.ChildInfoWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.wrapper.SubjectEntityWrapper;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface ChildPassWordView extends BaseView {
    void showError(String s);

    void onVerified(ChildInfoWrapper wrapper);


    void showQuestionError(String err);

    void showSubject(SubjectEntityWrapper wrapper);
}
