/*
 * Pairs an SSportSeasonMatchView with an index label for one sport match result in search. bind
 * writes the index text and hands the item to the match view. The match view reports focus and
 * clicks through SSportSeasonMatchView.ItemListener. Focus changes slide the index label up by 38
 * on Y and back down on blur, while clicks reach onItemClick, which takes no action.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaSportMatchItem;
import com.dalsaria.leradlauncher.rom.animation.ViewAnimator;
import com.dalsaria.leradlauncher.rom.animation.ViewAnimatorManager;
import com.dalsaria.leradlauncher.rom.itemview.sport.SSportSeasonMatchView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class SearchSportItemView extends XRelativeLayout implements SSportSeasonMatchView.ItemListener {
    public SSportSeasonMatchView sportView;
    private XTextView indexView;

    public SearchSportItemView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context,R.layout.item_t_etna_search_sport,this);
        sportView = findViewById(R.id.item_t_etna_search_sport_ssmv);
        indexView = findViewById(R.id.item_t_etna_search_sport_index_tv);
        // This object receives the match view's focus and click callbacks.
        sportView.setListener(this);
    }

    private void bindItem(TSearchEtnaSportMatchItem item, boolean isWithIcon) {
        // Only the no-icon path binds anything. bind always passes false, so each call binds the
        // match.
        if (!isWithIcon) {
            sportView.bindSearchMatch(item);
        }
    }

    @SuppressLint("DefaultLocale")
    public void bind(TSearchEtnaSportMatchItem item, int index) {
        indexView.setText(String.format("%d", index));
        bindItem(item, false);
    }

    @Override
    public void onItemFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Y moves from 0 to -38 on focus and from -38 to 0 on blur, using the animator
            // ViewAnimatorManager gives for indexView.
            ViewAnimator viewAnimator = ViewAnimatorManager.getInstance().obtain(indexView);
            viewAnimator.animateTranslateY(0, -38);
            viewAnimator.start();
        } else {
            ViewAnimator viewAnimator = ViewAnimatorManager.getInstance().obtain(indexView);
            viewAnimator.animateTranslateY(-38, 0);
            viewAnimator.start();
        }
    }

    @Override
    public void onItemClick(View view) {

    }
}
