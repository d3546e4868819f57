/*
 * Renders one TmbItem as a focusable poster card. onBind wires a click to JumpHelper with the
 * item's jump configuration. It also wires the menu key to an OptionsDialog built from the item's
 * type and video id. Image loading waits for onAttach, so a bound card shows no poster until it is
 * attached.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.feed.card;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeItemTMB;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationPresets;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.OptionsDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbmodel.TmbItem;
import com.dalsaria.palaemon.view.DBImageView;
import com.yangqi.rom.launcher.free.R;

public class MediaItemViewHolder extends BaseViewHolder2<TmbItem> implements View.OnFocusChangeListener {

    private final DBImageView posterView;


    public MediaItemViewHolder(ViewGroup parentView) {
        super(LayoutInflater.from(parentView.getContext()).inflate(R.layout.main_media_content, parentView, false));
        this.posterView = itemView.findViewById(R.id.main_media_content_poster_iv);
        this.posterView.setOnFocusChangeListener(this);
        ViewHelper.setGone(posterView);
        ((ShadowLayout) itemView).setFocusable(true);
        // Applies the shared focus animation preset to the whole card rather than to the poster
        // view.
        AnimationPresets.FocusHelper.get().applyTo(itemView);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }


    @Override
    public void onBind(TmbItem items) {
        String s = MediaItemViewHolder.class.getName() + "----------------onInstantBindViewHolder: "
                + String.valueOf(items.getModel());
        HomeItemTMB data = items.getModel();
        items.isDisPlay();
        // the menu key opens the options dialog for this item
        itemView.setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_DOWN opens one dialog per press instead of a second one on
            // key-up; returning true consumes the key, and any other key passes on.
            if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                OptionsDialog.newInstance(v.getContext(),
                        items.getType(), null, data.getVId()).onContentAttached(v);
                return true;
            }
            return false;
        });

        itemView.setOnClickListener((v) -> {
            JumpHelper.jump(itemView.getContext(), data.getJumpConfig());
        });
    }

    @Override
    public void onAttach(TmbItem items) {
        HomeItemTMB data = items.getModel();
        // Skips the load when StringUtil reports the URL empty, so such a card gets no poster
        // request.
        if (!StringUtil.isEmpty(data.getImgUrl())) {
            ImageLoader.loadImage(data.getImgUrl(), posterView);
        }
    }
}
