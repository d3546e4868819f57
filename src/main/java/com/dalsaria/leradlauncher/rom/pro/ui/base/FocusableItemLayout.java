package com.dalsaria.leradlauncher.rom.pro.ui.base;

import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;

/**
 * desc   : 面板上可以选中的菜单布局
 */
public class FocusableItemLayout extends XFrameLayout{
    protected FocusableItemLayout() {
        super(null);
    }

    /**
     * No-op by default; subclasses draw their selected state.
     */
    public void setSelectedState(boolean selected) {

    }

    public void onFocusLost() {
        //焦点移出时可覆写此函数移除选中
    }
}
