/*
 * A focusable header cell for one rank category whose look follows both focus and selection. bind
 * stores the RankItem and sets the title, and each focus change then switches the shadow, text
 * colour and background. The text colour order is the same everywhere: focused first, then
 * selected, then the default grey. bind must run before the view can gain focus, because
 * onFocusChange reads the bound item.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.head;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.RankItem;
import com.dalsaria.leradlauncher.rom.ui.util.SelectedViewCache;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.yangqi.rom.launcher.free.R;

public class RankHeadView extends XRelativeLayout implements View.OnFocusChangeListener {


    public XView divider;

    public XTextView title;
    private XView background;
    private ShadowLayout shadowLayout;

    private RankItem item;

    public RankHeadView(Context context) {
        super(context);
        initView();
    }

    public void hideDivider() {
        ViewVisibility.hide(divider);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        // The shadow shows only while focused, and the focused background is a drawable, replaced
        // by transparent when focus is lost.
        shadowLayout.showShadow(hasFocus);

        title.setTextColor(hasFocus ? ResourceUtils.getColor(R.color.FEFFFFFF) : item.isSelected() ? ResourceUtils.getColor(R.color.FF2FA0E3) : ResourceUtils.getColor(R.color.FF808080));
        if (hasFocus) {
            background.setBackground(ResourceUtils.getDrawable(R.drawable.rect_fade_bg_2fa0e3));
        } else {
            background.setBackgroundColor(ResourceUtils.getColor(R.color._00000000));
        }

        // Lets the shared selected-view cache update the row this cell sits in, passing the parent
        // and the divider.
        SelectedViewCache.getInstance().refreshItemViews(hasFocus, getParent(), divider);

    }

    public void initView() {

        inflate(getContext(), R.layout.item_app_rank_head, this);

        shadowLayout = findViewById(R.id.item_app_rank_head_shadow_layout);


        shadowLayout.setShadowEnabled(true);
        shadowLayout.setShadowAlpha(0.8F);
        shadowLayout.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));

        title = findViewById(R.id.app_rank_head_item_tv);
        divider = findViewById(R.id.item_app_rank_head_div_line_view);
        background = findViewById(R.id.app_rank_head_item_bg_view);
        // The background view starts gone.
        ViewHelper.setGone(background);

        // The view is its own focus listener, so the focus styling above runs for every focus
        // change.
        setOnFocusChangeListener(this);
        setFocusable(true);

    }

    public void bind(RankItem itemVM) {
        this.item = itemVM;
        title.setText(itemVM.getModel().getName());

        updateTextColor(itemVM.isSelected());
    }

    public void updateTextColor(boolean selected) {
        // Follows the same order as onFocusChange, so a focused cell keeps the focus colour even
        // when bound as selected.
        int textColor = isFocused() ? R.color.FEFFFFFF : selected ? R.color.FF2FA0E3 : R.color.FF808080;
        title.setTextColor(ResourceUtils.getColor(textColor));
    }
}
