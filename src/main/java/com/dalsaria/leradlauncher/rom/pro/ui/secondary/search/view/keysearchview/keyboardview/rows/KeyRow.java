/*
 * Builds one horizontal row of focusable key views and turns their clicks and key presses into
 * KeyRowListener calls. The constructor creates a fixed number of empty KeyItemViews. bindItems
 * then labels them from KeyItem data and wires each click to report its own item. onKey is set on
 * every key view; it filters to key-down events and tells the listener whether the key is the
 * row's last child.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.rows;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.keyitem.KeyItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.keydata.KeyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来创建单行的键盘布局，采用线性布局来实现
 */
public class KeyRow implements View.OnKeyListener {
    public final XLinearLayout rowLayout;
    private final KeyRowListener listener;
    private final List<KeyItemView> items;
    /**
     * Set by bindItems to the view labelled "O" if the row has one, otherwise stays null.
     */
    private View focusedItem;

    public View getFocusedItem() {
        return focusedItem;
    }

    /**
     * 创建一行键盘的布局
     */
    public KeyRow(Context context, int length, KeyRowListener listener) {
        rowLayout = new XLinearLayout(context);
        this.listener = listener;
        items = new ArrayList<>();
        rowLayout.setClipChildren(false);
        //设置摆放类型为 水平方向
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Each key is 70 by 70 with a 12 margin on every side, so neighbouring keys are 94 apart
        // horizontally and rows are 94 apart vertically, before screen scaling.
        int itemWidth = ResourceUtils.scaleWidth(70);
        int itemHeight = ResourceUtils.scaleHeight(70);

        for (int i = 0; i < length; ++i) {
            KeyItemView item = new KeyItemView(context);

            item.setFocusable(true);
            item.setOnKeyListener(this);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            int spaceX = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(12);
            lp.leftMargin = spaceX;
            lp.rightMargin = spaceX;
            int spaceY = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scale(12);
            lp.topMargin = spaceY;
            lp.bottomMargin = spaceY;

            rowLayout.addView(item, lp);
            items.add(item);
        }
    }

    /**
     * 绑定数据
     */
    public void bindItems(List<KeyItem> elements) {
        if (items == null || elements == null) {
            return;
        }

        // Binds only as many views as both lists allow. Six views with four elements leave the
        // last two views unlabelled and without a click handler.
        int len = Math.min(items.size(), elements.size());

        for (int i = 0; i < len; ++i) {
            final KeyItemView item = items.get(i);
            final KeyItem element = elements.get(i);

            item.setLabel(element.getModel());
            // The match is on the displayed text; a later "O" in the same row would replace an
            // earlier one.
            if (item.getLabel().equals("O")) {
                focusedItem = item;
            }
            // The lambda captures this iteration's element, so each view reports its own KeyItem.
            item.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onKeyItemClick(v, element);
                }
            });
        }
    }

    /**
     * 按键事件的回调，不论是字符还是数字，处理方式都是一样的
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN reaches the listener; other actions return false and go to default
        // handling.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int count = rowLayout.getChildCount();
        //行首按键按左键时不处理
        if (count > 0 && v == rowLayout.getChildAt(0) && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            return false;
        }
        // lastItem is true only for the rightmost key; SearchKeyBoardView uses it to turn RIGHT
        // there into a search-key call.
        return listener != null && listener.onRowKeyEvent(v, event, v == rowLayout.getChildAt(count - 1));
    }

    public interface KeyRowListener {
        void onKeyItemClick(View v, KeyItem element);

        boolean onRowKeyEvent(View v, KeyEvent event, boolean lastItem);
    }
}
