/*
 * Callbacks the presenter invokes on the evaluation dialog: the label layout after info loads, the
 * outcome after a submit, and an error on a failed request.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.EvaluateResultViewModel;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface EvaluateView extends BaseView {

    void onSubmitResult(boolean success);

    void showError();

    void showLabelLayout(EvaluateResultViewModel viewModel);
}
