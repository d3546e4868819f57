/*
 * Displays one text entry of a child-pattern menu and restyles it as focus moves. s0 fetches the
 * wrapper at the source position from the FilterListAdapter, stores its model and shows its name.
 * onFocusChange then updates the text color, the ChildPatternFocusedView, scale and boldness,
 * writes the model's selected flag and reports to the MenuSelectionListener. Here the root item
 * view itself receives focus and click, unlike the filter holder, which listens on an inner shadow
 * layout.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.textmenu;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.ChildPatternFocusedView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuSelectionListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

public class TextMenuViewHolder extends BaseViewHolder implements
        View.OnClickListener, View.OnFocusChangeListener {

    private final ChildPatternFocusedView focusedView;
    private MenuSelectionListener focusListener;
    private TextView textView;
    //数据
    private FilterListAdapter listener;
    private BaseSecondaryMenuItem menuItem;

    public TextMenuViewHolder(ViewGroup parent, FilterListAdapter listener, MenuSelectionListener focusListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_pattern_menu_text, parent, false));

        this.listener = listener;
        this.focusListener = focusListener;

        textView = (TextView) this.itemView.findViewById(R.id.item_child_pattern_menu_text_tv);

        this.focusedView = (ChildPatternFocusedView) this.itemView.findViewById(R.id.item_child_pattern_menu_focused_view);

        this.itemView.setOnClickListener(this);
        this.itemView.setOnFocusChangeListener(this);
    }

    /**
     * Same fake-bold toggle as the filter holder: it sets the paint flag and posts an invalidate,
     * with any Throwable ignored.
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
        textView.setTextColor(ResourceUtils.getColor(hasFocus ? R.color.FEFFFFFF : R.color.FF455A9E));
        // The focus indicator view is driven from here with the same hasFocus value.
        focusedView.updateFocusState(hasFocus);
        //启播放动画
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.REPEAT_ONCE_ALT.get();
        scaleAnimatorBuilder.setScale(1.1f);
        // Only the text view is scaled, by 1.1, not the whole item.
        scaleAnimatorBuilder.start(textView, hasFocus);

        setTextBold(textView, hasFocus);

        // Requires a prior successful s0, since menuItem is assigned only there.
        if (hasFocus) {
            menuItem.setSelected(1);
        } else {
            menuItem.setSelected(0);
        }

        // 通知代理
        if (focusListener != null) {
            // Reports the source position, the same index s0 binds from.
            focusListener.onSelectionChanged(this, hasFocus, getSeizePosition().getSourcePosition());
        }
    }

    // binds the menu item at the given position
    @Override
    public void s0(BaseViewHolder adapter, SeizePosition passiveHolder) {
        // When no wrapper exists at this index the method returns, keeping the earlier model and
        // text.
        int index = passiveHolder.getSourcePosition();
        SecondaryMenuItemWrapper itemWrapper = listener.getItemSafe(index);
        if (itemWrapper == null) {
            return;
        }

        menuItem = itemWrapper.getModel();
        textView.setText(menuItem.getItemName());
    }
}
