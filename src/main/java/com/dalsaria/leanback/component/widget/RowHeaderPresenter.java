package com.dalsaria.leanback.component.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Presents the header of a row: the name of its header info.
 */
public class RowHeaderPresenter extends Presenter {

    /** The holder of a row header. */
    public static class HeaderViewHolder extends Presenter.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        RowHeaderInfo info = item instanceof Row ? ((Row) item).getHeaderInfo() : null;
        ((TextView) viewHolder.view).setText(info == null ? null : info.getName());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ((TextView) viewHolder.view).setText(null);
    }

    /** How far the header reaches below its text's baseline. */
    public int getSpaceUnderBaseline(HeaderViewHolder holder) {
        int space = holder.view.getPaddingBottom();
        if (holder.view instanceof TextView) {
            space += (int) ((TextView) holder.view).getPaint().descent();
        }
        return space;
    }
}
