/*
 * Binds one main-menu entry to its item view and handles clicks on it. The constructor inflates
 * main_menu_item, whose root is the MainMenuItemView itself, and registers the holder both as its
 * click listener and as its selection listener. A click opens the menu's jump target and then
 * reports the click to three tracking sinks. Selection and dimension changes are passed straight
 * on to the view.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.callback.SelectionListener;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsRecorder;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.MainMenuItemView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;
import com.yangqi.rom.launcher.free.R;

public class MainMenuViewHolder extends BaseViewHolder<HomeFeedVM> implements SelectionListener, MainMenuItemView.OnMenuClickListener {

    public final MainMenuItemView menuView;
    private final MainMenuItemView.MenuItemCallback callback;

    public MainMenuViewHolder(ViewGroup viewGroup, MainMenuItemView.MenuItemCallback callbackPtr) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_menu_item, viewGroup, false));
        itemView.getContext();
        itemView.setFocusable(true);
        // The cast requires main_menu_item to have MainMenuItemView as its root, because the
        // holder's itemView and menuView are the same object.
        menuView = (MainMenuItemView) itemView;
        menuView.setOnMenuClickListener(this);
        callback = callbackPtr;
        setSelectionListener(this);
    }

    /**
     * 跳转
     */
    @Override
    public void onMenuClick(HomeMenu menu) {
        // A null menu is ignored, so there is no jump and nothing is tracked.
        if(menu != null){
            JumpConfig config = menu.getJumpConfig();

            JumpHelper.jump(itemView.getContext(), config);
            StatsReporter.getInstance().reportMenuClick(itemView.getContext(),menu.getTypeId());

            //Hades Tracking
            String eName = "nav_" + menu.getTypeId() + "_click";
            HadesManager.getInstance().trackSignal(itemView.getContext(), eName);

            // The funtype "0" separates these menu clicks from local-app clicks, which record "3".
            AlpsRecorder recorder = new AlpsRecorder();
            recorder.addParam("model", "home_nav");
            recorder.addParam("funtype", "0");
            recorder.recordClick();
        }

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        menuView.setSelected(selected);
    }

    @Override
    public void onSelectionChanged(int selecteDimension, int selectedWTimes, int extra) {
        Log.d("MainMenuViewHolder", "onRowViewHolderChanged");
        menuView.onDimensionChange(selecteDimension, selectedWTimes);
    }

    @Override
    public void onBindDataPosition(HomeFeedVM feedItem, int index) {
        // The callback is attached after bind and before updateHeight, and this runs on every bind
        // because holders are reused.
        menuView.bind(feedItem, index);
        menuView.setCallback(callback);
        menuView.updateHeight();
    }

    @Override
    public void onBindData(HomeFeedVM feedItem) {

    }

    @Override
    public void onUnbindData() {

    }
}
