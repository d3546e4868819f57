/*
 * Base for secondary page frames. A subclass supplies the vertical list in initContent; the
 * constructor then configures it, wraps a CargoMenuAdapter in a ScrollAwareAdapter and routes
 * unhandled Left and Back presses to the BackListener. The view also serves as the
 * UserOrderCallback handed to the item factory.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.content;

import android.content.Context;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseController;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.CargoMenuAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.item.CargoViewHolderFactory;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;

import java.util.List;

/**
 * 二级首页页面框架
 */

public abstract class BaseSecondaryContentView extends BaseController implements UserOrderCallback {
    protected CargoMenuAdapter adapter;
    protected DBVerticalRecyclerView recyclerView;

    private BackListener backListener;

    public interface BackListener {
        void onBack();
    }

    public BaseSecondaryContentView(Context context) {
        super(context);
        init();
    }

    private void bindKeyListener() {
        // Only key-down events count. Left or Back then calls backListener, which must be set by
        // then, and the key is reported as handled.
        recyclerView.setOnUnhandledKeyListener(event -> {
            //在这之前会先让子view去处理KeyEvent，如果子view处理了，则不会执行到这里
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }

            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT ||
                    event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                backListener.onBack();
                return true;
            }
            return false;
        });
    }

    private void init() {
        // initContent runs inside this constructor, before any subclass constructor body or field
        // initializers. It must assign recyclerView, or construction fails with the exception
        // below.
        initContent();

        if (recyclerView == null)
            throw new RuntimeException("the titleTv or the contentRv can not be null");

        setWillNotDraw(false);

        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        recyclerView.setItemAnimator(null);
        // The list itself takes no focus, leaving focus to its items.
        recyclerView.setFocusable(false);
        adapter = new CargoMenuAdapter();
        adapter.setItemTypeGetter(item -> item.getSize());
        adapter.addSubAdapter(0, new CargoViewHolderFactory(getContext(), adapter, this));
        adapter.attachRecyclerView(recyclerView);
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        recyclerView.setAdapter(scrollAwareAdapter);
        bindKeyListener();
    }

    public abstract void initContent();

    public void setItems(List cargoMenuItems) {
        adapter.setList(cargoMenuItems);
        adapter.notifyDataSetChanged();
    }

    public void setBackListener(BackListener callback) {
        this.backListener = callback;
    }

    public void selectPosition(int position) {
        if (recyclerView == null) return;
        // Bounds use the wrapper's item count; with 5 items, positions 0 to 4 are selected and 5
        // or -1 are ignored.
        int count = recyclerView.getAdapter().getItemCount();
        if (position < 0 || position >= count) return;
        recyclerView.setSelectedPosition(position);
    }

    public BackListener getBackListener() {
        return backListener;
    }

}
