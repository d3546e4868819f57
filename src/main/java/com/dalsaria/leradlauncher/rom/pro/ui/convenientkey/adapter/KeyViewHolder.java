/*
 * Shows one shortcut key as a MajorFunctionView and forwards clicks together with the item under
 * it. Binding and clicking both look up the item in keySource by the holder's source position
 * through getItemSafe, and stop when it returns null. The listener is set after construction, as
 * KeyAdapter does; clicks before that are ignored.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ConvenientKeyMajorFunctionBean;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.model.MajorFunctionItem;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view.MajorFunctionView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class KeyViewHolder extends b implements View.OnClickListener {

    public interface KeyClickListener {
        void onKeyClick(MajorFunctionItem item, View view);
    }

    private MajorFunctionView keyView;

    private BaseGridAdapter<MajorFunctionItem> keySource;

    private KeyClickListener listener;


    public KeyViewHolder(ViewGroup viewGroup, BaseGridAdapter<MajorFunctionItem> keySource) {
        // Each holder creates its own MajorFunctionView, and the click handler is attached to that
        // view.
        super(new MajorFunctionView(viewGroup.getContext()));
        this.keySource = keySource;
        keyView = (MajorFunctionView) itemView;
        keyView.setOnClickListener(this);
    }

    public void setOnKeyClickListener(KeyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition params) {
        // The icon comes from the model's resource, which loadMajorFunctions may have switched to
        // the with-USB file manager icon.
        MajorFunctionItem item = keySource.getItemSafe(params.getSourcePosition());
        if (item == null) return;
        keyView.setContent(
                item.getModel().getResource(),
                item.getModel().getName()
        );
    }

    /**
     * No deferred binding is needed; the icon and label are set in onBindViewHolder.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition params) {

    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The position is read at click time, so the item passed on is the one currently at
            // that position.
            int position = getSeizePosition().getSourcePosition();
            MajorFunctionItem item = keySource.getItemSafe(position);
            if (item == null) return;
            listener.onKeyClick(item, v);
        }
    }
}
