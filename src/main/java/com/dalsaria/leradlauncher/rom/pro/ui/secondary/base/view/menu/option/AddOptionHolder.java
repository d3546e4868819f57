/*
 * Shows the add entry of the menu as an icon over a background view and reacts to focus. Focus
 * arrives through the Palaemon FocusListener registered on the icon, not Android's focus listener.
 * On each change the shadow, scale, icon and background drawables switch between focused and
 * normal forms, and the ChildFocusListener is told the position. Binding via a() sets nothing, so
 * the views keep their constructor state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.option;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.ChildFocusListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.child.ChildMenuAdapter;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.palaemon.listener.FocusListener;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.c;

public class AddOptionHolder extends c implements FocusListener, View.OnClickListener {
    private ChildMenuAdapter adapter;
    private ChildFocusListener listener;

    private ShadowLayout shadowLayout;
    private XImageView bgView;
    private XImageView teamIcon;

    public AddOptionHolder(ViewGroup parent, ChildMenuAdapter adapter, ChildFocusListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_option_add, parent, false));
        this.adapter = adapter;
        this.listener = listener;

        shadowLayout = itemView.findViewById(R.id.item_menu_option_add_shadow_layout);
        bgView = itemView.findViewById(R.id.item_menu_option_add_bg_view);
        teamIcon = itemView.findViewById(R.id.item_menu_option_add_team_iv);
        // Click and focus are attached to the icon, not the shadow layout.
        teamIcon.setOnPalaemonFocusListener(this);
        teamIcon.setOnClickListener(this);

        // Rounded shadow at 0.5 alpha, toggled on and off by showShadow on focus changes.
        shadowLayout.setShadowRounded(true);
        shadowLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        shadowLayout.setShadowAlpha(0.5f);
    }

    @Override
    public void a(c viewHolder, SeizePosition seizePosition) {

    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        shadowLayout.showShadow(hasFocus);
        new ScaleAnimatorBuilder().setScale(1.25f).start(shadowLayout, hasFocus);
        teamIcon.setBackgroundResource(hasFocus ? R.drawable.icon_menu_addteam_foc : R.drawable.icon_menu_addteam_nor);
        bgView.setBackground(ResourceUtils.getDrawable(hasFocus ?
                R.drawable.circle_fade_bg_2fa0e3 : R.drawable.circle_stroke_bg_4d4d4d));
        // c() is handed to Conditions.consumeIfNonNull, and the lambda reports position.e() as the
        // index; a null listener skips the callback.
        com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(c(), position -> {
            if (listener != null) {
                listener.onChildFocusChanged(this, hasFocus, position.e());
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
