/*
 * Header for the "mine" apps screen that holds a MineAppMessageView banner and a hint telling the
 * user that the menu key opens update and uninstall options. updateMessage decides from the item
 * list and a stored ignore-update preference whether the banner shows. Every visibility change
 * goes through setMessageVisible, which informs the OnTitleVisibilityListener and then an optional
 * done callback. The visibility listener gets back a SelectionListener that sets the banner's gon
 * height from a count the listener supplies.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppActivity;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class MineAppTitleView extends XRelativeLayout {

    public interface OnTitleVisibilityListener {
        void onLayoutChanged(boolean visible, MineAppActivity.SelectionListener listener);
    }

    public interface OnTitleDoneListener {
        void onDone();
    }

    private MineAppMessageView messageView;
    private OnTitleVisibilityListener titleListener;

    public MineAppTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_mine_app_head, this);

        messageView = findViewById(R.id.view_mine_app_title_message_view);
        XTextView nameText = findViewById(R.id.view_mine_app_title_name_tv);
        XTextView deleteText = findViewById(R.id.view_mine_app_title_delete_tv);

        nameText.setTypeface(AppFonts.FocusedTypeface.get());
        deleteText.setText(Html.fromHtml("按<font color='#2FA0E3'>菜单键</font>更新或卸载应用"));
    }

    /**
     * The new visibility is applied before either listener runs, so callbacks see the updated
     * state.
     */
    public void setMessageVisible(boolean visible, OnTitleDoneListener listener) {
        messageView.setVisibility(visible ? VISIBLE : GONE);
        if (titleListener != null) {
            // The listener calls back with a count: 2 or more sets the banner's gon height to 0; 0
            // or 1 sets it to 160 and requests a new layout.
            titleListener.onLayoutChanged(visible, (count) -> {
                if (count >= 2) {
                    messageView.setGonHeight(0);
                } else {
                    messageView.setGonHeight(160);
                    messageView.requestLayout();
                }
            });
        }
        // The done callback runs after the visibility listener, and only when one is passed;
        // showMessage passes null.
        if (listener != null) {
            listener.onDone();
        }
    }

    public void setMessageListener(MineAppMessageView.OnMessageActionListener listener) {
        messageView.setListener(listener);
    }

    public void setTitleListener(OnTitleVisibilityListener listener) {
        this.titleListener = listener;
    }

    public void updateMessage(List<MineAppItemComb> combs) {
        // An empty or null list, or the stored MINE_APP_IGNORE_UPDATE flag set to true, hides the
        // banner.
        if (CollectionUtils.isEmpty(combs)
                || SpUtil.getConfigBoolean(SpUtil.SpKey.MINE_APP_IGNORE_UPDATE, false)) {
            //没有应用或者忽略更新
            showMessage(false);
        } else {
            int count = 0;
            AppDownloadComb comb;
            // The loop stops at the first item whose status is INSTALLED_UPDATE, so count ends as
            // 0 or 1 and only records whether such an item exists.
            for (MineAppItemComb itemComb : combs) {
                comb = itemComb.getAppDownloadComb();
                if (comb.getEmAppStatusType() == EmAppStatusType.INSTALLED_UPDATE) {
                    count++;
                    break;
                }
            }
            // When no item needs an update, the banner's visibility is left as it was.
            if (count > 0) {
                // showMessage is called only on a change to visible, so repeated updates do not
                // notify the listeners again; the count text is refreshed each time either way.
                if (messageView.getVisibility() != VISIBLE) {
                    showMessage(true);
                }
                messageView.showUpdateCount(combs);
            }
        }
    }

    public boolean isMessageVisible() {
        return messageView.getVisibility() == VISIBLE;
    }

    public void showMessage(boolean visible) {
        // Shorthand for setMessageVisible with no done callback.
        setMessageVisible(visible, null);
    }
}
