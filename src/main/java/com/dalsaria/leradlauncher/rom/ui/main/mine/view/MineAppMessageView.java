/*
 * Banner with a title line and two clickable text actions, each inside its own ShadowLayout.
 * Clicks are reported to an OnMessageActionListener by view id, so the receiver tells the two
 * actions apart by their layout ids. Focus on either action toggles the shadow of its enclosing
 * ShadowLayout. showUpdateCount rewrites the title with the size of the list it is given.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class MineAppMessageView extends XRelativeLayout implements View.OnClickListener, View.OnFocusChangeListener {

    public interface OnMessageActionListener {
        void onActionClick(int id);
    }

    private OnMessageActionListener listener;

    private XTextView titleText;

    public MineAppMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_mine_app_message, this);

        ShadowLayout updateShadow = findViewById(R.id.view_mine_app_update_shadow_view);
        ShadowLayout ignoreShadow = findViewById(R.id.view_mine_app_ignore_shadow_view);
        titleText = findViewById(R.id.view_mine_app_update_title_tv);
        XTextView ignoreText = findViewById(R.id.view_mine_app_ignore_tv);
        XTextView updateText = findViewById(R.id.view_mine_app_ignore_update_tv);

        // Both actions share this view's onClick, which forwards only the clicked view's id.
        ignoreText.setOnClickListener(this);
        updateText.setOnClickListener(this);

        // Both shadows get the same colour and 0.5 alpha; whether one is drawn is switched per
        // focus change through showShadow.
        updateShadow.setShadowEnabled(true);
        ignoreShadow.setShadowEnabled(true);
        ignoreShadow.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        updateShadow.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        updateShadow.setShadowAlpha(0.5f);
        ignoreShadow.setShadowAlpha(0.5f);

        ItemElevation.applyDefaultElevation(this);
        ItemElevation.applyDefaultElevation(ignoreText);
        ItemElevation.applyDefaultElevation(updateText);

        ignoreText.setOnFocusChangeListener(this);
        updateText.setOnFocusChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks before setListener, or with a null listener, are dropped.
        if (listener != null) {
            listener.onActionClick(v.getId());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only an XTextView whose direct parent is a ShadowLayout is handled, which matches how
        // the ignore and update texts are wrapped in initViews.
        if (v instanceof XTextView && v.getParent() instanceof ShadowLayout) {
            ((ShadowLayout) v.getParent()).showShadow(hasFocus);
        }
    }

    public void setListener(OnMessageActionListener listener) {
        this.listener = listener;
    }

    /**
     * The number shown is the size of the whole list passed in, so the caller decides which items
     * it counts.
     */
    public void showUpdateCount(List<MineAppItemComb> combs) {
        titleText.setText(new StringBuilder()
                .append("您有")
                .append(combs.size())
                .append("个应用可以更新"));
    }
}
