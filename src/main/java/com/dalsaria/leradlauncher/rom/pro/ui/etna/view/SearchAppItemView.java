/*
 * Wraps a GAppCoverItemView with an index label for one app result in a search list. Each bind
 * method writes the index as text and then fills the cover. With an icon, the cover gets the icon,
 * a score and the download count; without one, it gets the title, rank info and install tag. The
 * cover reports its focus back through onItemFocus, which slides the index label up while the
 * cover is focused and back down when it loses focus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaAppItem;
import com.dalsaria.leradlauncher.rom.animation.ViewAnimator;
import com.dalsaria.leradlauncher.rom.animation.ViewAnimatorManager;
import com.dalsaria.leradlauncher.rom.itemview.GAppCoverItemView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class SearchAppItemView extends XRelativeLayout implements GAppCoverItemView.OnItemFocusListener {
    public GAppCoverItemView appCoverView;
    private XTextView indexView;

    public SearchAppItemView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // This inflates into this layout itself, so the child lookups below only find their views
        // after this call.
        inflate(context,R.layout.item_t_etna_search_app,this);
        appCoverView = findViewById(R.id.item_t_etna_search_app_aciv);
        indexView = findViewById(R.id.item_t_etna_search_app_index_tv);
        appCoverView.setOnItemFocusListener(this);
    }

    /**
     * isWithIcon picks one of two bindings. The icon path calls getScore with 0 and passes null as
     * the second value. The text path first clears any icon left from an earlier bind, then shows
     * the title.
     */
    private void bindItem(TSearchEtnaAppItem item, boolean isWithIcon) {
        if (isWithIcon) {
            appCoverView.bindInfo(item.getIcon(), null,
                    item.getScore(0), item.getDownloadNum());
        } else {
            appCoverView.clearIcon();
            appCoverView.bindRankInfo(item.getTitle(), null);
            appCoverView.bindInstallTag(item.getPackageName(), item.getVersionCode(), item.getAppExtra());
        }
    }

    @Override
    public void onItemFocus(View v, boolean hasFocus) {
        // Each change obtains an animator for indexView from the shared ViewAnimatorManager. Focus
        // moves Y from 0 to -38 and blur from -38 back to 0, so the two moves are exact inverses.
        if (hasFocus) {
            ViewAnimator viewAnimator = ViewAnimatorManager.getInstance().obtain(indexView);
            viewAnimator.animateTranslateY(0, -38);
            viewAnimator.start();
        } else {
            ViewAnimator viewAnimator = ViewAnimatorManager.getInstance().obtain(indexView);
            viewAnimator.animateTranslateY(-38, 0);
            viewAnimator.start();
        }
    }

    @SuppressLint("DefaultLocale")
    public void bindWithIcon(TSearchEtnaAppItem appItem, int index) {
        // String.format with %d uses the default locale; the annotation silences the lint warning
        // about that.
        indexView.setText(String.format("%d", index));
        bindItem(appItem, true);
    }

    @SuppressLint("DefaultLocale")
    public void bindWithoutIcon(TSearchEtnaAppItem appItem, int index) {
        indexView.setText(String.format("%d", index));
        bindItem(appItem, false);
    }
}
