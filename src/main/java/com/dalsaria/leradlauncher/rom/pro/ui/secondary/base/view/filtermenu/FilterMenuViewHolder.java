/*
 * Renders one text entry of a filter menu and restyles it as focus moves. Binding through s0 looks
 * up the wrapper at the holder's source position in the FilterListAdapter and keeps its model in
 * menuItem. onFocusChange later writes that model's selected flag and reports the change, with the
 * source position, to the MenuSelectionListener. Focus and click are listened for on the shadow
 * layout rather than the root item view. The background view starts gone and is otherwise only
 * handed to the focus helpers.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.filtermenu;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.common.util.ViewFocusUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuSelectionListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

public class FilterMenuViewHolder extends BaseViewHolder implements
        View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Tag value put on the shadow layout; setting it replaces the holder reference that the
     * constructor sets as the tag first.
     */
    private final String categoryTagKey = "menu_category_tag";
    public TextView nameView;
    public View lumpView;
    private ShadowLayout shadowLayout;
    private XView backgroundView;
    private FilterListAdapter listener;
    private BaseSecondaryMenuItem menuItem;
    private MenuSelectionListener focusListener;

    public FilterMenuViewHolder(ViewGroup parent, FilterListAdapter listener, MenuSelectionListener focusListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secondary_menu_filter, parent, false));

        this.listener = listener;
        this.focusListener = focusListener;

        this.shadowLayout = (ShadowLayout) this.itemView.findViewById(R.id.view_item_secondary_menu_filter_shadow_view);
        this.shadowLayout.setTag(this);

        this.backgroundView = (XView) this.itemView.findViewById(R.id.view_item_secondary_menu_filter_bg);
        this.nameView = (TextView) this.itemView.findViewById(R.id.view_item_secondary_menu_filter_name);
        this.lumpView = itemView.findViewById(R.id.view_item_secondary_menu_filter_lump);

        this.shadowLayout.setOnClickListener(this);
        this.shadowLayout.setOnFocusChangeListener(this);
        // 初始化阴影
        this.shadowLayout.setShadowRatio(0.8f);
        this.shadowLayout.setAutoShadow(true);
        this.shadowLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        this.shadowLayout.setTag(categoryTagKey);
        ViewVisibility.setGone(this.backgroundView);
    }

    /**
     * Toggles fake bold on the view's paint rather than switching typeface, then posts an
     * invalidate so the change is redrawn. Any Throwable is swallowed, so styling never interrupts
     * focus handling.
     */
    private void setTextBold(TextView tv, boolean isBold) {
        try {
            if (tv != null) {
                Paint tp = tv.getPaint();
                if (tp != null) {
                    tp.setFakeBoldText(isBold);
                }
                tv.postInvalidate();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focused and unfocused states swap both the text color and the lump drawable, so the two
        // must stay paired when either resource changes.
        nameView.setTextColor(ResourceUtils.getColor(hasFocus ? R.color.FEFFFFFF : R.color.FF808080));
        lumpView.setBackgroundResource(hasFocus ? R.drawable.icon_menu_filter_foc : R.drawable.icon_menu_filter_nor);
        if(hasFocus){
            ViewFocusUtils.onViewFocused(backgroundView);
        }else{
            ViewFocusUtils.onViewUnfocused(backgroundView);
        }
        //启播放动画
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.REPEAT_ONCE_ALT.get();
        // Scales the shadow layout by 1.1 when focus arrives; passing hasFocus lets the same call
        // run the reverse when focus leaves.
        scaleAnimatorBuilder.setScale(1.1f);
        scaleAnimatorBuilder.start(shadowLayout, hasFocus);

        setTextBold(nameView, hasFocus);

        // Mirrors focus into the bound model as 1 or 0. This needs s0 to have bound an item first,
        // because menuItem is only assigned there.
        if (hasFocus) {
            menuItem.setSelected(1);
        } else {
            menuItem.setSelected(0);
        }

        // 通知代理
        if (focusListener != null) {
            // The position reported is the source position from the seize position, the same index
            // s0 used to fetch the item.
            focusListener.onSelectionChanged(this, hasFocus, getSeizePosition().getSourcePosition());
        }
    }

    // binds the menu item at the given position
    @Override
    public void s0(BaseViewHolder adapter, SeizePosition passiveHolder) {
        // Looks the item up by source position. When the adapter has no wrapper there, the method
        // returns and keeps whatever menuItem and text were bound before.
        int index = passiveHolder.getSourcePosition();
        SecondaryMenuItemWrapper itemWrapper = listener.getItemSafe(index);
        if (itemWrapper == null) {
            return;
        }

        menuItem = itemWrapper.getModel();
        nameView.setText(menuItem.getItemName());
    }


}
