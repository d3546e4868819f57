package com.dalsaria.mvparchitecture.viewer;

import android.content.Context;
import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;

/**
 * The screen side of a presenter: toasts, loading indicators and the context. A screen
 * implements the four plain calls; the loading variants fall back on them unless it shows
 * them its own way.
 */
public interface BaseView {

    void showToast(String message);

    Context context();

    void showLoadingDialog(String message);

    void cancelLoadingDialog();

    default void showToast(int resId) {
        showToast(context().getString(resId));
    }

    default void showLoadingDialog(int resId) {
        showLoadingDialog(context().getString(resId));
    }

    default BaseView attachPresenter(FilmDetailPresenterContract presenter) {
        return this;
    }

    default BaseView bind(FilmDetailPresenterContract presenter) {
        return attachPresenter(presenter);
    }

    /** Whole-screen (true) or partial loading image, at the default place. */
    default void showDefaultLoading(boolean isWhole) {
        showLoadingDialog(null);
    }

    default void showLoading(boolean isWhole) {
        showDefaultLoading(isWhole);
    }

    default void setLoading(boolean loading) {
        if (loading) {
            showDefaultLoading(true);
        } else {
            hideLoading();
        }
    }

    default void showLoadingAt(boolean isWhole, int x, int y) {
        showDefaultLoading(isWhole);
    }

    default void showLoadingWithTopMargin(boolean isWhole, int topMargin) {
        showDefaultLoading(isWhole);
    }

    default void showCenteredLoading(boolean isWhole, int loadingRes) {
        showDefaultLoading(isWhole);
    }

    default void showDialog(boolean isWhole, int x, int y) {
        showLoadingAt(isWhole, x, y);
    }

    /** A loading image inside the container rather than in a dialog. */
    default void showLoadingView(boolean isWhole, int leftMargin, int topMargin, FrameLayout container) {
        showDefaultLoading(isWhole);
    }

    default void addLoadingView(boolean isWhole, int leftMargin, int topMargin, FrameLayout container) {
        showLoadingView(isWhole, leftMargin, topMargin, container);
    }

    default void removeLoadingView() {
    }

    default void dismissLoading() {
        cancelLoadingDialog();
        removeLoadingView();
    }

    default void hideLoading() {
        dismissLoading();
    }

    default void cancelLoading() {
        hideLoading();
    }

    default void dismissLoadingDialog() {
        cancelLoadingDialog();
    }

    /** Ends the loading that showLoadingAt started, its dialog included. */
    default void cancelLoadingView() {
        dismissLoading();
    }

    default void hideToast() {
    }

    /** Decoration that a screen may draw behind itself; none by default. */
    default void showBackground(boolean show, int resId, int color, FrameLayout container) {
    }

    default void showBackgroundColor(boolean show, int color) {
    }

    default void showBorder(boolean show, int strokeWidth, int radius) {
    }

    default void showShadow(boolean show) {
    }

    default void clearBackground() {
    }

    default void refreshBackground() {
    }
}
