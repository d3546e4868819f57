/*
 * Builds a vertical on-screen keyboard of six-key rows and routes its clicks and D-pad presses to
 * a SearchListener and a KeyNavigator. initKeyboard takes the 36 KeyItems from KeyListBuilder,
 * stamps each with its row and column, and gives each group of six to a new KeyRow whose layout is
 * added as a child. Each KeyRow reports back through KeyRowListener. Clicks reach onKeyItemClick,
 * which forwards the key text and, when the item carries suggestion words, asks the navigator to
 * show them. Key presses reach onRowKeyEvent. A LayoutTransition is installed so key presses can
 * be refused while child layout changes animate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.IntelligentWord;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.keydata.KeyItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.rows.KeyListBuilder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.rows.KeyNavigator;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.rows.KeyRow;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 主键盘布局
 */
public class SearchKeyBoardView extends XLinearLayout implements KeyRow.KeyRowListener, LayoutTransition.TransitionListener {
    private static final String TAG = SearchKeyBoardView.class.getSimpleName();
    //子布局
    private ArrayList<KeyRow> rows;
    //点击item的回调
    private SearchListener listener;
    //键盘的字母数字数据 实体类
    private List<KeyItem> keys;
    //显示联想词的面板
    private KeyNavigator navigator;

    /**
     * Shared with onRowKeyEvent, which swallows key presses while this transition is changing
     * layout or running.
     */
    private LayoutTransition transition;

    /**
     * Disposed and cleared in onDetachedFromWindow if still active.
     */
    private Disposable firstSubscription;
    private Disposable secondSubscription;

    public SearchKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initKeyboard();
    }

    private void initKeyboard() {
        //监听按键
        setOnKeyListener((v, keyCode, event) -> {
            String message = "keyCode:" + keyCode;
            return false;
        });

        setClipChildren(false);
        setOrientation(VERTICAL);
        //控制view 加载时的间隔
        transition = new LayoutTransition();
        //注册监听
        transition.addTransitionListener(this);
        //动画开始的延时
        transition.setStartDelay(LayoutTransition.DISAPPEARING, 0);
        //动画时长
        transition.setDuration(30);

        setLayoutTransition(transition);

        rows = new ArrayList<>();
        //初始化抽象键盘数据
        keys = new KeyListBuilder().getKeys();

        //用来分离keys
        List<ArrayList<KeyItem>> rowKeys = new ArrayList<>();
        ArrayList<KeyItem> rowsArrays = null;
        int rowIndex = -1;

        // Splits the flat list into groups of six: each index divisible by 6 opens a new group and
        // bumps rowIndex. With 36 keys this gives six full rows; index 14 ("O") lands in row 2 (14
        // / 6) at column 2, its position inside that group.
        for (int i = 0; i < keys.size(); i++) {
            KeyItem item = keys.get(i);

            if (i % 6 == 0) {
                rowsArrays = new ArrayList<>();
                rowKeys.add(rowsArrays);
                ++rowIndex;
            }
            if (rowsArrays != null) {
                item.setRow(rowIndex);
                item.setColumn(rowsArrays.size());
                rowsArrays.add(item);
            }
        }

        if (rows == null) return;
        //按行添加键盘布局
        for (int i = 0; i < rowKeys.size(); ++i) {
            //行不存在时创建并绑定数据
            if (rows.size() <= i) {
                KeyRow row = new KeyRow(getContext(), 6, this);
                List<KeyItem> rowKey = rowKeys.get(i);
                row.bindItems(rowKey);
                rows.add(row);
            }

            KeyRow row = rows.get(i);

            // Only layouts without a parent are added, because ViewGroup refuses a child that
            // already has a parent.
            if (row.rowLayout.getParent() == null) {
                addView(row.rowLayout);
            }
        }
    }

    @Override
    public void onKeyItemClick(View v, KeyItem item) {
        // With no listener nothing happens, not even the suggestion panel. The word is always
        // reported with column 0; the key's own column goes only to showWords.
        if (listener == null) return;
        String model = item.getModel();
        listener.onWordSelected(v, model, 0);

        IntelligentWord intelligentWord = item.getIntelligentWord();
        if (intelligentWord != null && !CollectionUtils.isEmpty(intelligentWord.getValue())) {
            if (navigator != null) {
                navigator.showWords(intelligentWord.getValue(), model, item.getColumn());
            }
        }
    }

    @Override
    public boolean onRowKeyEvent(View v, KeyEvent key, boolean lastItem) {
        // Returning true consumes the key, so focus cannot move while rows are animating.
        if (transition.isChangingLayout() || transition.isRunning()) return true;

        int code = key.getKeyCode();
        // This is checked before the last-item test, so once a navigator exists, RIGHT on a row's
        // last key goes to handleFocus and not to onSearchKey. DOWN is never handled here and
        // falls through to default focus search.
        if (navigator != null && (code == KeyEvent.KEYCODE_DPAD_RIGHT
                || code == KeyEvent.KEYCODE_DPAD_UP
                || code == KeyEvent.KEYCODE_DPAD_LEFT)) {
            return navigator.handleFocus(navigator.layout);
        }

        if (lastItem && code == KeyEvent.KEYCODE_DPAD_RIGHT) {
            return listener != null && listener.onSearchKey(v, key);
        }

        return false;
    }

    /**
     * The third row holds M to R, and its remembered item is the "O" key set in KeyRow.bindItems.
     * Returns null if fewer than three rows exist.
     */
    public View getThirdRowFocusedView() {
        if (rows.size() >= 3) {
            KeyRow keyRow = rows.get(2);
            return keyRow.getFocusedItem();
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (firstSubscription != null && !firstSubscription.isDisposed()) {
            firstSubscription.dispose();
            firstSubscription = null;
        }
        if (secondSubscription != null && !secondSubscription.isDisposed()) {
            secondSubscription.dispose();
            secondSubscription = null;
        }
    }

    /**
     * 注册搜索键盘的监听
     */
    public void setListener(SearchListener l) {
        this.listener = l;
    }

    /**
     * 布局动画监听，不做处理
     */
    @Override
    public void startTransition(LayoutTransition transition, ViewGroup container, View view, int i) {

    }

    @Override
    public void endTransition(LayoutTransition transition, ViewGroup container, View v, int i) {

    }

    /**
     * 点击函数监听
     */
    public interface SearchListener {
        void onWordSelected(View v, String word, int column);

        boolean onSearchKey(View v, KeyEvent key);
    }
}
