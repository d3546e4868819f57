/*
 * Card view holder for the add-app entry of the local app row. It inflates the add-item layout,
 * scales the card and runs the title marquee on focus, and reports each focus change with its
 * adapter index to an ItemFocusListener. A click posts a HomeFirstScreenClickEvent with the
 * add-app-shortcut jump type on the EventBus and records two analytics events. The index lookup
 * uses the item stored by bindItem, so bindItem must run before focus changes for the index to be
 * found.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseCardViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppManagerVM;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.ralrerix.hades.stat.Analytics;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;

public class AddItemViewHolder extends BaseCardViewHolder<HomeLocalAppManagerVM> implements View.OnClickListener, View.OnFocusChangeListener {
    public final XImageView iconView;
    private final ShadowLayout shadowLayout;
    private DBTextView titleView;
    private ItemFocusListener listener;
    private ArrayObjectAdapter adapter;
    private HomeLocalAppManagerVM item;

    public interface ItemFocusListener {
        void onItemFocusChanged(View view, boolean hasFocus, int index);
    }


    public AddItemViewHolder(ViewGroup parent, ItemFocusListener listener, ArrayObjectAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_local_app_add_item, parent, false));
        view.setFocusable(true);
        this.adapter = adapter;
        this.listener = listener;
        // The inflated root is cast to ShadowLayout, so the layout's root element must be one. The
        // click and focus listeners go on this root, not on the icon.
        shadowLayout = (ShadowLayout) view;
        iconView = view.findViewById(R.id.main_local_app_item_app_add_iv);
        shadowLayout.setShadowEnabled(true);
        shadowLayout.setOnClickListener(this);
        shadowLayout.setOnFocusChangeListener(this);
        titleView = (DBTextView) view.findViewById(R.id.main_local_app_item_app_add_title_tv);
    }

    @Override
    public void bindItem(HomeLocalAppManagerVM homeLocalAppManagerVM) {
        this.item = homeLocalAppManagerVM;
    }

    @Override
    public void bindView(HomeLocalAppManagerVM homeLocalAppManagerVM) {

    }

    @Override
    public void onClick(View v) {
        launchAddApp(v.getContext());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The same builder call applies the 1.25 scale on focus and reverses it on blur, keyed by
        // hasFocus.
        new ScaleAnimatorBuilder().setScale(1.25f).start(shadowLayout, hasFocus);
        // indexOf returns -1 when the stored item is null or not in the adapter. The listener then
        // gets -1, and AddItemPresenter would shift index -2.
        int index = adapter.getItems().indexOf(item);
        listener.onItemFocusChanged(v, hasFocus, index);
        if (hasFocus) {
            titleView.startMarquee();
        } else {
            titleView.stopMarquee();
        }
    }


    @Override
    public void onRecycle() {

    }


    //跳转应用添加界面
    private void launchAddApp(Context context) {
        // Only posts the jump request. The screen change itself is left to whatever subscribes to
        // HomeFirstScreenClickEvent, and the two Analytics events are logged after the post.
        EventBus.getInstance().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.ADD_APP_SHORTCUT));
        Analytics.getInstance().onEvent(context,"click_addapp");
        String message = AddItemViewHolder.class.getName() + "-----------\u5e94\u7528\u6dfb\u52a0\u7edf\u8ba1";
        Analytics.getInstance().onEvent(context,"home_myapp_addapp");
    }

}
