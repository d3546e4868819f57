/*
 * Shows a message card announcing that there is no network, with confirm and cancel actions. Both
 * actions dismiss the card, forward the choice to an optional ActionListener and submit an
 * analytics event that differs only in its operate field. The card does not dismiss itself
 * automatically, and its action buttons are enabled once the head expands.
 */
package com.dalsaria.leradlauncher.rom.ui.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.alps.EventBuilder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.home.message.CardItem;
import com.dalsaria.leradlauncher.rom.home.message.MessageCardView;
import com.ralrerix.launcher.home.R;

public class NoNetworkView extends MessageCardView implements View.OnClickListener, View.OnFocusChangeListener, MessageCardView.OnHeadChangeListener, CardItem.CardItemListener {

    /**
     * Optional; while it is null, clicks still dismiss the card and submit the event.
     */
    private ActionListener actionListener;

    public NoNetworkView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("暂无网络连接");
        setDescription("您的设备未连接到网络，无法访问互联网");
        setConfirmText("连接网络");
        setIcon(R.drawable.home_icon_message_no_net_work);
        // Turns off automatic dismissal; the click handlers below remove the card themselves
        // through dismissCard.
        setAutoDismiss(false);
        // The casts select the interface types these setters take; this view handles its own card
        // and head callbacks.
        setCardItemListener((CardItem.CardItemListener) this);
        setOnHeadChangeListener((MessageCardView.OnHeadChangeListener) this);

    }

    @Override
    public void onAutoAnimationEnd() {
        super.onAutoAnimationEnd();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onCancelClick(Message message) {
        dismissCard(this);
        if (actionListener != null) {
            actionListener.onDismiss();
        }

        // An operate value of 0 marks cancel; onConfirmClick submits the same event with operate
        // 1.
        new EventBuilder()
                .put("model", "home_msg")
                .put("funtype", "0")
                .put("operate", "0")
                .submit();
    }

    @Override
    public void onConfirmClick(Message message) {
        dismissCard(this);
        if (actionListener != null) {
            actionListener.onConnect();
        }

        new EventBuilder()
                .put("model", "home_msg")
                .put("funtype", "0")
                .put("operate", "1")
                .submit();
    }

    @Override
    public void onHeadExpanded() {
        // Enables the card's action buttons once the head has expanded.
        setActionEnabled(true);
    }

    @Override
    public void onHeadCollapsed() {

    }

    @Override
    public void onHeadHeightChanged(int height) {
        Log.d(CRelativeLayout.TAG, "onHeadHeightChanged: " + height);
    }

    /**
     * Receives the user's choice; each callback runs after dismissCard has been called for this
     * card.
     */
    public interface ActionListener {
        void onConnect();

        void onDismiss();
    }
}
