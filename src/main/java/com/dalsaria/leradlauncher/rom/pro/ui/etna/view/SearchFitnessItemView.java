/*
 * Pairs a FitnessItemView with an index label for one fitness result in search. Binding sets the
 * index text, makes sure the tile is activated, then sets its title and either the result picture
 * or an empty poster URL. The tile forwards its focus changes here through
 * FitnessItemView.FocusListener, and onFocusChanged slides the index up on focus and back down on
 * blur.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaFitnessItem;
import com.dalsaria.leradlauncher.rom.animation.ViewAnimator;
import com.dalsaria.leradlauncher.rom.animation.ViewAnimatorManager;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class SearchFitnessItemView extends XRelativeLayout implements FitnessItemView.FocusListener {
    public FitnessItemView fitnessView;
    private XTextView indexView;

    public SearchFitnessItemView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context,R.layout.item_t_etna_search_fitness,this);
        fitnessView = findViewById(R.id.item_t_etna_search_fitness_fiv);
        indexView = findViewById(R.id.item_t_etna_search_fitness_index_tv);
        // This object becomes the tile's FocusListener; FitnessItemView calls it after updating
        // its own shadow.
        fitnessView.setFocusListener(this);
    }

    private void bindItem(TSearchEtnaFitnessItem item, boolean isWithIcon) {
        // Activating the tile runs FitnessItemView.setActivated, which sets alpha to 1, so a bound
        // tile is shown at full opacity.
        if (!fitnessView.isActivated()) {
            fitnessView.setActivated(true);
        }
        fitnessView.setTitle(item.getTitle());
        if (isWithIcon) {
            fitnessView.setPoster(item.getPic());
        } else {
            // Without an icon, an empty string is passed to setPoster, which hands it to
            // ImageLoader like any other URL.
            fitnessView.setPoster("");
        }

    }

    @SuppressLint("DefaultLocale")
    public void bindWithIcon(TSearchEtnaFitnessItem item, int index) {
        indexView.setText(String.format("%d", index));
        bindItem(item, true);
    }

    @SuppressLint("DefaultLocale")
    public void bindWithoutIcon(TSearchEtnaFitnessItem item, int index) {
        indexView.setText(String.format("%d", index));
        bindItem(item, false);
    }

    @Override
    public void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            ViewAnimator viewAnimator = ViewAnimatorManager.getInstance().obtain(indexView);
            // This is the same lift as the other search rows: Y goes from 0 to -38 on focus and
            // from -38 to 0 on blur.
            viewAnimator.animateTranslateY(0, -38);
            viewAnimator.start();
        } else {
            ViewAnimator viewAnimator = ViewAnimatorManager.getInstance().obtain(indexView);
            viewAnimator.animateTranslateY(-38, 0);
            viewAnimator.start();
        }
    }
}
