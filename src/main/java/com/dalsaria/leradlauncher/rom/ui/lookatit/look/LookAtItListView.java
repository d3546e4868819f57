/*
 * Callbacks the feed presenter drives: showFirstPage receives page one, appendPage receives each
 * later page, and the rest report failures, toasts and action results.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look;

import com.dalsaria.leradlauncher.rom.bean.LookAtItEntity;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface LookAtItListView extends BaseView {
    void showToast(String message);

    void showLoadFailed();

    void onActionResult(int code, String message);

    void hideLoading();

    void showFirstPage(List<LookAtItEntity> newPage);

    void appendPage(List<LookAtItEntity> nextPage);
}
