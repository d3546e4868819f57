/*
 * Screensaver settings page with two rows: one for on/off and duration, and one that opens the
 * customize page. Clicks on both rows come through accept. The state row opens
 * ConfirmDialogBuilder, whose result is saved through ScreensaverSettingPresenter before
 * ScreensaverService is stopped or restarted to match. onCreate reads the saved state to fill both
 * rows.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity3;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.dialog.duration.ConfirmDialogBuilder;
import com.dalsaria.leradlauncher.rom.ui.screensaver.service.ScreensaverService;
import com.dalsaria.leradlauncher.rom.ui.screensaver.util.ServiceUtils;
import com.dalsaria.leradlauncher.rom.ui.wifi.view.FitSettingItemFrameView;
import com.dalsaria.xfunc.function.Consumer;
import com.yangqi.rom.launcher.free.R;

public class ScreensaverSettingActivity extends BaseActivity3 implements Consumer<View> {
    /**
     * Injected in onCreate, and must be set before any callback below uses it.
     */
    ScreensaverSettingPresenter presenter;
    private FitSettingItemFrameView screensaverStateItem;
    private FitSettingItemFrameView customizeItem;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScreensaverSettingActivity.class));
    }

    @Override
    public void accept(View v) {
        int id = v.getId();
        // Both rows share this listener, so the view id picks the action.
        if (id == R.id.onClickByMyScreensaver) {
            CustomizeScreensaverActivity.start(this);
        } else if (id == R.id.selectScreensaverState) {
            ConfirmDialogBuilder dialog = new ConfirmDialogBuilder();
            // Turning off updates the row text and disables customizing right away. It then stops
            // the service only if saving false reports success.
            dialog.setOnCancel(() -> {
                this.screensaverStateItem.setRightText("已关闭");
                this.customizeItem.setItemEnabled(false);
                this.presenter.toggleScreensaver(false, () -> {
                    ScreensaverService.stopScreensaver();
                });
            });
            // Turning on saves the switch and then the duration, each step waiting for a true
            // result, before the row text and the service change.
            dialog.setOnConfirm(duration -> {
                this.customizeItem.setItemEnabled(true);
                this.presenter.toggleScreensaver(true, () -> {
                    this.presenter.setScreensaverDuration(duration, () -> {
                        this.screensaverStateItem.setRightText(this.presenter.getDurationLabel(duration));
                        // The restart makes a new service instance schedule with the newly saved
                        // duration.
                        if (ServiceUtils.isServiceRunning(ScreensaverService.class)) {
                            ScreensaverService.stopScreensaver();
                        }
                        ScreensaverService.startScreensaver();
                    });
                });
            });
            dialog.setContext(this).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensaver_setting);
        // Injects presenter before loadScreensaverEnabled below touches it.
        createPresenter().inject(this);
        this.screensaverStateItem = findViewById(R.id.selectScreensaverState);
        this.customizeItem = findViewById(R.id.onClickByMyScreensaver);

        // The customize row is enabled to match the saved switch. The state row shows the duration
        // label when on, or the off text when off.
        this.presenter.loadScreensaverEnabled(enabled -> {
            if (enabled) {
                // The duration label is loaded in a second async step, so the state row is bound
                // inside this nested callback.
                this.presenter.loadDurationLabel(label -> {
                    FitSettingItemFrameView.ItemConfig labelConfig = new FitSettingItemFrameView.ItemConfig();
                    labelConfig.setClickListener(this);
                    labelConfig.setLabel(label);
                    this.screensaverStateItem.bind(labelConfig);
                });
            } else {
                FitSettingItemFrameView.ItemConfig closedConfig = new FitSettingItemFrameView.ItemConfig();
                closedConfig.setClickListener(this);
                closedConfig.setLabel("已关闭");
                this.screensaverStateItem.bind(closedConfig);
            }
            FitSettingItemFrameView.ItemConfig customizeConfig = new FitSettingItemFrameView.ItemConfig();
            customizeConfig.setClickListener(this);
            this.customizeItem.bind(customizeConfig);
            this.customizeItem.setItemEnabled(enabled);
        });
    }
}
