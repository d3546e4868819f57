/*
 * Asks the user to confirm a download in a full-screen dialog showing an app icon, a name and
 * confirm and cancel buttons. showDialog calls show, which runs onCreate to find the views, so
 * setContent and setListener can then be chained. Focus moving onto either focus frame toggles
 * that button's shadow and selected look. onCreate puts initial focus on the confirm layout. Any
 * click closes the dialog; only a confirm click also notifies the listener, after a short delay.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.xfunc.condition.Conditions;
import com.yangqi.rom.launcher.free.R;

public class DownloadDialog extends BaseDialog implements
        View.OnClickListener, View.OnFocusChangeListener{

    XImageView iconView;
    XTextView enterButton;
    XTextView cancelButton;
    XTextView nameView;

    XView enterFocus;
    XView cancelFocus;

    ShadowLayout enterLayout;
    ShadowLayout cancelLayout;

    /**
     * Optional; when it is null, confirming only closes the dialog.
     */
    DownloadConfirmListener listener;

    public DownloadDialog(Context context){
        super(context);
        setFullScreen(true);
    }

    public static DownloadDialog showDialog(Context context){
        DownloadDialog dialog = new DownloadDialog(context);
        dialog.show();
        return dialog;
    }

    /**
     * Click listeners sit on the shadow layouts, while focus listeners sit on the focus frame
     * views, so onClick and onFocusChange compare against different views.
     */
    private void initViews(){

        iconView = (XImageView) findViewById(R.id.dialog_app_detail_download_icon_iv);

        nameView = (XTextView) findViewById(R.id.dialog_app_detail_download_name_tv);
        //确认按钮
        enterLayout = (ShadowLayout) findViewById(R.id.dialog_app_detail_download_enter_xil);
        enterButton = (XTextView) findViewById(R.id.dialog_app_detail_download_enter_xbt);
        //取消按钮
        cancelLayout = (ShadowLayout) findViewById(R.id.dialog_app_detail_download_cancel_xil);
        cancelButton = (XTextView) findViewById(R.id.dialog_app_detail_download_cancel_xbt);
        //焦点框
        enterFocus = (XView) findViewById(R.id.dialog_app_detail_download_enter_focus_bg);
        cancelFocus = (XView) findViewById(R.id.dialog_app_detail_download_cancel_focus_bg);
        ItemElevation.applyDefaultElevation(enterFocus);
        ItemElevation.applyDefaultElevation(cancelFocus);
        //设置阴影颜色
        enterLayout.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        cancelLayout.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        //设置阴影显示
        enterLayout.setShadowEnabled(true);
        cancelLayout.setShadowEnabled(true);
        //设置点击事件
        enterLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        //设置焦点改变
        enterFocus.setOnFocusChangeListener(this);
        cancelFocus.setOnFocusChangeListener(this);
    }

    void requestEnterFocus(){
        enterLayout.requestFocus();
    }

    public DownloadDialog setListener(DownloadConfirmListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * Must be called after the dialog is shown, because the views are only assigned in initViews.
     */
    public DownloadDialog setContent(String enter, String iconUrl, String name){
        ImageLoader.loadImage(iconUrl, iconView);
        enterButton.setText(enter);
        nameView.setText(name);
        return this;
    }

    @Override
    public void onClick(View v) {
        // The listener call is posted 200 ms later on the confirm layout, so the dismiss below
        // runs first and the callback fires after the dialog has started closing.
        if(v.getId() == R.id.dialog_app_detail_download_enter_xil){
            enterLayout.postDelayed(()->{
                Conditions.consumeIfNonNull(listener, DownloadConfirmListener::onConfirm);
            }, 200);
        }
        // Reached for both buttons, so cancel simply closes without notifying the listener.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_detail_download);
        initViews();
        setupWindow(ownerContext);
        // Runs last because enterLayout is null until initViews has run.
        requestEnterFocus();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each branch sets the shadow, frame and button text together. Moving focus from confirm
        // to cancel clears one set and lights the other.
        if(v==enterFocus){//确定
            enterLayout.showShadow(hasFocus);//设置阴影显示
            enterFocus.setSelected(hasFocus);
            enterButton.setSelected(hasFocus);
        }
        else if(v == cancelFocus){//取消
            cancelLayout.showShadow(hasFocus);//设置阴影显示
            cancelFocus.setSelected(hasFocus);
            cancelButton.setSelected(hasFocus);
        }
    }

    /**
     * Called at most once per confirm click, 200 ms after the click.
     */
    public interface DownloadConfirmListener{
        void onConfirm();
    }
}
