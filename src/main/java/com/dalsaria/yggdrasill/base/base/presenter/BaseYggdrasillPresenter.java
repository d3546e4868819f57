/*
 * Base presenter whose bind() hands itself to the viewer. Viewer destruction calls closeAllTask(),
 * which is empty here, so it has no effect unless a subclass overrides it.
 */
package com.dalsaria.yggdrasill.base.base.presenter;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public class BaseYggdrasillPresenter implements Presenter {


    public BaseYggdrasillPresenter() {
    }

    public void bind(Viewer view) {
        view.bind(this);
    }

    @Override
    public void onViewerDestroy() {
        closeAllTask();
    }

    public void closeAllTask() {

    }

}
