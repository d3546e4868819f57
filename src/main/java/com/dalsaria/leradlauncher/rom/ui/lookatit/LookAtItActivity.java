/*
 * Opens the look-at-it screen with a boolean extra and wires up its presenter. start builds the
 * intent, onPreCreate runs the injection that fills the presenter field, and onCreate reads the
 * extra back and calls HadesManager's trackSignal with a fixed tag. Layout and behaviour come from
 * BaseLookAtItActivity, which reaches the presenter through getPresenter.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.LookAtItPresenterContract;

public class LookAtItActivity extends BaseLookAtItActivity {

    /**
     * Set by LookAtItActivityMembersInjector; getPresenter returns null until that has run.
     */
    LookAtItPresenter presenter;

    private boolean pendingTrains;

    public static void start(Context context, boolean isPendingTrains) {
        Intent intent = new Intent(context, LookAtItActivity.class);
        intent.putExtra("isPendingTrains", isPendingTrains);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected LookAtItPresenterContract getPresenter() {
        return presenter;
    }

    @Override
    protected View createGridView() {
        return null;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onPreCreate() {
        createPresenter().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingTrains = getIntent().getBooleanExtra("isPendingTrains", false);
        HadesManager.getInstance()
                .trackSignal(this, "sxk");
    }

    @Override
    protected void reportAction(String scene, long operate, long value, int playPosition) {

    }
}
