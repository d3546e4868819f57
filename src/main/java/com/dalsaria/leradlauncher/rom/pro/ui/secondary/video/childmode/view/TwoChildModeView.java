/*
 * Lays out two shadowed, focusable tiles and forwards clicks on either tile to one listener by
 * view id. Focus on a tile selects its matching background view and runs a scale animation. Each
 * tile's icon can be loaded from a URL or cleared, and both icons start hidden.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childmode.view;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.yangqi.rom.launcher.free.R;

public class TwoChildModeView extends XRelativeLayout
        implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * This listener is optional, and clicks are dropped while it is unset.
     */
    private OnChildModeClickListener childModeListener;

    private ShadowLayout watchRecordView;
    private View recordBg;
    private XImageView watchRecordIcon;
    private ShadowLayout settingModeView;
    private View modeBg;
    private XImageView settingModeIcon;

    public TwoChildModeView(Context context) {
        super(context);
        initView();
    }


    private void initView() {
        inflate(getContext(), R.layout.view_two_child_mode, this);
        watchRecordView = (ShadowLayout) findViewById(R.id.view_two_child_mode_watch_record_view);
        settingModeView = (ShadowLayout) findViewById(R.id.view_two_child_mode_setting_mode_view);
        recordBg = findViewById(R.id.view_two_child_mode_record_bg);
        modeBg = findViewById(R.id.view_two_child_mode_mode_bg);
        watchRecordIcon = (XImageView) findViewById(R.id.view_two_child_mode_watch_record_iv);
        settingModeIcon = (XImageView) findViewById(R.id.view_two_child_mode_setting_mode_iv);
        watchRecordView.setOnFocusChangeListener(this);
        settingModeView.setOnFocusChangeListener(this);

        watchRecordView.setShadowEnabled(true);
        settingModeView.setShadowEnabled(true);
        // The icons are hidden at start, and loading images does not change their visibility here.
        ViewHelper.setGone(watchRecordIcon);
        ViewHelper.setGone(settingModeIcon);
        watchRecordView.setOnClickListener(this);
        settingModeView.setOnClickListener(this);

        setFocusRedirect(true);
    }

    @Override
    public void onClick(View v) {
        if (childModeListener != null) {
            // The listener gets the clicked tile's view id, so callers tell the tiles apart by
            // their layout ids.
            childModeListener.onChildModeClick(v.getId());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each background follows focus and is selected only while its own tile has focus.
        if (v == watchRecordView) {
            recordBg.setSelected(hasFocus);
        } else if (v == settingModeView) {
            modeBg.setSelected(hasFocus);
        }
        // A builder from the preset is configured on every focus change with a scale of about
        // 1.133 and started with the focus flag.
        ScaleAnimatorBuilder builder = ScalePresets.REPEAT_ONCE_ALT.get();
        builder.setScale(1.1329787f);
        builder.start(v, hasFocus);
    }

    /**
     * For each icon, both the loader's pending image and the shown bitmap are cleared.
     */
    public void clearImages() {
        ImageLoader.clearImage(watchRecordIcon);
        ImageLoader.clearImage(settingModeIcon);
        settingModeIcon.setImageBitmap(null);
        watchRecordIcon.setImageBitmap(null);
    }

    public void setImages(String watchRecord, String childMode) {
        // Each URL loads into its own tile's icon: the first goes to the watch record tile and the
        // second to the setting mode tile.
        ImageLoader.loadImage(watchRecord, watchRecordIcon);
        ImageLoader.loadImage(childMode, settingModeIcon);
    }

    public void setChildModeClickListener(OnChildModeClickListener childModeListener) {
        this.childModeListener = childModeListener;
    }

    /**
     * Receives the id of the tile that was clicked.
     */
    public interface OnChildModeClickListener {
        void onChildModeClick(int id);
    }
}
