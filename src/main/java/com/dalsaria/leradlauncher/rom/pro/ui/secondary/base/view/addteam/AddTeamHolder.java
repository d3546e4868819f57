/*
 * Shows one "add team" entry in a menu list. The constructor inflates the item, finds the shadow
 * frame, the background and the icon, and listens for focus and clicks on the icon. Each focus
 * change drives all of the item's look: the shadow, a scale animation and the focused or normal
 * drawables. It then reports the item's source position to the selection listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.addteam;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuSelectionListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterListAdapter;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

/**
 * 选择球队的view
 */
public class AddTeamHolder extends BaseViewHolder implements FocusListener, View.OnClickListener {
    private ShadowLayout shadowLayout;
    private XImageView bgView;
    private XImageView teamIcon;

    /**
     * Told about focus changes together with the item's source position; it may be null, and that
     * case is checked before each call.
     */
    private MenuSelectionListener focusCallback;

    public AddTeamHolder(ViewGroup parent, FilterListAdapter dataSource, MenuSelectionListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_option_add, parent, false));
        this.focusCallback = listener;
        shadowLayout = (ShadowLayout) itemView.findViewById(R.id.item_menu_option_add_shadow_layout);
        bgView = (XImageView) itemView.findViewById(R.id.item_menu_option_add_bg_view);
        teamIcon = (XImageView) itemView.findViewById(R.id.item_menu_option_add_team_iv);

        teamIcon.setOnPalaemonFocusListener(this);
        teamIcon.setOnClickListener(this);


        // The shadow is styled once here (rounded, blue, half alpha); the focus handler only turns
        // it on and off.
        shadowLayout.setShadowRounded(true);
        shadowLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        shadowLayout.setShadowAlpha(0.5F);

    }

    @Override
    public void s0(BaseViewHolder holder, SeizePosition data) {
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        shadowLayout.showShadow(hasFocus);
        // A fresh builder comes from the DEFAULT preset on every change; hasFocus decides whether
        // the frame grows to 1.25 or goes back.
        ScaleAnimatorBuilder scaleBuilder = ScalePresets.DEFAULT.get();
        scaleBuilder.setScale(1.25f);
        scaleBuilder.start(shadowLayout, hasFocus);
        // The icon and the circular background both switch between a focused and a normal
        // drawable, so the item looks the same each time it regains a given state.
        teamIcon.setBackgroundResource(hasFocus ? R.drawable.icon_menu_addteam_foc : R.drawable.icon_menu_addteam_nor);
        bgView.setBackground(ResourceUtils.getDrawable(hasFocus ? R.drawable.circle_fade_bg_2fa0e3 : R.drawable.circle_stroke_bg_4d4d4d));
        // The callback fires only when getSeizePosition() is non-null and a listener was supplied.
        Conditions.consumeIfNonNull(getSeizePosition(), n -> {
            // The position passed is the source position from SeizePosition, not the adapter
            // position.
            if (focusCallback != null) {
                focusCallback.onSelectionChanged(this, hasFocus, n.getSourcePosition());
            }
        });

    }

}
