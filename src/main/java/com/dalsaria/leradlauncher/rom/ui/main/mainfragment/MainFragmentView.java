/*
 * Android leanback fragment that acts as a BaseView by handing its view operations to a
 * BaseBackgroundLayout it creates in onCreate from the host context. The pause, resume and destroy
 * callbacks run the superclass step first and then forward the same event to that layout.
 * createComponent builds the Dagger component for this screen. attachPresenter connects a
 * presenter to the layout instead of to the fragment.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.leanback.component.app.BaseLeanbackFragment;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.LoadingDialogController.DismissCallback;
import com.dalsaria.leradlauncher.rom.di.ref.WeakRefHolder;
import com.dalsaria.leradlauncher.rom.di.component.ActivityInjector;
import com.dalsaria.leradlauncher.rom.di.component.DaggerRomComponent;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseBackgroundLayout;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;
import com.dalsaria.mvparchitecture.viewer.BaseViewHost;

public class MainFragmentView extends BaseLeanbackFragment implements BaseView, DismissCallback {

    /**
     * Assigned only in onCreate, so none of the forwarding methods may be called before onCreate
     * has run.
     */
    private BaseBackgroundLayout presenter;

    /**
     * Builds the injection component from the application's shared dependency graph, with this
     * fragment wrapped in a WeakRefHolder as the module.
     */
    public ActivityInjector createComponent() {
        DaggerRomComponent.Builder builder1 = DaggerRomComponent.builder();
        builder1.setDependencies(RalrerixApplication.instance.dependencyGraph);
        builder1.setAppModule(new WeakRefHolder(this));
        return builder1.build();
    }

    @Override
    public void setLoading(boolean loading) {
        this.presenter.setLoading(loading);
    }

    @Override
    public void dismissLoading() {
        this.presenter.dismissLoading();
    }

    @Override
    public void onViewerPause() {
        super.onViewerPause();
        this.presenter.onViewerPause();
    }

    @Override
    public void addLoadingView(boolean show, int width, int height, FrameLayout parent) {
        this.presenter.addLoadingView(show, width, height, parent);
    }

    @Override
    public void showCenteredLoading(boolean show, int offset) {
        this.presenter.showCenteredLoading(show, offset);
    }

    @Override
    public void onViewerResume() {
        super.onViewerResume();
        this.presenter.onViewerResume();
    }

    @Override
    public void cancelLoadingDialog() {
        this.presenter.cancelLoadingDialog();
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Returns the layout's context, which the layout got from getHostContext in onCreate.
     */
    @Override
    public Context context() {
        return this.presenter.context();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the layout from the host context, then links this fragment to it with attachView.
        this.presenter = new BaseBackgroundLayout(this.getHostContext());

        this.presenter.attachView(this);
    }

    @Override
    public void showLoadingDialog(String text) {
        this.presenter.showLoadingDialog(text);
    }

    @Override
    public void showToast(String text) {
        this.presenter.showToast(text);
   }

    @Override
    public void hideLoading() {
        this.presenter.hideLoading();
    }

    @Override
    public void onViewerDestroy() {
        super.onViewerDestroy();
        this.presenter.onViewerDestroy();
    }

    @Override
    public void showDialog(boolean layoutId, int width, int height) {
       this.presenter.showDialog(layoutId,width,height);
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public BaseView attachPresenter(FilmDetailPresenterContract viewerPresenter) {
        // The returned value is the layout, not this fragment, so the caller ends up holding the
        // layout as its view.
        BaseViewHost host = this.presenter;
        host.attachPresenter(viewerPresenter);
        return host;
    }


}
