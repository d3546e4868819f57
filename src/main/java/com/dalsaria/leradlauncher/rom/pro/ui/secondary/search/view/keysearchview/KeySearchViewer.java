/*
 * A TV-style search input built from an on-screen keyboard, a hidden edit field that holds the
 * query, and focusable clear and delete buttons. Keyboard words, clear and delete all change the
 * edit field's text and then call scheduleSearch. scheduleSearch waits 300 ms, cancelling any
 * search still waiting, and then reports either the text or an empty query to the
 * KeyActionListener. Attaching to a window starts one search at once. Detaching drops the listener
 * and cancels the waiting search, so no callback arrives after the view has gone.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XEditText;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseController;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.SearchKeyBoardView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.yangqi.rom.launcher.free.R;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.concurrent.TimeUnit;

public class KeySearchViewer extends BaseController implements SearchKeyBoardView.SearchListener, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, BaseView {

    private XEditText searchEditText;
    private XTextView messageTextView;
    private SearchKeyBoardView keyBoardView;
    private ShadowLayout clearLayout;
    private ShadowLayout deleteLayout;
    private View deleteIconView;
    private View clearIconView;
    private XTextView pinyinTextView;
    private KeyActionListener keyActionListener;
    /**
     * Handle to the one delayed search still waiting to run. Replacing or disposing it is what
     * makes rapid edits produce a single callback.
     */
    private io.reactivex.disposables.Disposable searchDisposable;

    public KeySearchViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    /**
     * 使用当前搜索框内的搜索字符串进行搜索
     */
    private void scheduleSearch(View target) {
        // The text is read now, at scheduling time, so the callback reports the query as it was
        // when the edit happened.
        String s = searchEditText.getText().toString();
        // Cancelling the earlier wait gives a debounce: typing three characters within 300 ms
        // yields one callback, for the last text.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        // An interval limited to one emission works as a single delayed event 300 ms after
        // subscription.
        io.reactivex.Observable.interval(300L, TimeUnit.MILLISECONDS)
                .take(1L)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        searchDisposable = disposable;
                    }

                    @Override
                    public void doNext(Long aLong) {
                        // The listener is null before it is set and after detach. In that case the
                        // search is silently skipped.
                        if (keyActionListener == null){
                            return;
                        }
                        // A non-empty query goes to onSearchTextChanged with the view that caused
                        // it. An empty one, for example after clear, calls onEmptyQuery.
                        if (!StringUtil.isEmpty(s)) {
                            keyActionListener.onSearchTextChanged(target, s);
                        }else{
                            keyActionListener.onEmptyQuery();
                        }
                    }
                });
    }

    private void initData() {
        inflate(getContext(), R.layout.viewer_search_key, this);
        setClipChildren(false);
        searchEditText = (XEditText) findViewById(R.id.view_search_key_board_search_et);
        messageTextView = (XTextView) findViewById(R.id.view_search_key_board_message_tv);
        clearLayout = (ShadowLayout) findViewById(R.id.view_search_key_board_search_keyboard_clear_rl);
        deleteLayout = (ShadowLayout) findViewById(R.id.view_search_key_board_search_keyboard_delete_rl);
        clearIconView = findViewById(R.id.view_search_key_board_search_keyboard_clear_v);
        deleteIconView = findViewById(R.id.view_search_key_board_search_keyboard_delete_v);
        pinyinTextView = (XTextView) findViewById(R.id.view_search_key_board_py_tv);

        clearLayout.setShadowEnabled(true);
        deleteLayout.setShadowEnabled(true);
        // The icons start hidden, and the edit field itself is never shown. It only stores the
        // text that the message and pinyin views stand in for.
        ViewHelper.setGone(clearIconView);
        ViewHelper.setGone(deleteIconView);

        ViewHelper.setGone(searchEditText);

        clearLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        deleteLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));

        keyBoardView = (SearchKeyBoardView) findViewById(R.id.view_search_key_board_search_keyboard_view);
        keyBoardView.setListener(this);
        clearLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);

        clearLayout.setOnKeyListener(this);
        deleteLayout.setOnKeyListener(this);
        clearLayout.setOnFocusChangeListener(this);
        deleteLayout.setOnFocusChangeListener(this);
        clearLayout.setShadowAlpha(0.5F);
        deleteLayout.setShadowAlpha(0.5F);
    }

    @Override
    public void onWordSelected(View targetView, String string, int recessiveCount) {
        String currentText = searchEditText.getText().toString();
        // recessiveCount characters are removed from the end before the new word is appended. For
        // example, with text "abc", count 1 and word "de", the result is "abde". If the text is
        // shorter than the count, nothing is removed and the word is simply appended.
        if (currentText.length() >= recessiveCount) {
            currentText = currentText.substring(0, currentText.length() - recessiveCount);
            searchEditText.setText(currentText);
        }
        searchEditText.append(string);
        // Moves the cursor to the end so that later appends and deletes act on the last character.
        searchEditText.setSelection(searchEditText.getText().toString().length());
        scheduleSearch(targetView);
    }

    public void deleteLastChar() {
        String currentText = searchEditText.getText().toString();
        // Empty text is left alone and triggers no search. The same rule applies to the delete
        // button in onClick.
        if (currentText.length() > 0) {
            searchEditText.setText(currentText.substring(0, currentText.length() - 1));
            scheduleSearch(searchEditText);
        }
    }

    public String getKeyword(){
        return searchEditText.getText().toString();
    }

    public View getKeyboardFocus() {
        return keyBoardView.getThirdRowFocusedView();
    }

    /**
     * 设置Message
     */
    public void setMessage(String message, String pinyin) {
        messageTextView.setText(message);
        pinyinTextView.setText(pinyin);
    }

    public void setKeyActionListener(KeyActionListener keyActionListener) {
        this.keyActionListener = keyActionListener;
    }

    @Override
    public boolean onSearchKey(View target, KeyEvent event) {
        // Returns false when no listener is set, so the key event falls through to default
        // handling.
        return keyActionListener != null && keyActionListener.onKeyPressed(target, event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null target marks a search started by attachment rather than by a key. With empty text
        // this reports onEmptyQuery.
        scheduleSearch(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_search_key_board_search_keyboard_clear_rl:
                // Clearing already-empty text is skipped, which avoids a redundant empty-query
                // callback.
                if (searchEditText.getText().toString().length() > 0) {
                    searchEditText.setText(null);
                    scheduleSearch(v);
                }
                break;
            case R.id.view_search_key_board_search_keyboard_delete_rl:
                String currentText = searchEditText.getText().toString();
                if (currentText.length() > 0) {
                    searchEditText.setText(currentText.substring(0, currentText.length() - 1));
                    scheduleSearch(v);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the listener first means that even an emission already in flight finds it null
        // and does nothing.
        keyActionListener = null;
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The cast holds because this listener is registered only on the clear and delete layouts.
        ShadowLayout shadowLayout = (ShadowLayout)v;
        shadowLayout.showShadow(hasFocus);
        // The focused button plays the preset scale animation to 1.2 times its size. The button
        // that lost focus plays it back.
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.REPEAT_ONCE.get();
        scaleAnimatorBuilder.setScale(1.2F);
        scaleAnimatorBuilder.start(v, hasFocus);
        if (v == clearLayout) {
            clearIconView.setSelected(hasFocus);
        }
        if (v == deleteLayout) {
            deleteIconView.setSelected(hasFocus);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only a D-pad right press on the delete button is forwarded to the listener. Every other
        // key returns false and keeps normal focus handling.
        return v == deleteLayout && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN && onSearchKey(v, event);
    }

    public interface KeyActionListener {
        boolean onKeyPressed(View target, KeyEvent event);

        void onSearchTextChanged(View target, String text);

        void onEmptyQuery();
    }
}
