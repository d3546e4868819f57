/*
 * Hosts a settings dialog whose pages are BaseSettingsFragment instances stacked in the child
 * fragment manager inside rightContainer. initViews runs from onViewCreated and adds the page from
 * createRootFragment as the first back-stack entry. switchFragment adds each later page on top and
 * hides the one below it, and handleBack either pops one entry or dismisses when only the root is
 * left. A static instance, set in onActivityCreated and cleared in onDismiss, lets pages reach the
 * open dialog. An Rx timer dismisses the dialog 5 seconds after the last key-up; it is rescheduled
 * on show, on resume and on each key-up, and cancelled on pause.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.util2.KeyUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseDialogFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.BaseSettingsFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionFragment;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class PlaySettingDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    /**
     * Holds every settings page; switchFragment and handleBack make it visible again whenever it
     * is GONE.
     */
    private XFrameLayout rightContainer;
    /**
     * Hidden by switchFragment and handleBack whenever it is VISIBLE, so navigation always shows
     * rightContainer alone.
     */
    private XFrameLayout wholeContainer;
    /**
     * Set to the target page by switchFragment; handleBack sets it to the last fragment in
     * getFragments before popping.
     */
    private BaseSettingsFragment currentFragment;
    private FragmentManager fragmentManager;
    /**
     * Handle of the pending auto-dismiss timer, captured in onSubscribe so that cancelTimer can
     * stop it before it fires.
     */
    private Disposable delayDisposable;
    /**
     * Called from onDismiss only when it is non-null.
     */
    private DismissListener dismissListener;

    /**
     * Returns null before onActivityCreated has run and again after onDismiss.
     */
    public static PlaySettingDialog getInstance() {
        return instance;
    }

    private static PlaySettingDialog instance;

    private void initViews(View view) {

        // Routes the dialog's key events to onKey, which handles back navigation and restarts the
        // timer.
        requireDialog().setOnKeyListener(this);

        rightContainer = view.findViewById(R.id.activity_main_right_container);
        // Alpha is 80 percent of 255 in integer arithmetic: 80 * 255 = 20400, and 20400 / 100 =
        // 204.
        rightContainer.getBackground().setAlpha(80 * 255 / 100);
        wholeContainer = view.findViewById(R.id.activity_main_whole_container);

        currentFragment = createRootFragment();

        fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The root page gets its own back-stack entry, so the count is 1 while only the root is
        // showing; handleBack relies on that to decide when to dismiss.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.add(rightContainer.getId(), currentFragment);
        fragmentTransaction.commit();

    }

    /**
     * Shows a new dialog under its simple class name as the tag; the show override also starts the
     * auto-dismiss timer.
     */
    public static PlaySettingDialog showDialog(Context context, FragmentManager fragmentManager) {
        PlaySettingDialog playSettingDialog = new PlaySettingDialog();
        playSettingDialog.show(fragmentManager, PlaySettingDialog.class.getSimpleName());
        return playSettingDialog;
    }

    /**
     * Does nothing when no timer was ever started or the last one has already fired or been
     * disposed.
     */
    private void cancelTimer() {
        if (delayDisposable == null || delayDisposable.isDisposed()) {
            return;
        }
        delayDisposable.dispose();
    }

    // 5 秒内无按键操作则自动关闭
    private void scheduleAutoDismiss() {
        // Cancelling first leaves at most one timer pending, so each call restarts the full
        // 5-second countdown.
        cancelTimer();
        Observable.just("").delay(5000L, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that a later cancelTimer or scheduleAutoDismiss can dispose
                        // this timer.
                        delayDisposable = d;
                    }


                    @Override
                    public void doNext(String integer) {
                        PlaySettingDialog.this.dismiss();
                    }
                });
    }

    /**
     * Public and overridable, so a subclass can open on another page; the default root is
     * FunctionFragment.
     */
    public BaseSettingsFragment createRootFragment() {
        return new FunctionFragment();
    }

    /**
     * Always returns true, so the back key is consumed. With a count of 1, only the root is left
     * and the dialog closes. Otherwise popping the newest entry reverses its add and hide. For
     * example, root plus one page gives a count of 2, so the page is removed and the root is shown
     * again.
     */
    public boolean handleBack() {
        if (fragmentManager.getBackStackEntryCount() == 1) {
            dismiss();
            return true;
        } else {
            if (wholeContainer.getVisibility() == View.VISIBLE) {
                wholeContainer.setVisibility(View.GONE);
            }
            if (rightContainer.getVisibility() == View.GONE) {
                rightContainer.setVisibility(View.VISIBLE);
            }
            // The last element of getFragments is read before the pop, so it refers to the
            // fragment list as it stood with the newest page still present.
            int seizeToBackStackIndex = fragmentManager.getFragments().size() - 1;
            currentFragment = (BaseSettingsFragment) fragmentManager.getFragments().get(seizeToBackStackIndex);
            fragmentManager.popBackStack();
            return true;
        }
    }

    @Override
    public void onPause() {
        // Stops the countdown while paused, so a paused dialog is not dismissed from the
        // background.
        cancelTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a fresh countdown each time the dialog comes back to the front.
        scheduleAutoDismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Also started here; the cancel step in scheduleAutoDismiss keeps the later onResume call
        // from leaving a second timer.
        scheduleAutoDismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // From here until onDismiss, pages can reach this dialog through getInstance.
        instance = this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_base_settings, null);
    }

    public void switchFragment(BaseSettingsFragment currentFragment, BaseSettingsFragment switchToFragment) {
        // Does nothing if either page is null or both are of the same class (compared through the
        // class hashCode), so a page of the current type is not stacked again.
        if (null == currentFragment || null == switchToFragment || currentFragment.getClass().hashCode() == switchToFragment.getClass().hashCode()) {
            return;
        }
        this.currentFragment = switchToFragment;

        if (wholeContainer.getVisibility() == View.VISIBLE) {
            wholeContainer.setVisibility(View.GONE);
        }
        if (rightContainer.getVisibility() == View.GONE) {
            rightContainer.setVisibility(View.VISIBLE);
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Each switch pushes one entry; handleBack's pop undoes the add and the hide together,
        // which shows the previous page again.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.add(rightContainer.getId(), switchToFragment);
        fragmentTransaction.hide(currentFragment);
        fragmentTransaction.show(switchToFragment);
        fragmentTransaction.commit();

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the first key-up of a back press navigates back; repeated or key-down back events
        // fall through.
        if (KeyUtil.isBackKey(keyCode) && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_UP) {
            //返回到上级
            return handleBack();
        }
        // Any other key-up restarts the 5-second countdown; returning false leaves the key for
        // normal dialog handling.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            scheduleAutoDismiss();
        }
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared so that getInstance no longer returns a closed dialog.
        instance = null;
        if (null != dismissListener) {
            dismissListener.onClosed();
        }
    }

    public interface DismissListener {
        void onClosed();
    }
}
