/*
 * Shows the first message of a MessageList in the home message card and turns user actions into
 * read-state updates. showMessage stores the message and fills the icon, text or background
 * according to its inner type. Opening jumps to the message's configured target; both opening and
 * closing then go through markAsRead, which updates the status, posts a notice event and informs
 * listener4.
 */
package com.ralrerix.launcher.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leard.leradlauncher.provider.b.a.d.NoticeEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.message.model.MessageList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageItem;
import com.dalsaria.leradlauncher.rom.ui.home.ExpandableContainer;
import com.dalsaria.leradlauncher.rom.ui.home.HomeMessageItemView;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

public class MessageView extends HomeMessageItemView
        implements HomeMessageItemView.MessageActionListener, ExpandableContainer.ContainerListener {
    public MessageListener listener4;

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registers this view through both superclass setters, matching the two listener
        // interfaces it implements.
        setListener2(this);
        setListener(this);
    }

    @Override
    public void onClose(Message message) {
        markAsRead(message);
    }

    @Override
    public void onOpen(Message message) {
        JumpHelper.jump(getContext(), message.getJumpConfig());
        markAsRead(message);
    }

    private void markAsRead(Message message) {
        // Stores the enum's ordinal, so the saved number depends on where READED sits in
        // MessageStatus.
        message.setStatus(MessageStatus.READED.ordinal());
        attachTo(this);
        EventBus.getInstance().post(new NoticeEvent(0, null, false));
        // listener4 is optional; when it is set, it receives onMessageRead before
        // onMessageDismissed.
        if (listener4 != null) {
            listener4.onMessageRead(message);
            listener4.onMessageDismissed(message);
        }
    }

    public void showMessage(MessageList list) {
        if (CollectionUtils.isEmpty(list.getMessages())) {
            return;
        }
        // Only the first item is shown; later messages in the list are ignored.
        MessageItem item = list.getMessages().get(0);
        Message message = item.getModel();
        // This is set before the switch, so an inner type with no case still stores the message
        // but leaves the icon, text and background untouched.
        setMessage(message);
        switch (message.getInnerType()) {
            case 0:
                loadIcon(message.getImg());
                setTitle(message.getTitle());
                setDescription(message.getSubTitle());
                updateVisibility(false);
                setOpenText("详情信息");
                break;
            case 1:
                // Background-image style: no title or description is set, and updateVisibility
                // gets true instead of false.
                loadBackground(message.getImg());
                updateVisibility(true);
                setOpenText("详情信息");
                break;
            case 3:
                loadIcon(message.getImg());
                setTitle(message.getTitle());
                setDescription(message.getSubTitle());
                updateVisibility(false);
                setOpenText("立即升级");
                break;
        }
    }

    @Override
    public void onAdded() {
        onStateChanged(true);
    }

    @Override
    public void onPositionChanged(int offset) {

    }

    @Override
    public void onRemoved() {

    }

    public interface MessageListener {
        void onMessageDismissed(Message message);
        void onMessageRead(Message message);
    }
}
