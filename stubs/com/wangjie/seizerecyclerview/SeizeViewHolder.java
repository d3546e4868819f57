// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview;

import android.view.View;

public class SeizeViewHolder extends BaseViewHolder {
    public SeizeViewHolder(View itemView) {
        super(itemView);
    }
}
