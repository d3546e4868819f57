package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

/**
 * Row for one message, with a detail button and a close button. This holder listens for focus and
 * clicks on both buttons and tells them apart by view id.
 */
public class MessageViewHolder extends BaseViewHolder implements View.OnFocusChangeListener, View.OnClickListener {
    private FocusListAdapter<MessageItem> itemProvider;

    private XImageView picImage;
    private XTextView detailText;
    private XImageView iconImage;
    private XTextView titleText;
    private XTextView contentText;

    private ShadowLayout detailLayout;
    private XView unreadView;
    private ShadowLayout closeLayout;
    private XTextView closeText;

    private OnMessageActionListener actionListener;

    /**
     * Every holder shares one item provider. Positions are resolved through it, so a null item
     * leaves the row untouched.
     */
    public MessageViewHolder(ViewGroup viewGroup, FocusListAdapter<MessageItem> itemProvider) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message, viewGroup, false));
        this.itemProvider = itemProvider;

        picImage = itemView.findViewById(R.id.item_message_pic_iv);
        iconImage = itemView.findViewById(R.id.item_message_icon_iv);
        titleText = itemView.findViewById(R.id.item_message_title_tv);
        contentText = itemView.findViewById(R.id.item_message_content_tv);

        detailText = itemView.findViewById(R.id.item_message_info_detail_tv);
        detailLayout = itemView.findViewById(R.id.item_message_info_detail_sl);
        unreadView = itemView.findViewById(R.id.item_message_info_un_read_view);
        closeLayout = itemView.findViewById(R.id.item_message_info_close_sl);
        closeText = itemView.findViewById(R.id.item_message_info_close_tv);

        // Both buttons use the same shadow colour. The shadow only shows while a button has focus.
        detailLayout.setShadowEnabled(true);
        detailLayout.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        closeLayout.setShadowEnabled(true);
        closeLayout.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));

        ViewHelper.setGone(picImage);
        ViewHelper.setGone(itemView);
        ViewHelper.setGone(detailText);
        ViewHelper.setGone(closeText);
        // Both branches in onClick and onFocusChange test these layout ids, so the ids must match
        // the layout.
        detailLayout.setOnFocusChangeListener(this);
        detailLayout.setOnClickListener(this);
        closeLayout.setOnFocusChangeListener(this);
        closeLayout.setOnClickListener(this);
    }

    /**
     * UNREAD and READED only toggle the unread dot. DELETE hides the whole row. Any other status
     * leaves the current visibility as it is.
     */
    private void applyStatus(int status) {
        MessageStatus messageStatus = MessageStatus.convert(status);
        switch (messageStatus) {
            case UNREAD:
                ViewVisibility.show(unreadView);
                break;
            case READED:
                ViewVisibility.hide(unreadView);
                break;
            case DELETE:
                ViewVisibility.hide(itemView);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The id is read before the lambda so the lambda can tell which button was pressed.
        int id = view.getId();

        if (actionListener != null) {
            com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(getSeizePosition(), holder -> {
                // If the provider has no item at this position, the click does nothing.
                MessageItem messageItem = itemProvider.getItemSafe(holder.getSourcePosition());
                if (messageItem == null) {
                    return;
                }

                if (id == R.id.item_message_info_detail_sl) {
                    // The model is set to READED and the dot is hidden before the listener runs,
                    // so the listener sees the read state.
                    messageItem.getModel().setStatus(MessageStatus.READED.ordinal());
                    applyStatus(MessageStatus.READED.ordinal());
                    actionListener.onItemDetail(messageItem);
                } else if (id == R.id.item_message_info_close_sl) {
                    // Close only marks the model DELETE. Removing the row is left to the listener,
                    // which gets the position.
                    messageItem.getModel().setStatus(MessageStatus.DELETE.ordinal());
                    actionListener.onItemDelete(messageItem, holder.getSourcePosition());
                }
            });
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The inner text's selected state follows focus on its own button.
        if (view.getId() == R.id.item_message_info_close_sl) {
            closeText.setSelected(hasFocus);
        } else if (view.getId() == R.id.item_message_info_detail_sl) {
            detailText.setSelected(hasFocus);
        }

        if ((view instanceof ShadowLayout)) {
            ((ShadowLayout) view).showShadow(hasFocus);
            // A focused button grows to 1.1x and shows its shadow. Losing focus reverses both.
            ScaleAnimatorBuilder builder = ScalePresets.REPEAT_ONCE_ALT.get();
            builder.setScale(1.1f);
            builder.start(view, hasFocus);
        }
    }

    @Override
    public void s0(BaseViewHolder viewHolder, SeizePosition multiTypeAdapter) {
        // Binds the item at this position. A null item returns early and keeps the previous item's
        // content.
        MessageItem fileSystemItem = itemProvider.getItemSafe(multiTypeAdapter.getSourcePosition());
        if (fileSystemItem == null) {
            return;
        }

        Message message = fileSystemItem.getModel();

        applyStatus(message.getStatus());

        int innertype = message.getInnerType();
        // Types 0 and 3 show the icon, title and subtitle, each with its own button label. Type 1
        // shows only the picture. Other types change nothing, so a reused holder keeps the last
        // item's views.
        switch (innertype) {
            case 0:
                ImageLoader.loadImage(message.getImg(), iconImage);
                titleText.setText(message.getTitle());
                contentText.setText(message.getSubTitle());
                detailText.setText("详细信息");

                ViewVisibility.hide(picImage);
                ViewVisibility.show(iconImage);
                ViewVisibility.show(titleText);
                ViewVisibility.show(contentText);
                break;
            case 1:
                ImageLoader.loadImage(message.getImg(), picImage);
                detailText.setText("详细信息");

                ViewVisibility.show(picImage);
                ViewVisibility.hide(iconImage);
                ViewVisibility.hide(titleText);
                ViewVisibility.hide(contentText);
                break;
            case 3:
                ImageLoader.loadImage(message.getImg(), iconImage);
                titleText.setText(message.getTitle());
                contentText.setText(message.getSubTitle());
                detailText.setText("立即升级");

                ViewVisibility.hide(picImage);
                ViewVisibility.show(iconImage);
                ViewVisibility.show(titleText);
                ViewVisibility.show(contentText);
                break;
            default:
                break;
        }
    }

    public void setActionListener(OnMessageActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface OnMessageActionListener {
        void onItemDetail(MessageItem messageItem);

        void onItemDelete(MessageItem messageItem, int position);
    }
}
