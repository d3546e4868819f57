/*
 * Holds one local-app menu entry: an XView spacer above a MainMenuItemView. setPaddingHead sets
 * the spacer's top margin from a height in scalable units, using the full height when closed and
 * 80% of it when expanded. animateTopMargin later moves between those two values by dividing by or
 * multiplying by 0.8. Clicks open the menu's jump target and record fixed personal and local-app
 * tracking events, and selection changes go to the menu view.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu.localapp;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.callback.SelectionListener;
import com.dalsaria.leanback.component.anim.MarginAnimator;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsRecorder;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.MainMenuItemView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;
import com.yangqi.rom.launcher.free.R;

public class LocalAppViewHolder extends BaseViewHolder<HomeFeedVM> implements SelectionListener, MainMenuItemView.OnMenuClickListener {

    private final XView topView;
    public final MainMenuItemView menuView;
    private final MainMenuItemView.MenuItemCallback callback;
    /**
     * This animator is created lazily by animateTopMargin and reused for the life of the holder.
     */
    private MarginAnimator animator;

    public LocalAppViewHolder(ViewGroup viewGroup, MainMenuItemView.MenuItemCallback callbackPtr) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_menu_local_app, viewGroup, false));
        topView = (XView) itemView.findViewById(R.id.item_menu_local_app_top_view);
        // Here the clickable, focusable view is the nested menu item, not the holder's root view.
        menuView = (MainMenuItemView) itemView.findViewById(R.id.main_menu_item_View);
        menuView.setFocusable(true);
        menuView.setOnMenuClickListener(this);
        callback = callbackPtr;
        setSelectionListener(this);
    }

    @Override
    public void onBindDataPosition(HomeFeedVM feedItem, int index) {
        menuView.bind(feedItem, index);
        menuView.setCallback(callback);
        menuView.updateHeight();
    }

    @Override
    public void onBindData(HomeFeedVM feedItem) {

    }

    /**
     * 调整localApp顶部的padding高度
     */
    public void setPaddingHead(int heightDp, boolean expandedPtr) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
        // Example: if heightDp scales to 100, the top margin becomes 80 when expanded and 100 when
        // closed.
        int paddingHead = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(heightDp);
        if(expandedPtr){
            marginLayoutParams.topMargin = (int) (((float)paddingHead)*0.8f);
        }else {
            marginLayoutParams.topMargin = paddingHead;
        }

        topView.setLayoutParams(marginLayoutParams);
        Log.d("MainLocalMenuViewHolder","paddingHead:"+heightDp);
    }

    @Override
    public void onUnbindData() {

    }

    @Override
    public void onMenuClick(HomeMenu menu) {
        if(menu != null){
            JumpConfig config = menu.getJumpConfig();
            JumpHelper.jump(menuView.getContext(), config);
            // Unlike main-menu clicks, these signal names are fixed and do not include the menu
            // type id.
            HadesManager.getInstance().trackSignal(itemView.getContext(), "click_personal");
            HadesManager.getInstance().trackSignal(itemView.getContext(), "nav_personal");
            AlpsRecorder recorder = new AlpsRecorder();
            recorder.addParam("model", "home_nav");
            // The funtype "3" marks this as a local-app click in the shared home_nav model.
            recorder.addParam("funtype", "3");
            recorder.recordClick();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        menuView.setSelected(selected);
    }

    public void animateTopMargin(boolean animate) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
        // A spacer with no margin, meaning setPaddingHead was never called or set 0, is left alone
        // and no animator is created.
        if(marginLayoutParams.topMargin == 0){
            return;
        }
        if (animator == null) {
            animator = new MarginAnimator(topView);
        }
        // The flag is the new expand state sent by the adapter's onExpandStart.
        if (!animate) {
            animator.setDuration(280);
            // Collapsing undoes the 80% factor, so 80 becomes 100. Expanding applies it, so 100
            // becomes 80. Both run for 280 ms, and the casts cut fractions toward zero.
            animator.animate(false, (int) (((float)marginLayoutParams.topMargin)/0.8f), 0);
        }else {
            animator.setDuration(280);
            animator.animate(false, (int) (((float)marginLayoutParams.topMargin)*0.8f), 0);
        }
    }

    @Override
    public void onSelectionChanged(int selecteDimension, int selectedWTimes, int extra) {
        // Only the dimension and times are passed on; the extra value is not used.
        menuView.onDimensionChange(selecteDimension, selectedWTimes);
    }
}
