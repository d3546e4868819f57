/*
 * Row of a filter list. The holder inflates the filter item layout, and s0 binds the item name
 * found in FilterListAdapter at the row's source position. On focus change it updates the
 * background, text colour, lump icon, scale (factor 1.1) and fake-bold text. It also marks the
 * bound item as selected 1 or 0 and reports the change to the MenuSelectionListener. s0 must have
 * bound an item before focus arrives, since onFocusChange writes to selectedItem. Clicks do
 * nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.item;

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
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

public class FilterItemViewHolder extends BaseViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
    public View lumpView;
    public TextView nameText;
    private final View containerView;
    private ChildPatternFocusedView focusedBackground;

    private FilterListAdapter dataSource;
    private MenuSelectionListener focusListener;
    /**
     * Model of the bound row; it is null until s0 finds a wrapper, and a null wrapper leaves the
     * previous model in place.
     */
    private BaseSecondaryMenuItem selectedItem;

    public FilterItemViewHolder(ViewGroup parent, FilterListAdapter dataSource, MenuSelectionListener focusListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secondary_child_menu_filter, parent, false));
        this.dataSource = dataSource;
        this.focusListener = focusListener;

        containerView = itemView.findViewById(R.id.view_item_secondary_child_menu_filter_ll);
        focusedBackground = itemView.findViewById(R.id.view_item_secondary_child_menu_filter_bg);
        nameText = itemView.findViewById(R.id.view_item_secondary_child_menu_filter_name);
        lumpView = itemView.findViewById(R.id.view_item_secondary_child_menu_filter_lump);

        itemView.setOnClickListener(this);
        itemView.setOnFocusChangeListener(this);
        // The focused background starts hidden; updateFocusState handles it from then on.
        ViewHelper.setGone(focusedBackground);
    }

    // 加粗
    private void setTextBold(TextView tv, boolean isBold) {
        // Bold is faked through the Paint flag, and postInvalidate redraws with it. Any Throwable
        // is swallowed so that styling cannot interrupt focus handling.
        if (tv != null) {
            try {
                Paint paint = tv.getPaint();
                if (paint != null) {
                    paint.setFakeBoldText(isBold);
                }
                tv.postInvalidate();
            } catch (Throwable e) {
                // 忽略
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        focusedBackground.updateFocusState(hasFocus);
        nameText.setTextColor(ResourceUtils.getColor(hasFocus ? R.color.FEFFFFFF : R.color.FF455A9E));
        lumpView.setBackgroundResource(hasFocus ? R.drawable.icon_menu_filter_foc : R.drawable.icon_child_filter_unfocused);
        final ScaleAnimatorBuilder scaleBuilder = ScalePresets.REPEAT_ONCE_ALT.get();
        scaleBuilder.setScale(1.1f);
        scaleBuilder.start(containerView, hasFocus);
        
        setTextBold(nameText,hasFocus);


        if (hasFocus) {
            // The item's selected flag mirrors focus: 1 while focused, 0 otherwise.
            selectedItem.setSelected(1);
        } else {
            selectedItem.setSelected(0);
        }

        if (focusListener != null) {
            // The position reported is the source position from SeizePosition.
            focusListener.onSelectionChanged(this, hasFocus, getSeizePosition().getSourcePosition());
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void s0(BaseViewHolder holder, SeizePosition extraStickyPositionInfo) {
        @SuppressWarnings("unchecked")
        SecondaryMenuItemWrapper wrapper = dataSource.getItemAt(extraStickyPositionInfo.getSourcePosition());
        if (wrapper == null) {
            return;
        }
        selectedItem = wrapper.getModel();
        nameText.setText(selectedItem.getItemName());
    }

}
