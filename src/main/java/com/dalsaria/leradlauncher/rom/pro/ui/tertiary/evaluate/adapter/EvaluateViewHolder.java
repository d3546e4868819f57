/*
 * Binds one evaluate to the item_evaluate_detail layout and handles its focus and click.
 * onBindViewHolder looks the item up in the shared list adapter by source position, then fills in
 * the avatar, date, content and user name. A click looks the item up the same way and passes its
 * content text to the listener. Focus toggles the selected state of the texts and background, and
 * starts or stops the content marquee.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm.EvaluateItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.holder.BaseItemViewHolder;
import com.yangqi.rom.launcher.free.R;

public class EvaluateViewHolder extends BaseItemViewHolder implements XBaseFocusItemLayout.FocusChangeListener, View.OnClickListener {

    /**
     * Item source shared with the content view; source positions from SeizePosition index into it.
     */
    EvaluateListAdapter adapter;

    XView backgroundView;
    XImageView iconView;
    XTextView timeText;
    XTextView contentText;
    XTextView nameText;

    OnContentClickListener clickListener;

    public EvaluateViewHolder(View parent, EvaluateListAdapter adapter, OnContentClickListener clickListener) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_detail,
                (ViewGroup) parent, false));
        this.adapter = adapter;
        this.clickListener = clickListener;
        bindViews();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition holderInfo) {
        // A null item or model leaves whatever this holder showed before in place, because nothing
        // is cleared.
        EvaluateItem item = adapter.getItemAt(holderInfo.getSourcePosition());
        if (null != item && null != item.getModel()) {
            // The default avatar drawable is the placeholder while the user image loads.
            ImageLoader.loadWithPlaceholderRes(item.getModel().getUserImg(), iconView, R.drawable.icon_default_load_woman);
            timeText.setText(item.getModel().getEvaluateDate());
            contentText.setText(item.getModel().getEvaluateContent());
            nameText.setText(item.getModel().getUsername());
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder, SeizePosition holderInfo) {

    }

    void bindViews() {
        backgroundView = (XView) itemView.findViewById(R.id.item_evaluate_detail_bg_v);
        iconView = (XImageView) itemView.findViewById(R.id.item_evaluate_detail_icon_iv);
        timeText = (XTextView) itemView.findViewById(R.id.item_evaluate_detail_time_tv);
        contentText = (XTextView) itemView.findViewById(R.id.item_evaluate_detail_content_tv);
        nameText = (XTextView) itemView.findViewById(R.id.item_evaluate_detail_name_tv);
        // The background starts hidden and focus only toggles its selected state; the following
        // cast needs the inflated root to be an XBaseItemLayout, or it throws ClassCastException.
        ViewHelper.setGone(backgroundView);
        ((XBaseItemLayout) itemView).setOnFocusChangeListener(this);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener passed in, clicks are ignored.
        if (null == clickListener) return;
        EvaluateItem item = adapter.getItemAt(getSeizePosition().getSourcePosition());
        if (null != item && null != item.getModel()) {
            clickListener.onContentClick(item.getModel().getEvaluateContent());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        contentText.setSelected(hasFocus);
        nameText.setSelected(hasFocus);
        timeText.setSelected(hasFocus);
        backgroundView.setSelected(hasFocus);
        if (hasFocus) {
            // The marquee runs only while the row is focused, so long content scrolls just for the
            // focused row.
            contentText.startMarquee();
        } else {
            contentText.stopMarquee();
        }
    }

    public interface OnContentClickListener {
        void onContentClick(String content);
    }
}
