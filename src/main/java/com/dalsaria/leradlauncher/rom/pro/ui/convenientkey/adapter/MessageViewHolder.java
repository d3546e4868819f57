/*
 * Shows one message as a ConvenientMessageView and forwards clicks. Both binding in s0 and
 * clicking look up the MessageItem in messageSource by source position and stop when getItemSafe
 * returns null. MessageAdapter assigns the click listener after construction; until then clicks
 * are ignored.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view.ConvenientMessageView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;

public class MessageViewHolder extends BaseViewHolder implements
        View.OnClickListener {

    private ConvenientMessageView messageView;

    private MessageClickListener listener;

    private FocusListAdapter<MessageItem> messageSource;

    public interface MessageClickListener {
        void onMessageClick(MessageItem item);
    }

    public MessageViewHolder(ViewGroup viewGroup, FocusListAdapter<MessageItem> messageSource) {
        super(new ConvenientMessageView(viewGroup.getContext()));
        this.messageSource = messageSource;
        messageView = (ConvenientMessageView) itemView;
        messageView.setOnClickListener(this);
    }

    public void setMessageClickListener(MessageClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        if (listener != null) {
            int position = getSeizePosition().getSourcePosition();
            MessageItem item = messageSource.getItemSafe(position);
            if (item == null) return;
            // The listener receives only the item, not the view that was clicked.
            listener.onMessageClick(item);
        }
    }

    @Override
    public void s0(BaseViewHolder holder, SeizePosition params) {
        MessageItem item = messageSource.getItemSafe(params.getSourcePosition());
        if (item == null) return;
        Message message = item.getModel();
        // The type stays a boxed Integer, so a null inner type does not fail here; it is passed on
        // unchanged.
        Integer type = message.getInnerType();

        String img = message.getImg();
        String description = message.getSubTitle();
        String title = message.getTitle();


        // Arguments go in the order title, subtitle, image, type, with the subtitle used as the
        // description.
        messageView.bind(title, description ,img, type);
    }
}
