/*
 * Every settings page follows this order: onCreate builds the viewer and then calls initData,
 * onViewCreated keeps the root view and calls initView and then initListeners, and onDestroyView
 * tells the viewer to destroy itself. Page navigation goes through PlaySettingDialog's static
 * instance, so navigateTo needs that dialog to be open. A page that is shown again after being
 * hidden asks for focus on its root view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.di.ref.WeakRefHolder;
import com.dalsaria.leradlauncher.rom.di.component.ActivityInjector;
import com.dalsaria.leradlauncher.rom.di.component.DaggerRomComponent;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseBackgroundLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.PlaySettingDialog;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;
import com.dalsaria.mvparchitecture.viewer.BaseViewHost;

/**
 * Base page of the settings dialog. It inflates getLayoutId, creates a BaseBackgroundLayout viewer
 * in onCreate, and forwards resume, pause, destroy and toasts to that viewer. The other BaseView
 * methods do nothing here.
 */
public abstract class BaseSettingsFragment extends Fragment implements BaseView {

    /**
     * Assigned in onViewCreated and null before then; onHiddenChanged checks for that.
     */
    private View rootView;
    /**
     * Used without a null check by onResume, onPause, onDestroyView and attachPresenter, so each
     * of them depends on onCreate having run first.
     */
    private BaseViewHost viewer;

    /**
     * 在 onCreate 中调用，用于初始化数据等操作
     */
    public abstract void initData();

    /**
     * Layout resource that onCreateView inflates for this page.
     */
    public abstract int getLayoutId();

    /**
     * Called from onViewCreated after rootView is stored and before initListeners.
     */
    protected void initView(View rootView, Bundle savedInstanceState) {
        // 提供给子类覆写
    }

    /**
     * initView或其他view初始化后调用的方法（比如，initListeners）
     */
    private void initListeners() {
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public void showLoadingDialog(String message) {

    }

    @Override
    public void cancelLoadingDialog() {

    }

    public void setLoadingVisible(boolean visible) {

    }

    @Override
    public void showToast(String msg) {
        // viewer is assigned in onCreate, so this needs onCreate to have run.
        viewer.showToast(msg);
    }

    @Override
    public void showDialog(boolean cancelable, int width, int height) {

    }

    public void showEmptyView() {

    }

    @Override
    public void addLoadingView(boolean addContentView, int width, int height, FrameLayout addViewContainer) {

    }

    public void updateState(boolean newComplete, int newProgress) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when a page is shown or hidden, for example by switchFragment's hide or a
        // back-stack pop. A page that becomes visible takes focus so that key navigation continues
        // on it.
        if (!hidden && null != rootView) {
            rootView.requestFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewer.onViewerResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewer.onViewerPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewer.onViewerDestroy();
        releaseResources();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * 资源销毁
     */
    private void releaseResources() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The viewer is created before initData, so initData may already call showToast or
        // attachPresenter.
        viewer = new BaseBackgroundLayout(getContext());
        initData();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        this.rootView = rootView;
        initView(rootView, savedInstanceState);
        initListeners();
    }

    protected ActivityInjector createInjector() {
        // Builds a new component on each call from the application's dependency graph, with this
        // fragment wrapped in a WeakRefHolder as the app module.
        return DaggerRomComponent.builder().setDependencies(RalrerixApplication.instance.dependencyGraph).setAppModule(new WeakRefHolder(this)).build();
    }

    @Override
    public BaseView attachPresenter(FilmDetailPresenterContract presenter) {
        // The presenter is attached to the viewer, and the viewer, not this fragment, is returned
        // as the BaseView.
        viewer.attachPresenter(presenter);
        return viewer;
    }

    protected void navigateTo(BaseSettingsFragment currentFragment, BaseSettingsFragment switchToFragment) {
        // Null pages are ignored here; switchFragment also skips a target of the same class as the
        // current page.
        if (null != currentFragment && null != switchToFragment) {
            PlaySettingDialog.getInstance().switchFragment(currentFragment, switchToFragment);
        }
    }
}
