/*
 * Inflates a title layout into this relative layout and exposes one setter for its text. The item
 * itself is not focusable, and clipping is turned off so children may draw beyond its bounds.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.view.LayoutInflater;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.yangqi.rom.launcher.free.R;

public class BaseTitleItemView extends CRelativeLayout {
    private GTextView titleTv;

    public BaseTitleItemView(Context context) {
        super(context);
        this.init();
    }

    private void init() {
        this.setClipToPadding(false);
        this.setClipChildren(false);
        LayoutInflater.from(this.getContext()).inflate(R.layout.item_view_base_title_item, this);
        this.titleTv = (GTextView)this.findViewById(R.id.base_title_item_title_tv);
        this.titleTv.setTypeface(AppFonts.droidSansFallback.get());
        this.setFocusable(false);
    }

    /**
     * A null title is ignored, so the text from an earlier call stays in place.
     */
    public void setTitle(String title) {
        if (title != null) {
            this.titleTv.setText(title);
        }

    }
}
