/*
 * Shows a stack of settings pages in a dialog that has two containers, a translucent right panel
 * and a full-size whole container. onViewCreated registers the key listener and adds the root page
 * from initPresenter to the right panel as the first back-stack entry. Further pages open in the
 * right panel through notifyFragmentChanged, or over the whole dialog through replaceFragment.
 * Back pops one entry and dismisses the dialog once only the root is left. Every key release
 * restarts a five-second timer that dismisses the dialog. The live instance is kept in a static
 * field from onCreate to onDismiss, so pages can reach it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.util2.KeyUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseAbstractView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.fragment.SettingsFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.page.main.ThirdPlayTargetC;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * description:主设置ui
 */

public class SettingsDialogFragment extends BaseAbstractView implements DialogInterface.OnKeyListener {

    /**
     * Alpha for the right panel's background on the 0 to 255 scale, so 204 means 204/255, or 80
     * percent opaque.
     */
    private static final int BACKGROUND_ALPHA = 204;
    /**
     * Set in onCreate and cleared in onDismiss; null whenever no dialog is live.
     */
    private static SettingsDialogFragment instance;
    private XFrameLayout rightContainer;
    private XFrameLayout wholeContainer;
    /**
     * The page last shown. It is updated by replaceFragment, notifyFragmentChanged, showPanel and
     * setRootView.
     */
    private SettingsFragment currentFragment;
    private FragmentManager fragmentManager;
    private DismissListener dismissListener;

    /**
     * Subscription of the pending auto-dismiss timer; null until the first timer starts.
     */
    private Disposable disposable;

    public void replaceFragment(SettingsFragment oldFragment, SettingsFragment fragment) {

        if (oldFragment == null || fragment == null) {
            return;
        }
        // The same page class means there is nothing to switch, so no back-stack entry is added.
        if (oldFragment.getClass().hashCode() == fragment.getClass().hashCode()) {
            return;
        }

        // Pages opened here cover the whole dialog, so the right panel is hidden while they show.
        if (wholeContainer.getVisibility() == View.GONE) {
            wholeContainer.setVisibility(View.VISIBLE);
        }
        if (rightContainer.getVisibility() == View.VISIBLE) {
            rightContainer.setVisibility(View.GONE);
        }

        currentFragment = fragment;

        // Each switch is its own back-stack entry, so a single pop in showPanel undoes it. The old
        // page is hidden rather than removed, and it reappears when the entry is popped.
        fragmentManager.beginTransaction()
                .addToBackStack((String) null)
                .add(wholeContainer.getId(), fragment)
                .hide(oldFragment)
                .show(fragment)
                .commit();
    }

    // Dismisses the dialog when no key is released for five seconds.
    private void scheduleAutoDismiss() {
        // Cancelling first keeps only one timer running, so each call restarts the full five
        // seconds.
        cancelAutoDismiss();
        // The observable emits once after 5000 ms, and delivery is moved to the main thread so
        // that dismiss can touch the UI.
        Observable.just("")
                .delay(5000, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.subscribeOnWorker())
                .compose(SchedulerTransformers.observeOnMain())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that cancelAutoDismiss can stop this exact timer.
                        SettingsDialogFragment.this.disposable = d;
                    }

