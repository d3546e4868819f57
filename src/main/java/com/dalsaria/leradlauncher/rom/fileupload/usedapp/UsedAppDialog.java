/*
 * Dialog listing apps that can open a file. Callers must set the apps, the file's source package
 * and an optional listener before the dialog is shown, because onCreate builds the list from them
 * once. Choosing an entry starts the plugin download-and-open for that app. It then reports the
 * source and chosen package names to the listener.
 */
package com.dalsaria.leradlauncher.rom.fileupload.usedapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.dalsaria.leradlauncher.rom.bean.UpLoadUsedApp;
import com.dalsaria.leradlauncher.rom.fileupload.BaseFileViewHolder;
import com.dalsaria.leradlauncher.rom.fileupload.FloatToastManager;
import com.dalsaria.leradlauncher.rom.fileupload.util.PluginDownloadHelper;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;

/**
 * 选择打开应用 弹窗
 */

public class UsedAppDialog extends Dialog {

    private OnAppSelectedListener itemListener;
    private ArrayList<UpLoadUsedApp> apps;
    private UsedAppAdapter adapter;
    private String sourcePackage;

    public UsedAppDialog(Context context) {
        super(context, R.style.DialogBase);
    }

    public interface OnAppSelectedListener {
        /**
         * 当用户在弹窗中选择打开所选应用
         *
         * @param sourcePackage 原始文件所属应用包名
         * @param targetPackage 所选应用包名
         */
        void onAppSelected(String sourcePackage, String targetPackage);
    }

    private void setupList() {
        // Without at least one app and a source package, no adapter is attached and the dialog
        // shows only its bare layout.
        if ((apps != null && apps.size() > 0) && sourcePackage != null) {
            DBVerticalRecyclerView rView = findViewById(R.id.dialog_upload_file_rv);
            com.wangjie.seizerecyclerview.SeizeAdapter adapter2 = new com.wangjie.seizerecyclerview.SeizeAdapter();
            adapter2.n(adapter = new UsedAppAdapter(new BaseFileViewHolder.EmptyItemClickListener() {
                @Override
                public void onItemClick(View v, int pos) {
                    // The chosen item is read from the adapter's current list at the clicked
                    // position.
                    UpLoadUsedApp usedApp = adapter.getItems().get(pos);

                    FloatToastManager mgr = new FloatToastManager(getContext());
                    View container = (View) FloatToastManager.createMessageView(getContext(), "正在下载所需插件，请稍等...").getParent();
                    PluginDownloadHelper.downloadAndOpen(getContext(), mgr, container, true, usedApp.getDownurl(), usedApp.getReurl(), usedApp.getReurl2());

                    if (itemListener != null) {
                        itemListener.onAppSelected(sourcePackage, usedApp.getPackname());
                    }

                }
            }));
            rView.setAdapter(adapter2);
            // Height grows by 100 units per app, so three apps make the list 300 tall.
            rView.setGonHeight(apps.size() * 100);
            adapter.setItems(apps);

            adapter.notifyDataSetChanged();
        }
    }

    public void setItemListener(OnAppSelectedListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSourcePackage(String sourcePackage) {
        this.sourcePackage = sourcePackage;
    }

    public void setApps(ArrayList<UpLoadUsedApp> apps) {
        this.apps = apps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.dialog_open_file);

        super.onCreate(savedInstanceState);
        setupList();

        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
            window.setLayout(-1, -1);
        }
    }
}
