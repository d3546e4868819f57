/*
 * Shows the message list screen and turns user actions into presenter calls. onCreate injects and
 * binds the presenter, builds the list and starts loading; the presenter answers through
 * showMessages, showEmptyView and onMessagesDeleted. The header's read-all button and the footer's
 * delete-all button change the status of every loaded message in place and then ask the presenter
 * to save them. Single-item callbacks save the message, update the adapter and post a NoticeEvent
 * with the remaining unread state. Each action also records a telemetry click. The adapter's list
 * is the shared state that every handler reads and changes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.b.a.d.NoticeEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsRecorder;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.adapter.MessageViewHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageItem;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseNetworkActivity implements MessageListView {
    private View headView;
    private View footView;
    private ShadowLayout readAllLayout;
    private XTextView readAllText;
    private XView deleteIconView;
    private ShadowLayout deleteLayout;
    private XView deleteBgView;
    private FocusListAdapter<MessageItem> adapter;
    private XView emptyView;

    /**
     * Package-visible so MessageListActivityInjector can assign it; it is set in onCreate before
     * any other use.
     */
    MessagePresenter presenter;

    // 清空所有消息
    private void deleteAllMessages() {
        if (adapter == null) {
            return;
        }
        // Each message ends with DELETE status before the batch is saved; type 4 makes
        // onMessagesDeleted clear the whole list on completion.
        List<Message> delList = new ArrayList<>();
        List<MessageItem> data = adapter.getList();
        for (MessageItem d : data) {
            d.getModel().setStatus(MessageStatus.READED.ordinal());

            d.getModel().setStatus(MessageStatus.DELETE.ordinal());
            delList.add(d.getModel());
        }
        presenter.updateMessageStatus(delList, 4);
    }

    private View createFootView() {
        //底部删除布局
        footView = LayoutInflater.from(context()).inflate(R.layout.item_message_foot_delete, null);
        deleteIconView = footView.findViewById(R.id.item_message_foot_delete_icon_view);
        deleteBgView = footView.findViewById(R.id.item_message_foot_delete_bg_view);
        deleteLayout = footView.findViewById(R.id.item_message_foot_delete_shadow_layout);
        // Pointing right-focus at itself keeps D-pad focus on the delete button when right is
        // pressed.
        deleteLayout.setNextFocusRightId(R.id.item_message_foot_delete_shadow_layout);
        deleteLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        deleteLayout.setShadowAlpha(0.8f);
        deleteLayout.setShadowRounded(false);
        deleteLayout.setOnClickListener(this);
        deleteLayout.setOnFocusChangeListener(this);

        return footView;
    }

    private View createHeadView() {
        headView = LayoutInflater.from(context()).inflate(R.layout.item_message_head_view, null);
        readAllLayout = headView.findViewById(R.id.item_message_head_read_all_sl);
        readAllText = headView.findViewById(R.id.item_message_head_read_all_tv);
        // The read-all label starts gone; focus changes only toggle its selected state.
        ViewHelper.setGone(readAllText);

        readAllLayout.setOnFocusChangeListener(this);
        readAllLayout.setOnClickListener(this);

        readAllLayout.setShadowAlpha(0.8f);
        readAllLayout.setShadowRounded(true);
        readAllLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        return headView;
    }

    // 是否有未读信息
    private boolean hasUnread() {
        // Walks the current list, so called after a removal it reports only the messages that
        // remain.
        if (adapter.getList() != null) {
            for (MessageItem item : adapter.getList()) {
                if (item != null && item.getModel().getStatus() == MessageStatus.UNREAD.ordinal()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initView() {
        XVerticalRecyclerView messageRv = findViewById(R.id.activity_message_list_info_rv);
        messageRv.setVerticalSpacing(ResourceUtils.scale(30));

        emptyView = findViewById(R.id.activity_message_list_empty_view);

        //创建adapter
        adapter = new FocusListAdapter<>();
        //HEAD 列表顶部的全部已读
        adapter.addHeaderView(this.createHeadView());
        //Foot 列表底部的全部删除
        adapter.setFooterView(this.createFootView());

        // Every item gets the same view type, and the sub-adapter is registered under that same
        // value, so every row is built by MessageViewHolderFactory; the two values must match.
        adapter.setItemTypeGetter(
                messageItem -> -214340
        );
        adapter.addSubAdapter(
                -214340,
                new MessageViewHolderFactory(context(), adapter, this)
        );
        adapter.attachRecyclerView(messageRv);
        //绑定adapter
        messageRv.setAdapter(ScrollAwareAdapter.create(adapter));
    }

    /**
     * Statuses are changed on the same Message objects the items hold, so the plain refresh done
     * for type 3 in onMessagesDeleted already shows them as read.
     */
    private void markAllRead() {
        if (adapter == null) {
            return;
        }

        List<MessageItem> msgData = adapter.getList();
        //全部已读
        List<Message> readList = new ArrayList<>();
        for (MessageItem m : msgData) {
            Message msg = m.getModel();
            msg.setStatus(MessageStatus.READED.ordinal());
            readList.add(msg);
        }
        presenter.updateMessageStatus(readList, 3);
    }

    @Override//消息删除
    public void onItemDelete(MessageItem messageItem, int position) {
        // The item is removed from the adapter list right away, without waiting for the save to
        // finish.
        Message message = messageItem.getModel();
        presenter.markMessageRead(message);
        adapter.getList().remove(messageItem);
        //刷新UI
        adapter.notifyItemRemoved(position);
        // When the last item goes, the footer and read-all button are hidden and the empty view is
        // shown, as in showEmptyView.
        if (CollectionUtils.isEmpty(adapter.getList())) {
            ViewVisibility.hide(footView);
            ViewVisibility.hide(readAllLayout);
            // 数据为空时 空视图展现在列表中
            ViewVisibility.show(emptyView);
        }
        // Event code 2 carries the removed message and whether any unread messages remain after
        // the removal.
        EventBus.getInstance().post(new NoticeEvent(2, messageItem.getModel(), hasUnread()));

        //遥测上报
        AlpsRecorder alpsRecorder = new AlpsRecorder();
        alpsRecorder.addParam("model", "home_msg");
        alpsRecorder.addParam("funtype", "1");
        alpsRecorder.addParam("function", String.valueOf(message.getId()));
        // operate is 1 for a deletion and 0 for opening a detail in onItemDetail; the message id
        // goes in the function field.
        alpsRecorder.addParam("operate", "1");
        alpsRecorder.recordClick();


    }

    @Override
    public void onMessagesDeleted(int type) {
        // Only 4 (clear all) and 3 (mark all read) are handled; any other type is ignored.
        if (type == 4) {
            // Dropping the footer along with the data leaves only the header and the empty view
            // visible.
            adapter.setFooterView(null);
            adapter.getList().clear();//清空列表数据
            adapter.notifyDataSetChanged();
            ViewVisibility.hide(readAllLayout);
            // 数据为空时 空视图展现在列表中
            ViewVisibility.show(emptyView);

            EventBus.getInstance().post(new NoticeEvent(4));
            showToast("已清空所有消息");
        } else if (type == 3) {
            adapter.notifyDataSetChanged();
            EventBus.getInstance().post(new NoticeEvent(3));
        }
    }

    @Override
    public void showEmptyView() {
        ViewVisibility.hide(readAllLayout);
        ViewVisibility.hide(footView);
        ViewVisibility.show(emptyView);

        // Event code 4 with a false flag tells listeners that no messages, and so no unread ones,
        // remain.
        EventBus.getInstance().post(new NoticeEvent(4, null, false));
    }

    @Override
    public void showMessages(List<MessageItem> list) {
        ViewVisibility.show(footView);
        ViewVisibility.show(readAllLayout);

        // The loaded list replaces the adapter's data; the footer and read-all button are shown
        // again in case an earlier empty state hid them.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_message_foot_delete_shadow_layout:
                //清空所有消息
                deleteAllMessages();
                break;
            case R.id.item_message_head_read_all_sl:
                //全部已读
                markAllRead();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be injected before bind, and the layout set before initView looks up
        // views; initView must create the adapter before loadMessages can deliver results to it.
        createPresenter().inject(this);

        presenter.bind(this);
        setContentView(R.layout.activity_message_list);
        this.initView();
        presenter.loadMessages();

        HadesManager.getInstance().trackSignal(this, "push1");
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        switch (view.getId()) {
            case R.id.item_message_foot_delete_shadow_layout:
                deleteIconView.setBackgroundResource(focus ? R.drawable.icon_message_delete_foc : R.drawable.icon_message_delete_nor);
                deleteBgView.setSelected(focus);
                break;
            case R.id.item_message_head_read_all_sl:
                readAllText.setSelected(focus);
                break;
            default:
                break;
        }

        // Both buttons are ShadowLayouts, so focus shows the shadow and runs a 1.1x scale
        // animation, and losing focus calls the same builder with false.
        if (view instanceof ShadowLayout) {
            ((ShadowLayout) view).showShadow(focus);
            ScaleAnimatorBuilder builder = ScalePresets.REPEAT_ONCE_ALT.get();
            builder.setScale(1.1f);
            builder.start(view, focus);
        }
    }

    @Override
    public void onItemDetail(MessageItem messageItem) {
        Message message = messageItem.getModel();
        // The status is set before saving, so the hasUnread check below no longer counts this
        // message.
        message.setStatus(MessageStatus.READED.ordinal());
        presenter.markMessageRead(message);
        ProviderApplication.statisticsTracker.trackMsgClick(this, String.valueOf(message.getId()));
        HadesManager.getInstance().trackSignal(this, "push2");

        //message跳转
        JumpHelper.jump(this, message.getJumpConfig());
        // Posted after the jump starts, with event code 1 and the unread state computed after this
        // message was marked read.
        EventBus.getInstance().post(new NoticeEvent(1, messageItem.getModel(), hasUnread()));

        //遥测上报
        AlpsRecorder alpsRecorder = new AlpsRecorder();
        alpsRecorder.addParam("model", "home_msg");
        alpsRecorder.addParam("funtype", "1");
        alpsRecorder.addParam("function", String.valueOf(message.getId()));
        alpsRecorder.addParam("operate", "0");
        alpsRecorder.recordClick();

    }
}
