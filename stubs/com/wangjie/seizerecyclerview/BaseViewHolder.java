// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview;

import android.view.View;

public class BaseViewHolder extends c {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
