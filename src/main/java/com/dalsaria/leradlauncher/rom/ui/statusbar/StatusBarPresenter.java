package com.dalsaria.leradlauncher.rom.ui.statusbar;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.lang.ref.WeakReference;

/**
 * Shows the current connection in the status bar each time its data is requested.
 */
public class StatusBarPresenter extends BasePresenter {

    private final WeakReference<BaseView> viewRef;

    public StatusBarPresenter(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    public void requestData() {
        BaseView view = viewRef.get();
        if (view instanceof StatusBarContract.View2) {
            ((StatusBarContract.View2) view).updateNetworkState(StatusBarModel.currentNetworkState());
        }
    }
}
