/*
 * Focusable section tab whose name colour reflects both focus and whether its StageInfoItem is
 * checked. A focused tab gets near-white text, an unfocused checked tab stays blue, and the rest
 * use the theme subtitle colour. The background's selected state tracks focus. bind reapplies the
 * colour for the current focus state, so a reused tab does not keep the colours of its previous
 * data.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageInfoItem;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

/**
 * 分段 条目
 */
public class SectionItemView extends XBaseItemLayout implements XBaseFocusItemLayout.FocusChangeListener {
    private XRelativeLayout bgView;
    private XTextView nameText;
    private StageInfoItem data;

    public SectionItemView(Context context) {
        super(context);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.view_section_item;
    }


    @Override
    public void afterInflate() {
        // A scale of 1 on both axes keeps the tab at its normal size when it gains focus.
        setFocusScale(1, 1);
        setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        bgView = findViewById(R.id.view_section_item_bg_v);
        nameText = findViewById(R.id.view_section_name_tv);
        setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        bgView.setSelected(hasFocus);
        updateTextColor(hasFocus);
    }

    private void updateTextColor(boolean hasFocus){
        // Before bind, data is null and the tab is treated as unchecked. Focus still wins over the
        // checked state.
        if (!hasFocus && data != null && data.isCheck()) {
            nameText.setTextColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        } else {
            if (hasFocus) {
                nameText.setTextColor(ResourceUtils.getColor(R.color.FEFFFFFF));
            } else {
                nameText.setTextColor(ResourceUtils.getColor(ResourceUtils.resolveAttr(getContext(), R.attr.theme_general_subtitle)));
            }
        }
    }


    /**
     * 设置初始化数据
     *
     * @param data data
     */
    public void bind(StageInfoItem data) {
        this.data = data;
        nameText.setText(data.getModel().getName());
        updateTextColor(hasFocus());
    }
}
