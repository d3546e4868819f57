/*
 * Sub-adapter delegate for the evaluate rows. createViewHolder makes an EvaluateViewHolder that
 * reads items from the shared EvaluateListAdapter and reports clicks back here. onContentClick
 * opens a CommentDialog showing the clicked evaluate's text.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.popup.CommentDialog;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class EvaluateAdapter extends ViewHolderDelegate implements EvaluateViewHolder.OnContentClickListener {

    /**
     * This is the list adapter the holders read their items from; it is passed straight to each
     * new holder.
     */
    EvaluateListAdapter clickListener;

    public EvaluateAdapter(Context context, EvaluateListAdapter clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new EvaluateViewHolder(parent, clickListener, this);
    }

    @Override
    public void onContentClick(String content) {
        CommentDialog.showDialog(context).setComment(content);
    }
}
