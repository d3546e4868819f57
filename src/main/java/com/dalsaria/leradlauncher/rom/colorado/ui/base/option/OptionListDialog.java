/*
 * An option dialog, positioned by its base class, that shows a vertical list of icon-and-name rows
 * next to a pointer arrow. Its content size comes from the width and 80 units per option, and an
 * empty or null list gives zero height and skips the base attach step. onCreate finds the list and
 * builds a single-type adapter whose OptionAdapter gets that same adapter and the select listener,
 * so the rows read their items through it. Selecting the first row colours the pointer; any other
 * row turns it white.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base.option;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseAutoLocationOptionDialog;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.adapter.OptionAdapter;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.h.c;
import com.wangjie.seizerecyclerview.i.a;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * 自动定位的有一个箭头的选项对话框
 */
public class OptionListDialog extends BaseAutoLocationOptionDialog {

    private DBVerticalRecyclerView optionList;
    private c<OptionItem> adapter;

    /**
     * Width in unscaled units; initList scales it with ResourceUtils.scaleWidth.
     */
    private int dialogWidth = 420;//这里是选项对话框的基础宽度
    /**
     * Fixed unscaled row height; the list is count × 80 high, for example 3 options give 240
     * before scaling.
     */
    private int itemHeight = 80;//基础的每一项的高度

    private OptionSelectListener selectListener;
    private final List<OptionItem> options;

    /**
     * 初始化选项对话框
     *
     * @param options 所有的选项
     */
    public OptionListDialog(Context context, List<OptionItem> options) {
        // Uses the default width of 420 and no listener; one can be supplied later through
        // setSelectListener.
        this(context, options, 420, null);
    }

    public OptionListDialog(Context context, List<OptionItem> options, int dialogWidth, OptionSelectListener selectListener) {
        super(context);
        this.options = options;
        this.dialogWidth = dialogWidth;
        this.selectListener = selectListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.c_dialog_auto_location_list_option;
    }

    @Override
    protected int getPointerLayoutId() {
        return R.layout.c_dialog_auto_location_pointer;
    }

    @Override
    protected int[] getContentSize() {
        // For 5 options at the default width this yields {420, 400}; a null or empty list yields
        // {420, 0}.
        return new int[]{dialogWidth, CollectionUtils.isEmpty(options) ? 0 : options.size() * itemHeight};
    }

    @Override
    protected void onContentInflated(View contentView) {

    }

    @Override
    public void onContentAttached(View content) {

        // 没有选项时不显示
        if (CollectionUtils.isEmpty(options)) {
            // With nothing to show, the base class's attach handling is skipped entirely.
            return;
        }
        super.onContentAttached(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        optionList = rootView.findViewById(R.id.dialog_auto_location_list_option_rv);
        // Must follow the lookup, since initList configures optionList.
        initList();
    }

    private void initList() {
        adapter = new c<>();
        // Every item maps to the same type value, so the one sub-adapter registered under it
        // renders all rows.
        adapter.setItemTypeGetter(item -> -214340);
        // The listener is captured at this point, so a later setSelectListener does not reach rows
        // built from this adapter.
        adapter.addSubAdapter(-214340, new OptionAdapter(getContext(), adapter, selectListener));
        adapter.setList(options);
        optionList.setAdapter(a.E(adapter));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) optionList.getLayoutParams();
        // Uses the same width and height formula as getContentSize, so the list fills the content
        // box.
        layoutParams.width = ResourceUtils.scaleWidth(dialogWidth);
        layoutParams.height = ResourceUtils.scaleHeight(CollectionUtils.isEmpty(options) ? 0 : options.size() * itemHeight);
        optionList.setLayoutParams(layoutParams);
        optionList.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                // Only the first row gets a coloured pointer; every other position gets the white
                // one.
                if (position == 0) {
                    updateIndicator(true);
                } else {
                    updateIndicator(false);
                }
            }
        });
        ItemElevation.applyDefaultElevation(optionList);
    }

    private void updateIndicator(boolean isFirst) {
        // Any other kind of pointer view is left unchanged.
        if (pointerView instanceof ImageView) {
            if (isFirst) {
                // Green when the dialog shows on the left, blue for every other show type.
                if (getShowType() == EmAutoLocationOptionDialogShowType.SHOW_TYPE_LEFT) {
                    ((ImageView) pointerView).setImageResource(R.drawable.icon_option_triangle_green);
                } else {
                    ((ImageView) pointerView).setImageResource(R.drawable.icon_option_triangle_blue);
                }
            } else {
                ((ImageView) pointerView).setImageResource(R.drawable.icon_option_triangle_white);
            }
        }
    }

    public List<OptionItem> getOptions() {
        return options;
    }

    public void setSelectListener(OptionSelectListener selectListener) {
        // Read only by initList, so it takes effect only when set before onCreate.
        this.selectListener = selectListener;
    }

    /**
     * 选项对话框选项
     */
    public static class OptionItem {
        // 图标 焦点态
        private final int iconFocused;
        // 图标 默认态
        private final int iconUnfocused;
        // 名字
        private final String name;
        /**
         * Not set by the constructor, so it stays 0 until setPosition is called.
         */
        private int position;

        public OptionItem(int iconFocused, int iconUnfocused, String name) {
            this.iconFocused = iconFocused;
            this.iconUnfocused = iconUnfocused;
            this.name = name;
        }

        public int getIconFocused() {
            return iconFocused;
        }

        public int getIconUnfocused() {
            return iconUnfocused;
        }

        public String getName() {
            return name;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public String toString() {
            return "OptionItem{" +
                    "iconResourceFocused=" + iconFocused +
                    ", iconResourceUnFocused=" + iconUnfocused +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * 选项点击事件
     */
    public interface OptionSelectListener {
        /**
         * 有选项被点击
         *
         * @param position 点击的选项
         */
        void onOptionSelected(int position);
    }
}
