/*
 * Shows one option row: binding sets its name and unfocused icon, focus swaps between white text
 * with the focused icon and grey text with the unfocused icon, and a click reports the row's
 * source position to the select listener. Items come from the shared adapter, using the
 * SeizePosition the holder is currently bound to.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base.option.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.OptionListDialog;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.OptionListDialog.OptionItem;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.h.c;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

public class OptionViewHolder extends b implements View.OnClickListener, View.OnFocusChangeListener {

    private final CImageView iconView;
    private final CTextView textView;

    private final c<OptionItem> items;

    private final OptionListDialog.OptionSelectListener selectListener;


    public OptionViewHolder(ViewGroup parent, c<OptionItem> items,
                            OptionListDialog.OptionSelectListener selectListener) {
        // Inflated without attaching, so the parent supplies layout params and the RecyclerView
        // adds the view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.c_item_auto_location_option, parent, false));
        ((CFrameLayout) itemView).setFocusEnabled(true);
        iconView = itemView.findViewById(R.id.item_auto_location_option_iv);
        textView = itemView.findViewById(R.id.item_auto_location_option_tv);
        itemView.setOnClickListener(this);
        itemView.setOnFocusChangeListener(this);
        this.items = items;
        this.selectListener = selectListener;
    }


    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition itemModel) {
        // Looks the item up by source position, not adapter position; on null the row keeps
        // whatever it showed before.
        OptionItem optionItem = items.H(itemModel.getSourcePosition());
        if (optionItem == null) {
            return;
        }
        textView.setText(optionItem.getName());
        // Binding always starts unfocused; onFocusChange switches to the focused icon.
        iconView.setImageResource(optionItem.getIconUnfocused());
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition itemModel) {
    }

    @Override
    public void onClick(View v) {
        // With no listener, clicks are ignored; an unbound holder with no position also reports
        // nothing.
        if (selectListener != null) {
            SeizePosition itemModel = getSeizePosition();
            if (itemModel == null) {
                return;
            }
            selectListener.onOptionSelected(itemModel.getSourcePosition());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        SeizePosition itemModel = getSeizePosition();
        if (itemModel == null) {
            return;
        }
        // Focus gives white text with the focused icon, and losing it restores grey text with the
        // unfocused icon used at bind time.
        if (hasFocus) {
            textView.setTextColor(ResourceUtils.getColor(v.getContext(), R.color.FFFFFFFF));
            iconView.setImageResource(items.H(itemModel.getSourcePosition()).getIconFocused());
        } else {
            textView.setTextColor(ResourceUtils.getColor(v.getContext(), R.color.FF4D4D4D));
            iconView.setImageResource(items.H(itemModel.getSourcePosition()).getIconUnfocused());
        }
    }
}
