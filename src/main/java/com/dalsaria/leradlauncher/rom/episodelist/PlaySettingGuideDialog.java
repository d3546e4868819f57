/*
 * Full-screen guide dialog that closes on the first key press. guideType chooses its layout in
 * onCreate: 1, the default, shows the player-settings hint with its key names coloured, 2 shows
 * the 4K notice, and any other value sets no content. The static helpers build the dialog, set its
 * type and show it. The type must be set before show, since onCreate reads it on the first show.
 */
package com.dalsaria.leradlauncher.rom.episodelist;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BlurBackgroundContainer;
import com.yangqi.rom.launcher.free.R;

public class PlaySettingGuideDialog extends BlurBackgroundContainer {

    private XTextView menuKeyTextView;
    private XTextView downKeyTextView;

    /**
     * Read only in onCreate, so changing it after the dialog is first shown has no effect.
     */
    private int guideType = 1;

    public PlaySettingGuideDialog(Context context) {
        super(context);
    }

    /**
     * Uses the default type 1, the settings hint.
     */
    public static void showSettingGuide(Context context) {
        PlaySettingGuideDialog dialog = new PlaySettingGuideDialog(context);
        dialog.setFullScreen(true);
        dialog.show();
    }

    public static void showGuide(Context context, int guideType) {
        PlaySettingGuideDialog dialog = new PlaySettingGuideDialog(context);
        dialog.setGuideType(guideType);
        dialog.setFullScreen(true);
        dialog.show();
    }

    /**
     * Only type 1 calls this, because the views it fills exist only in that layout.
     */
    private void setGuideSpans() {
        SpannableString menuKeySs = new SpannableString("按菜单键播放器设置");
        // Colours indices 1 to 3 (end index 4 is exclusive), the three characters naming the menu
        // key.
        menuKeySs.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.FF2FA0E3)),
                1,
                4, Spannable
                        .SPAN_EXCLUSIVE_INCLUSIVE);
        menuKeyTextView.setText(menuKeySs);

        SpannableString downKeySs = new SpannableString("按下键查看剧集");
        // Colours indices 1 and 2, the two characters naming the down key.
        downKeySs.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.FF2FA0E3)),
                1, 3,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        downKeyTextView.setText(downKeySs);
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (guideType == 1) {
            setContentView(R.layout.dialog_play_setting_guide);
            menuKeyTextView = findViewById(R.id.dialog_play_setting_guide_menu_key_tv);
            downKeyTextView = findViewById(R.id.dialog_play_setting_guide_down_key_tv);
            setGuideSpans();
        } else if (guideType == 2) {
            setContentView(R.layout.dialog_play_notice_4k);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key closes the guide, then the event still goes to default handling.
        dismiss();
        return super.onKeyDown(keyCode, event);
    }
}
