/*
 * Base layout for selectable menu items; setSelectedState and onFocusLost are empty hooks that
 * BaseHorizontalMenuRecyclerView calls as selection and focus move.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;

/**
 * desc   : 面板上可以选中的菜单布局
 */
public class FocusableItemLayout extends XFrameLayout{
    /**
     * Constructors are protected, so items are created only through subclasses.
     */
    protected FocusableItemLayout(Context context) {
        super(context);
    }

    protected FocusableItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedState(boolean selected) {

    }

    public void onFocusLost() {
        //焦点移出时可覆写此函数移除选中
    }
}
