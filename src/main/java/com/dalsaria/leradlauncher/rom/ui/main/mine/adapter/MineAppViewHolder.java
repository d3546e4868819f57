/*
 * One cell of the app grid: it sizes and binds a MineAppItemView, shows download progress, and
 * handles remote keys. The cell view reports keys and clicks to this holder. The holder reads the
 * item at its source position from MineAppAdapter and forwards actions to the adapter's Listener.
 * The menu key records a click and builds an AppMenuDialog whose options depend on the item's
 * download and update state. The arrow keys move focus or close the activity, based on K() and f()
 * values with five cells per row.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.adapter;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.RankApp;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsRecorder;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.ui.home.view.HomeItemView;
import com.dalsaria.leradlauncher.rom.ui.main.mine.dialog.AppMenuDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mine.view.MineAppItemView;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class MineAppViewHolder extends b implements HomeItemView.ItemActionListener {

    private MineAppAdapter adapter;

    /**
     * Every cell is 174 by 167 scaled units. Registering as the item listener routes the view's
     * key and click events to onItemKey and onItemClick.
     */
    MineAppViewHolder(ViewGroup parent, MineAppAdapter adapter) {
        super(new MineAppItemView(parent.getContext()));
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ResourceUtils.scale(174f),
                ResourceUtils.scale(167f));
        itemView.setLayoutParams(layoutParams);
        this.adapter = adapter;
        ((MineAppItemView) itemView).setItemListener(this);
    }

    // The app grid has five items per row.
    @Override
    public boolean onItemKey(View v, Shortcut target, int keyCode) {
        // Returning true consumes the key. A break, like any other path, ends in return false,
        // which leaves the key to default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // When K() % 5 == 0 (0, 5, 10, ...), left closes the activity instead of moving
                // focus.
                if (K() % 5 == 0 && v.getContext() instanceof Activity) {
                    ((Activity) v.getContext()).finish();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_MENU:
                // A null item returns false before any dialog or record is created.
                MineAppItemComb item = adapter.getItem(getSeizePosition().getSourcePosition());
                if (item == null) return false;
                final MineAppItemView itemView = (MineAppItemView) this.itemView;
                itemView.resetStatusView();
                // The dialog is built in a posted runnable after resetStatusView, so the click
                // record below is made first.
                itemView.post(() -> {
                    List<AppMenuDialog.AppMenuOptionType> optionTypes = new ArrayList<>();
                    // Open is always offered. Upgrade options appear only when there is a download
                    // comb, and uninstall appears unless it is disabled.
                    optionTypes.add(AppMenuDialog.AppMenuOptionType.OPEN_APP);

                    if (item.getAppDownloadComb() != null) {

                        RankApp.AppStatus appStatus = item.getAppDownloadComb().getAppStatus();
                        DownloadStatus downloadstatus = item.getAppDownloadComb().getAppEntity() == null
                                ? null : item.getAppDownloadComb().getAppEntity().getStatus();
                        // A cancelled entity is reset to idle, but the local status stays
                        // cancelled. This menu therefore offers Upgrade only when the app status
                        // is update.
                        if (downloadstatus == DownloadStatus.cancelled) {
                            item.getAppDownloadComb().getAppEntity().setStatus(DownloadStatus.idle);
                        }
                        // An active download (downloading, waiting or connecting) offers Cancel
                        // instead of Upgrade.
                        if (downloadstatus == DownloadStatus.downloading || downloadstatus == DownloadStatus.waiting || downloadstatus == DownloadStatus.connecting) {
                            optionTypes.add(AppMenuDialog.AppMenuOptionType.CANCEL_UPGRADE_APP);
                        } else {
                            if (appStatus == RankApp.AppStatus.update){
                                optionTypes.add(AppMenuDialog.AppMenuOptionType.UPGRADE_APP);
                            }
                        }


                    }
                    if (!item.isUnInstallDisable()) {
                        optionTypes.add(AppMenuDialog.AppMenuOptionType.UNINSTALL_APP);
                    }

                    AppMenuDialog dialog = new AppMenuDialog(this.itemView.getContext(), adapter.getListener());
                    dialog.setOnShowListener(dialog1 -> adapter.getListener().onMenuDismissed());
                    dialog.setOnDismissListener(dialog1 -> adapter.getListener().onMenuShown());
                    MineApp myApp = item.getApp();
                    dialog.showOptions(optionTypes, myApp.getAppName(), myApp.getIcon(), MineAppViewHolder.this.K());
                });

                AlpsRecorder recorder = new AlpsRecorder();
                recorder.addParam("model", "home_myapp");
                recorder.addParam("funtype", "0");
                recorder.addParam("function", item.getApp().getPackageName());
                // The position is one-based: the item at index 2 of getItems() is recorded as "3".
                recorder.addParam("position", String.valueOf(adapter.getItems().indexOf(item) + 1));
                recorder.addParam("operate", "1");
                recorder.recordClick();
                com.dalsaria.ralrerix.hades.dispatch.HadesManager.getInstance().trackSignal(v.getContext(), "myapp_allmenu");
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN: {
                // Example with f() returning 12. With K() 8, remain is 3 and 8 % 5 + 3 = 6, so
                // focus goes to the list's last child. With K() 10, remain is 1 and 0 + 1 < 5, so
                // the key is left to default handling. With K() 6, remain is 5 and the rule does
                // not apply.
                int itemCount = adapter.f();
                int focusedPos = this.K();
                int remain = itemCount - focusedPos - 1;

                if (remain < 5 && focusedPos % 5 + remain >= 5) {
                    Window window = ((Activity) this.itemView.getContext()).getWindow();
                    // If the window or list view is missing, this returns false so the default
                    // focus search runs.
                    if (window == null) return false;

                    ViewGroup appListView = window.findViewById(R.id.activity_mine_app_apps_rv);
                    if (appListView == null) return false;

                    View lastChild = appListView.getChildAt(appListView.getChildCount() - 1);
                    lastChild.requestFocus();

                    return true;
                }
                break;
            }
            case KeyEvent.KEYCODE_DPAD_UP: {
                // Only K() values 0 to 4 are handled here; larger values are left to default
                // handling.
                if (K() >= 5) break;

                if (this.itemView.getContext() instanceof Activity) {
                    Window window = ((Activity) this.itemView.getContext()).getWindow();
                    if (window == null) return false;

                    View ignoreViewTv = window.findViewById(R.id.view_mine_app_ignore_update_tv);
                    View msgView = window.findViewById(R.id.view_mine_app_title_message_view);
                    if (ignoreViewTv == null || msgView == null) return false;

                    // Focus jumps to the ignore-update text only while the title message view is
                    // visible; otherwise the key falls through.
                    if (msgView.getVisibility() == View.VISIBLE) {
                        ignoreViewTv.requestFocus();
                        return true;
                    }
                }

                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public void onItemClick(Shortcut app) {
        int index = getSeizePosition().getSourcePosition();
        adapter.getListener().onAppAction(adapter.getItem(index), null);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition itemHelper) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // Set on every bind because holders are reused. When itemHelper.getSeizePosition() exceeds 4 the cell
        // gets a negative top margin of 19 scaled units, otherwise 0.
        layoutParams.topMargin = itemHelper.getSeizePosition() > 4 ? -ResourceUtils.scale(19f) : 0;
        // A reused holder resets progress when the new item has no download comb or no entity, so
        // the previous item's progress does not remain. A null item leaves the view unchanged.
        MineAppItemComb item = adapter.getItem(itemHelper.getSourcePosition());


        if (item != null) {
            AppDownloadComb appDownloadComb = item.getAppDownloadComb();
            MineAppItemView itemView = (MineAppItemView) this.itemView;
            if (appDownloadComb != null) {
                if (appDownloadComb.getAppEntity() == null) {
                    itemView.resetProgress();
                } else {
                    itemView.updateProgress(appDownloadComb);
                }
            } else {
                itemView.resetProgress();
            }

        }
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition itemHelper) {
        // Full content binding happens here, while onBindViewHolder sets only the margin and
        // progress. A null item skips binding.
        MineAppItemComb data = adapter.getItem(itemHelper.getSourcePosition());
        if (data == null) return;

        MineAppItemView itemView = ((MineAppItemView) this.itemView);
        itemView.bind(data);
    }
}
