// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.i;

import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.Seize;

import java.util.List;

public final class a {
    private a() {
    }

    /** An adapter for one seize that binds each {@link b} row at once, images included. */
    public static com.wangjie.seizerecyclerview.SeizeAdapter E(Seize seize) {
        com.wangjie.seizerecyclerview.SeizeAdapter adapter = new com.wangjie.seizerecyclerview.SeizeAdapter() {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
                super.onBindViewHolder(holder, position, payloads);
                if (holder instanceof b && ((b) holder).getSeizePosition() != null) {
                    b row = (b) holder;
                    row.onBindViewHolder(row, row.getSeizePosition());
                    row.v0();
                }
            }

            @Override
            public void onViewRecycled(BaseViewHolder holder) {
                super.onViewRecycled(holder);
                if (holder instanceof b) {
                    ((b) holder).onViewRecycled();
                }
            }
        };
        adapter.n(seize);
        return adapter;
    }
}
