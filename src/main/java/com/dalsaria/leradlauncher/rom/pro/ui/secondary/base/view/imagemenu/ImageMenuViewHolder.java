/*
 * Shows one image entry of a secondary menu and reacts to focus and the remote's menu key. s0
 * loads the bound item's image into the image view. Focus changes toggle the shadow and the
 * background's selected state, run a 1.25 scale animation, and report the source position to the
 * MenuSelectionListener. A menu-key press fetches the item again from the FilterListAdapter by
 * source position and hands it to the OnMenuKeyListener. Unlike the text holders, no model is kept
 * between calls.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.imagemenu;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuSelectionListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

public class ImageMenuViewHolder extends BaseViewHolder implements
        View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {

    private final View backgroundView;
    private ShadowLayout shadowLayout;
    private XImageView imageView;
    //数据
    private FilterListAdapter listener;
    private MenuSelectionListener focusListener;
    private OnMenuKeyListener keyListener;

    public ImageMenuViewHolder(ViewGroup parent, FilterListAdapter listener, MenuSelectionListener focusListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secondary_menu_image, parent, false));

        this.listener = listener;
        this.focusListener = focusListener;

        shadowLayout = (ShadowLayout) itemView.findViewById(R.id.item_secondary_menu_image_shadow_layout);
        backgroundView = itemView.findViewById(R.id.item_secondary_menu_image_bg);
        imageView = (XImageView) itemView.findViewById(R.id.item_secondary_menu_image_team_iv);

        shadowLayout.setOnFocusChangeListener(this);
        shadowLayout.setOnClickListener(this);
        shadowLayout.setOnKeyListener(this);
        // 初始化阴影
        this.shadowLayout.setAutoShadow(false);
        this.shadowLayout.setShadowRatio(0.8f);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        shadowLayout.showShadow(hasFocus);
        backgroundView.setSelected(hasFocus);
        //启播放动画
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.REPEAT_ONCE_ALT.get();
        // Scales by 1.25, larger than the 1.1 used by the text-based menu holders.
        scaleAnimatorBuilder.setScale(1.25f);
        scaleAnimatorBuilder.start(shadowLayout, hasFocus);
        // 通知代理
        Conditions.consumeIfNonNull(getSeizePosition(), info -> {
            if (focusListener != null) {
                focusListener.onSelectionChanged(this, hasFocus, info.getSourcePosition());
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of KEYCODE_MENU is forwarded, and the listener's return value decides
        // whether the event is consumed. Every other key or action, or a missing listener, yields
        // false so default handling continues.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_MENU) {
            if (keyListener != null) {
                return keyListener.onMenuKey(shadowLayout, listener.getItemSafe(getSeizePosition().getSourcePosition()));
            }
        }
        return false;
    }

    // binds the menu item image at the given position
    @Override
    public void s0(BaseViewHolder adapter, SeizePosition passiveHolder) {
        // Returns early when the adapter has no wrapper at this source position, leaving the
        // previously loaded image in place.
        int index = passiveHolder.getSourcePosition();
        SecondaryMenuItemWrapper itemWrapper = listener.getItemSafe(index);
        if (itemWrapper == null) {
            return;
        }

        BaseSecondaryMenuItem menuItem = itemWrapper.getModel();
        ImageLoader.loadImage(menuItem.getItemImage(), imageView);

    }

    public void setKeyListener(OnMenuKeyListener keyListener) {
        this.keyListener = keyListener;
    }

    /**
     * Callback for the menu key. It is given the shadow layout as the view and the wrapper at the
     * holder's source position; returning true consumes the key.
     */
    public interface OnMenuKeyListener {
        boolean onMenuKey(View v, SecondaryMenuItemWrapper data);
    }
}
