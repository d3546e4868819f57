/*
 * Base page for the settings dialog. onCreate builds the BaseContainer helper and calls initData,
 * onCreateView inflates getLayoutId, and onViewCreated calls onViewReady. Pause, resume and view
 * destruction are passed on to the helper. Page switches go through the static dialog instance,
 * and a page that is shown again takes focus on its stored root view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.core.inject.module.ContextHolder;
import com.dalsaria.leradlauncher.rom.di.component.ActivityComponent;
import com.dalsaria.leradlauncher.rom.di.component.AppComponent;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseContainer;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.SettingsDialogFragment;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;
import com.dalsaria.mvparchitecture.viewer.BaseViewHost;

/**
 * A page hosted in SettingsDialogFragment. Most BaseView methods are empty here; only the toast
 * methods and attachPresenter forward to viewer.
 */
public abstract class SettingsFragment extends Fragment implements BaseView {

    /**
     * Created in onCreate; attachPresenter, the toast methods and the lifecycle callbacks
     * dereference it, so they need onCreate to have run.
     */
    private BaseViewHost viewer;
    /**
     * Set only through setRootView; onHiddenChanged moves focus to it when the page is unhidden.
     */
    private View rootView;

    @Override
    public BaseView attachPresenter(FilmDetailPresenterContract target) {
        return viewer.attachPresenter(target);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void removeLoadingView() {

    }

    @Override
    public void showLoadingAt(boolean earLoadingShow, int earLoadingMarginTop, int earLoadingMarginBottom) {

    }

    @Override
    public void showLoadingView(boolean customLoadingShow, int earLoadingMarginTop, int earLoadingMarginBottom, FrameLayout failParentView) {

    }

    @Override
    public void showLoadingWithTopMargin(boolean error, int getCacheErrorMsg) {

    }

    @Override
    public void showCenteredLoading(boolean errorShow, int ralrerixLoadingMarginTop) {

    }

    public void c(int errorMsg, int retryMsg, int customMarginTop) {

    }

    @Override
    public void cancelLoadingDialog() {

    }

    @Override
    @Nullable
    public Context context() {
        // getContext returns null before the fragment is attached and after it is detached.
        return this.getContext();
    }

    @Override
    public void showDefaultLoading(boolean isPay) {

    }

    protected void onResult(Integer requestCode, String result) {
    }

    @Override
    public void showLoadingDialog(int message) {

    }

    @Override
    public void showLoadingDialog(String message) {

    }

    @Override
    public void showToast(String text) {
        viewer.showToast(text);
    }

    @Override
    public void showToast(int resId) {
        viewer.showToastRes(resId);
    }

    /**
     * Called from onCreate, before any view exists, so it must not touch views.
     */
    public abstract void initData();

    /**
     * Inflated in onCreateView without attaching it to the container.
     */
    public abstract int getLayoutId();

    protected void onViewReady(@NonNull View rootView, @Nullable Bundle savedInstanceState) {

    }

    protected @NonNull
    ActivityComponent getComponent() {
        // Builds a new component on every call, tied to this fragment through a ContextHolder and
        // using the application's data component.
        return AppComponent.builder()
                .dataComponent(RalrerixApplication.instance.dataComponent)
                .contextHolder(new ContextHolder(this))
                .build();
    }

    protected void goBack() {
        // Pops the manager that added this page, which for dialog pages is the dialog's child
        // manager. The container visibility is not changed here.
        getFragmentManager().popBackStack();
    }

    protected void notifyFragmentChanged(SettingsFragment oldFragment, SettingsFragment fragment) {
        if (oldFragment == null || fragment == null) {
            return;
        }
        // getInstance returns a value only between the dialog's onCreate and onDismiss, so this
        // call needs a live dialog.
        SettingsDialogFragment settingsDialogFragment = SettingsDialogFragment.getInstance();
        settingsDialogFragment.notifyFragmentChanged(oldFragment, fragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseContainer is built from getContext, so this runs only after the fragment is
        // attached. initData follows, once the helper exists.
        viewer = new BaseContainer(getContext());
        initData();
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(getLayoutId(), container, false);
        return inflate;
    }

    protected void setRootView(@NonNull View rootView) {
        this.rootView = rootView;
    }

    private void afterViewCreated() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper is told the view is gone after the framework teardown.
        viewer.onViewerDestroy();
        releaseView();
    }

    private void releaseView() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hide and show transactions in the dialog trigger this. When a page is shown again after
        // a pop, its root view takes focus, but only if setRootView was called.
        if (!hidden) {
            if (rootView != null) {
                rootView.requestFocus();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewer.onViewerPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewer.onViewerResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewReady runs after the framework's own onViewCreated, so subclasses get a view that
        // is fully created.
        onViewReady(view, savedInstanceState);
        afterViewCreated();
    }
}
