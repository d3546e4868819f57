/*
 * Shows one text entry of a secondary menu and restyles it as remote focus moves. The constructor
 * inflates the row and attaches click, focus and key listeners to the shadow layout. a() fetches
 * the entry's VM from the shared ChildMenuAdapter and shows its name; it must bind an item before
 * focus arrives, because onFocusChange writes the selected flag into that item. Each focus change
 * restyles the row, then reports the holder, the focus state and c().e() to the
 * ChildFocusListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.category;

import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leard.leradlauncher.provider.alps.EventBuilder;
import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.helper.view.focus.FocusEffectHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.ChildFocusListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.child.ChildMenuAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.c;

public class CategoryHolder extends c implements View.OnClickListener, View.OnFocusChangeListener {
    private final String tag = "menu_category_tag";
    private BaseSecondaryMenuItem item;
    private ChildMenuAdapter adapter;
    private ChildFocusListener listener;

    private ShadowLayout shadowLayout;
    private XView bgView;
    public TextView nameView;
    public View lumpView;

    public CategoryHolder(ViewGroup parent, ChildMenuAdapter adapter, ChildFocusListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_secondary_rv, parent, false));
        this.adapter = adapter;
        this.listener = listener;

        shadowLayout = itemView.findViewById(R.id.view_item_menu_base_secondary_shadow_view);
        // The holder goes into the view's plain tag, and the keyed setTag below uses a separate
        // slot, so both values survive.
        shadowLayout.setTag(this);
        bgView = itemView.findViewById(R.id.view_item_menu_base_secondary_bg);
        nameView = itemView.findViewById(R.id.view_item_menu_base_secondary_name);
        lumpView = itemView.findViewById(R.id.view_item_menu_base_secondary_lump);

        shadowLayout.setOnClickListener(this);
        shadowLayout.setOnFocusChangeListener(this);
        shadowLayout.setShadowAlpha(0.8f);
        shadowLayout.setShadowRounded(false);
        shadowLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        shadowLayout.setTag(R.id.view_item_menu_base_secondary_shadow_view, tag);
        FocusEffectHelper.apply(bgView);
        FocusEffectHelper.apply(lumpView);

        shadowLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Pressing right on a category reports a "select" statistics event.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        // Worked values: c().e() of 0 gives (0+4)%5 = 4, 1 gives 0, 6 gives 0; for
                        // non-negative values the id sent is always 0 to 4.
                        int index = (c().e() + 4) % 5;
                        new EventBuilder().put("model", "user_center")
                                .put("function", "content")
                                .put("id", String.valueOf(index))
                                .submit("select");
                    }
                }
                // Returning false leaves the key unconsumed, so normal D-pad handling still runs
                // after the event is sent.
                return false;
            }
        });
    }

    @Override
    public void a(c viewHolder, SeizePosition seizePosition) {
        // seizePosition.e() indexes the shared adapter; on a null VM the method returns early, so
        // text and item from any earlier binding stay.
        VM vm = adapter.getItemAt(seizePosition.e());
        if (vm == null) {
            return;
        }

        // Every entry bound here must be a BaseSecondaryMenuItemVM; any other VM type throws
        // ClassCastException.
        BaseSecondaryMenuItemVM itemVM = (BaseSecondaryMenuItemVM) vm;
        item = (BaseSecondaryMenuItem) itemVM.getModel();
        nameView.setText(item.getItemName());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Text swaps between two colors and the marker shows only while focused; the marker color
        // is reset on every change.
        nameView.setTextColor(ResourceUtils.getColor(hasFocus ? R.color.FEFFFFFF : R.color.FF808080));
        lumpView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        lumpView.setBackgroundColor(ResourceUtils.getColor(R.color.FEFFFFFF));
        if (hasFocus) {
            ViewVisibility.show(bgView);
        } else {
            ViewVisibility.hide(bgView);
        }
        new ScaleAnimatorBuilder().setScale(1.1f).start(shadowLayout, hasFocus);

        setTextBold(nameView, hasFocus);

        if (hasFocus) {
            // The selected flag, 1 while focused and 0 otherwise, is written into the shared model
            // item rather than kept on the view.
            item.setSelected(1);
        } else {
            item.setSelected(0);
        }
        if (listener != null) {
            // A null listener is allowed and just skips the callback.
            listener.onChildFocusChanged(this, hasFocus, c().e());
        }
    }

    /**
     * Toggles fake bold on the TextView's paint and posts an invalidate so it is redrawn; null
     * views or paints are skipped and any Throwable is dropped, so styling cannot break focus
     * handling.
     */
    private void setTextBold(TextView textView, boolean isBold) {
        if (textView != null) {
            try {
                Paint textPaint = textView.getPaint();
                if (textPaint != null) {
                    textPaint.setFakeBoldText(isBold);
                }
                textView.postInvalidate();
            } catch (Throwable e) {

            }
        }
    }
}
