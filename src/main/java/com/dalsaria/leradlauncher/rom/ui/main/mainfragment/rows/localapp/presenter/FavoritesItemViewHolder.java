/*
 * Card view holder for the all-apps entry of the local app row. Focus scales the card and passes
 * its raw adapter index to a MenuListener. A MENU key-down asks the same listener for the item
 * menu, passing the index minus one. A click posts a HomeFirstScreenClickEvent built from a fixed
 * target string and records analytics. The icon is the same bundled drawable whatever item is
 * bound, and both index lookups depend on the item stored by bindItem.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.alps.EventBuilder;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseCardViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalMineVM;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.ralrerix.hades.stat.Analytics;
import com.ralrerix.launcher.home.R;

public class FavoritesItemViewHolder extends BaseCardViewHolder<HomeLocalMineVM> implements View.OnClickListener, View.OnFocusChangeListener {

    private final XImageView iconView;
    private final ShadowLayout shadowLayout;
    private ArrayObjectAdapter adapter;
    private MenuListener listener;
    private HomeLocalMineVM item;


    public interface MenuListener {
        void onItemMenuRequested(View view, HomeLocalItemVM item, int index);
        void onItemFocusChanged(View view, boolean hasFocus, int index);
    }

    public FavoritesItemViewHolder(ViewGroup parent, MenuListener listener, ArrayObjectAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_local_app_favorites_item, parent, false));
        this.listener = listener;
        this.adapter = adapter;
        iconView = view.findViewById(R.id.main_local_app_favorites_item_apps_iv);
        shadowLayout = (ShadowLayout) view;
        shadowLayout.setShadowEnabled(true);
        shadowLayout.setOnClickListener(this);
        shadowLayout.setOnFocusChangeListener(this);
        // Only MENU on ACTION_DOWN is consumed. Its key-up and every other key return false and
        // continue normal dispatch, so directional navigation and click handling still work.
        shadowLayout.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    int index = adapter.getItems().indexOf(item);
                    // The menu gets index - 1 rather than the adapter index: an item at adapter
                    // index 4 opens the menu with 3. An item that is not found gives -2.
                    listener.onItemMenuRequested(view, item, index - 1);

                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();

        EventBus.getInstance().post(new HomeFirstScreenClickEvent("db://mineapp"));
        String message = FavoritesItemViewHolder.class.getName() + "---------\u70b9\u51fb\u5168\u90e8\u5e94\u7528\u7edf\u8ba1";
        Analytics.getInstance().onEvent(context,"click_allapps");
        Analytics.getInstance().onEvent(context,"home_allapps");
        // Besides the two Analytics calls, a builder-based event with fixed model and funtype
        // values is submitted.
        new EventBuilder().put("model", "home_nav").put("funtype", "2").submit();

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        new ScaleAnimatorBuilder().setScale(1.25f).start(shadowLayout, hasFocus);
        // Focus reports the raw adapter index, unlike the menu path. The presenter then shifts the
        // neighbours at index - 1 and index + 1 itself.
        int index = adapter.getItems().indexOf(item);
        listener.onItemFocusChanged(v, hasFocus, index);
    }

    @Override
    public void bindView(HomeLocalMineVM item) {
        // The item argument is ignored; the icon is always the my-apps drawable.
        ImageLoader.loadResourceImage(R.drawable.icon_home_my_apps, iconView);
    }

    @Override
    public void bindItem(HomeLocalMineVM item) {
        this.item = item;
    }

    @Override
    public void onRecycle() {

    }
}
