// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a seize adapter. It knows the position it was last bound at.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private SeizePosition position;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    void setSeizePosition(SeizePosition position) {
        this.position = position;
    }

    /** The position this row was last bound at, or null before its first bind. */
    public SeizePosition getSeizePosition() {
        return position;
    }

    /** The row's position in its seize, or -1 before its first bind. */
    public int K() {
        return position == null ? -1 : position.getSeizePosition();
    }

    /** Binds the row; called by its seize on every bind. */
    public void s0(BaseViewHolder holder, SeizePosition position) {
        a(holder, position);
    }

    public void a(BaseViewHolder holder, SeizePosition position) {
    }
}
