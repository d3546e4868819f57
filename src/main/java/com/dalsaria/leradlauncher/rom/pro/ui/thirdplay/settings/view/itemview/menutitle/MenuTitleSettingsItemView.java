/*
 * A settings item that displays a title text. init fixes its size and finds the title view,
 * setTitle writes into that view, and focus changes are ignored. setTitle needs init to have run
 * first, because titleView is only assigned there.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.view.itemview.menutitle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.base.SettingItemView;
import com.yangqi.rom.launcher.free.R;

/**
 * 菜单的标题项
 */

public class MenuTitleSettingsItemView extends SettingItemView {


    private XTextView titleView;

    public MenuTitleSettingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_player_settings_menu_title_item;
    }

    @Override
    public void init() {
        // The item size is set here as 422 and 180 rather than taken from the layout.
        setSize(422, 180);
        titleView = (XTextView) findViewById(R.id.view_menu_title_item_tv);
    }

    public void setTitle(String title){
        // A title that StringUtil.isEmpty rejects leaves the previous text in place rather than
        // clearing it.
        if(!StringUtil.isEmpty(title)){
            titleView.setText(title);
        }
    }

    @Override
    public void onItemFocusChanged(View itemView, boolean hasFocus) {

    }
}
