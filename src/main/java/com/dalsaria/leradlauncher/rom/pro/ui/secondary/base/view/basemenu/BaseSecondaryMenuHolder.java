/*
 * Shows one text row of a secondary menu. The constructor inflates the row, hides the background
 * and the lump, and sets click, focus and key listeners on the shadow frame. s0 binds a row by
 * fetching the wrapper for its source position from the FilterListAdapter and keeping its
 * BaseSecondaryMenuItem. onFocusChange then restyles the row, writes the selected flag onto that
 * stored item and reports the position to the listener. A row must therefore be bound through s0
 * before it can take focus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.basemenu;

import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsRecorder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuSelectionListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

public class BaseSecondaryMenuHolder extends BaseViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Set as the shadow frame's tag at the end of the constructor.
     */
    private final String categoryTag = "menu_category_tag";
    /**
     * 阴影框
     */
    private ShadowLayout shadowLayout;
    /**
     * 背景
     */
    private XView bgView;
    /**
     * 菜单名称
     */
    public TextView nameView;
    public View lumpView;

    private BaseSecondaryMenuItem menuItem;

    private MenuSelectionListener focusCallback;

    private FilterListAdapter dataSource;

    public BaseSecondaryMenuHolder(ViewGroup parent, FilterListAdapter dataSource, MenuSelectionListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_secondary_rv, parent, false));
        this.dataSource = dataSource;
        this.focusCallback = listener;
        shadowLayout = (ShadowLayout) itemView.findViewById(R.id.view_item_menu_base_secondary_shadow_view);
        // This tag is replaced by categoryTag a few lines below, so the frame ends up tagged with
        // the string and not with the holder.
        shadowLayout.setTag(this);
        bgView = (XView) itemView.findViewById(R.id.view_item_menu_base_secondary_bg);
        nameView = (TextView) itemView.findViewById(R.id.view_item_menu_base_secondary_name);
        lumpView = itemView.findViewById(R.id.view_item_menu_base_secondary_lump);
        shadowLayout.setOnClickListener(this);
        shadowLayout.setOnFocusChangeListener(this);
        shadowLayout.setShadowAlpha(0.8F);
        shadowLayout.setShadowRounded(false);
        shadowLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        shadowLayout.setTag(categoryTag);

        // The background and lump start gone; only focus makes them visible.
        ViewHelper.setGone(bgView);
        ViewHelper.setGone(lumpView);
        // 按右键时上报选中事件
        shadowLayout.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down event of DPAD right is recorded, so each press counts once and no
            // other key sends an event.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                AlpsRecorder alpsRecorder = new AlpsRecorder();
                alpsRecorder.addParam("model", "user_center");
                alpsRecorder.addParam("function", "content");
                // The id turns the source position around by one inside five: 0 gives 4, 1 gives
                // 0, 4 gives 3, and 5 gives 4 again.
                alpsRecorder.addParam("id", String.valueOf((getSeizePosition().getSourcePosition() + 4) % 5));
                alpsRecorder.recordEvent("select");
            }
            // Returning false leaves the key unconsumed, so focus still moves right as usual.
            return false;
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focused text uses the near-white colour and unfocused text uses grey; the lump always
        // gets the near-white colour and is shown only while the row has focus.
        nameView.setTextColor(ResourceUtils.getColor(hasFocus ? R.color.FEFFFFFF : R.color.FF808080));
        lumpView.setVisibility(hasFocus?View.VISIBLE:View.GONE);
        lumpView.setBackgroundColor(ResourceUtils.getColor(R.color.FEFFFFFF ));
        if (hasFocus){
            ViewVisibility.show(bgView);
        }else{
            ViewVisibility.hide(bgView);
        }
        // The scale for this row is 1.1, smaller than the 1.25 used by the add-team item.
        ScaleAnimatorBuilder scaleBuilder = ScalePresets.DEFAULT.get();
        scaleBuilder.setScale(1.1f);
        scaleBuilder.start(shadowLayout, hasFocus);
        setTextBold(nameView, hasFocus);
        // The selected flag lives on the model as 1 or 0, so it follows focus; menuItem must
        // already have been set by s0.
        if (hasFocus) {
            menuItem.setSelected(1);
        } else {
            menuItem.setSelected(0);
        }
        // The listener gets the source position; a null listener skips the report.
        if (focusCallback != null) {
            focusCallback.onSelectionChanged(this, hasFocus, getSeizePosition().getSourcePosition());
        }
    }

    /**
     * Bold is faked through the text paint, and postInvalidate asks for a redraw. Any Throwable is
     * caught, so a styling failure cannot stop the focus handling.
     */
    private void setTextBold(TextView textView, boolean isBold) {
        if (textView == null) {
            return;
        }
        try {
            Paint tp = textView.getPaint();
            if (tp != null) {
                tp.setFakeBoldText(isBold);
            }
            textView.postInvalidate();
        } catch (Throwable throwable) {
        }
    }


    @Override
    public void s0(BaseViewHolder holder, SeizePosition data) {
        // If getItemSafe returns null, the row keeps the menuItem and text from its last binding.
        SecondaryMenuItemWrapper wrapper = dataSource.getItemSafe(data.getSourcePosition());
        if (wrapper == null) {
            return;
        }
        menuItem = wrapper.getModel();
        nameView.setText(menuItem.getItemName());
    }
}