                    @Override
                    public void doNext(String data) {
                        SettingsDialogFragment.this.dismiss();
                    }
                });
    }

    private void cancelAutoDismiss() {
        // Does nothing when no timer was ever started or the last one has already finished.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static SettingsDialogFragment getInstance() {
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        instance = null;
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the first release of back is handled here. showPanel always returns true, so the
        // key is consumed and the timer is not restarted for it.
        if (KeyUtil.isBackKey(keyCode)) {
            if (event.getRepeatCount() == 0) {
                int action = event.getAction();
                if (KeyEvent.ACTION_UP == action) {
                    return showPanel();
                }
            }
        }
        // Other key releases, and back releases with a repeat count, restart the timer. Returning
        // false leaves the key to the dialog's default handling.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            scheduleAutoDismiss();
        }
        return false;
    }

    @Override
    public void onPause() {
        // No dismiss can fire while the fragment is paused; onResume starts a fresh full-length
        // timer.
        cancelAutoDismiss();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleAutoDismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because the dialog and the child fragment manager are both ready once the view
        // exists.
        setRootView(view);
    }

    public SettingsFragment initPresenter() {
        // The root page, which is placed in the right panel as the first back-stack entry.
        return new ThirdPlayTargetC();
    }

    public boolean showPanel() {
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        // setRootView adds the root as a back-stack entry, so a count of 1 means only the root is
        // left. Back then closes the dialog instead of popping to an empty container. With a count
        // of 3, one pop leaves 2.
        if (backStackEntryCount == 1) {
            dismiss();
        } else {
            // Before the pop, the containers are set back to the right-panel layout.
            if (wholeContainer.getVisibility() == View.VISIBLE) {
                wholeContainer.setVisibility(View.GONE);
            }
            if (rightContainer.getVisibility() == View.GONE) {
                rightContainer.setVisibility(View.VISIBLE);
            }
            List<Fragment> fragments = fragmentManager.getFragments();
            // Reads the last fragment the manager lists, before the pop has run.
            currentFragment = (SettingsFragment) fragments.get(fragments.size() - 1);
            // popBackStack is asynchronous, so the entry is removed when the manager next runs its
            // pending transactions.
            fragmentManager.popBackStack();
        }
        return true;
    }

    public void popToRoot() {
        if (wholeContainer.getVisibility() == View.VISIBLE) {
            wholeContainer.setVisibility(View.GONE);
        }
        if (rightContainer.getVisibility() == View.GONE) {
            rightContainer.setVisibility(View.VISIBLE);
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Flag 0 makes this non-inclusive: every entry above the first is popped, and the
            // first entry, the root page, stays.
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), 0);
        }
    }

    public static SettingsDialogFragment newInstance(Context context, FragmentManager fragmentManager) {
        SettingsDialogFragment settingsDialogFragment = new SettingsDialogFragment();
        // The overridden show below also starts the auto-dismiss timer. The view and containers
        // exist only after the manager runs the show transaction.
        settingsDialogFragment.show(fragmentManager, SettingsDialogFragment.class.getSimpleName());
        return settingsDialogFragment;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.activity_base_settings, null);
    }

    private void setRootView(View rootView) {
        // The key listener is attached here because the dialog exists by the time the view has
        // been created.
        getDialog().setOnKeyListener(this);
        rightContainer = (XFrameLayout) rootView.findViewById(R.id.activity_main_right_container);
        rightContainer.getBackground().setAlpha(BACKGROUND_ALPHA);
        wholeContainer = (XFrameLayout) rootView.findViewById(R.id.activity_main_whole_container);
        currentFragment = initPresenter();
        // The child manager keeps the page stack inside this dialog rather than the host activity.
        fragmentManager = getChildFragmentManager();
        // The root page is itself a back-stack entry, which is why showPanel treats a count of 1
        // as the root.
        fragmentManager.beginTransaction()
                .addToBackStack((String) null)
                .add(rightContainer.getId(), currentFragment)
                .commit();
    }

    public void notifyFragmentChanged(SettingsFragment oldFragment, SettingsFragment fragment) {
        if (oldFragment == null || fragment == null) {
            return;
        }
        if (oldFragment.getClass().hashCode() == fragment.getClass().hashCode()) {
            return;
        }

        // Works like replaceFragment, but for pages that stay in the right panel, so the whole
        // container is hidden instead.
        currentFragment = fragment;
        if (wholeContainer.getVisibility() == View.VISIBLE) {
            wholeContainer.setVisibility(View.GONE);
        }
        if (rightContainer.getVisibility() == View.GONE) {
            rightContainer.setVisibility(View.VISIBLE);
        }

        // As in replaceFragment, the old page is only hidden, and one pop brings it back.
        fragmentManager.beginTransaction()
                .addToBackStack((String) null)
                .add(rightContainer.getId(), fragment)
                .hide(oldFragment)
                .show(fragment)
                .commit();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // The timer starts as soon as the dialog is shown, so an idle dialog closes after five
        // seconds.
        scheduleAutoDismiss();
    }

    /**
     * Called from onDismiss after the static instance has been cleared.
     */
    public interface DismissListener {
        void onDismissed();
    }
}
