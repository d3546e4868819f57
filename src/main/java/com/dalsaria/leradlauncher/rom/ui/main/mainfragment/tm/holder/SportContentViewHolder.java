/*
 * Draws one content cell: a poster image and an optional caption inside a shadow layout that
 * animates on focus. The constructor fixes the cell size, and onBind only toggles the caption.
 * onAttach loads the poster and installs click and key handlers for the attached item. A click
 * follows the item's jump config, and a MENU key press opens the options dialog with the cell's
 * item type and the item's VId.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.holder;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeItemTM;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.AutoChangWidthLayout;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationPresets;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.OptionsDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.tm.wrapper.HomeItemWrapper;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.yangqi.rom.launcher.free.R;

public class SportContentViewHolder extends BaseViewHolder2<HomeItemWrapper> implements View.OnFocusChangeListener {

    private final ShadowLayout shadowLayout;
    private final DBImageView posterImage;
    private final DBTextView titleText;

    public SportContentViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_sport_content, viewGroup, false));
        posterImage = itemView.findViewById(R.id.main_sport_content_poster_iv);
        titleText = itemView.findViewById(R.id.main_sport_content_title_tv);
        shadowLayout = itemView.findViewById(R.id.main_sport_content_fl);
        // Focus is tracked on the inner shadow layout, which also carries the click and key
        // listeners set in onAttach.
        shadowLayout.setOnFocusChangeListener(this);
        shadowLayout.setShadowEnabled(true);
        ViewHelper.setGone(posterImage);
        ((AutoChangWidthLayout)itemView).setMinWidth(ScreenAdapter.getInstance().scaleX(445));
        ((AutoChangWidthLayout)itemView).setFullWidth(ScreenAdapter.getInstance().scaleX(600));

        AnimationPresets.FocusHelper.get().applyTo(shadowLayout);
        // Inflating against the parent without attaching gives itemView layout params to edit.
        // Width and height are both scaled with scaleX, and the width matches the minimum set
        // above.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = ScreenAdapter.getInstance().scaleX(445);
        layoutParams.height = ScreenAdapter.getInstance().scaleX(250);
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void onBind(HomeItemWrapper wrapper) {
        // A null caption hides the text view, but an empty string still shows it; visibility
        // changes only when it differs from the current state.
        String imgDes = wrapper.getModel().getImgDes();
        if (imgDes != null) {
            titleText.setText(imgDes);
            if (titleText.getVisibility() != View.VISIBLE) {
                titleText.setVisibility(View.VISIBLE);
            }
        } else {
            if (titleText.getVisibility() == View.VISIBLE) {
                titleText.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onAttach(HomeItemWrapper wrapper) {
        HomeItemTM item = wrapper.getModel();

        // Loading is skipped when StringUtil.isEmpty reports the URL empty.
        if (!StringUtil.isEmpty(item.getImgUrl())) {
            ImageLoader.loadImage(item.getImgUrl(), posterImage);
        }

        // The listeners are replaced on each attach, so they capture the item attached now rather
        // than one from an earlier binding.
        shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpHelper.jump(v.getContext(), item.getJumpConfig());
            }
        });

        shadowLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the MENU key-down is consumed. The key-up and every other key return false,
                // so normal handling such as focus movement continues.
                if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The wrapper's item type is the cType that TmRowPresenter sets on every cell.
                    OptionsDialog.newInstance(v.getContext(), wrapper.getItemType(), null, item.getVId())
                            .onContentAttached(v);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs the shared focus animation that the constructor applied to this layout.
        AnimationPresets.FocusHelper.get().animateFocus(shadowLayout, hasFocus);
    }

    @Override
    public void onRelease() {
    }
}
