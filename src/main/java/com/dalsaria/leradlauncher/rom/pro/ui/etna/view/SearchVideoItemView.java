/*
 * Pairs a VideoItemView with an index label for one video result in search. Each bind sets the
 * index text, widens the label for three-digit indices, activates the tile, and fills its name,
 * poster, tag, score and hint from the item and its MediaExtra. The tile forwards focus changes
 * through VideoItemView.FocusListener, and onFocusChanged slides the index up on focus and back
 * down on blur.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaVideoItem;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.animation.ViewAnimator;
import com.dalsaria.leradlauncher.rom.animation.ViewAnimatorManager;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class SearchVideoItemView extends XRelativeLayout implements VideoItemView.FocusListener {
    public VideoItemView videoView;
    private XTextView indexView;

    public SearchVideoItemView(Context context) {
        super(context);
        initView(context);
    }

    private void updateIndexWidth(int index) {
        // Indices of 100 and above get width 80 and smaller ones get 50, so 99 gets 50 and 100
        // gets 80.
        if (index >= 100) {
            indexView.setGonWidth(80);
        } else {
            indexView.setGonWidth(50);
        }
    }

    private void initView(Context context) {
        inflate(context,R.layout.item_t_etna_search_video,this);
        videoView = findViewById(R.id.item_t_etna_search_video_vtv);
        indexView = findViewById(R.id.item_t_etna_search_video_index_tv);
        videoView.setFocusListener(this);
    }

    private void bindItem(TSearchEtnaVideoItem item, boolean isWithIcon) {
        // VideoItemView.setActivated changes alpha only when that view's focusEnabled flag is set.
        if (!videoView.isActivated()) {
            videoView.setActivated(true);
        }
        videoView.setName(item.getTitle());
        if (isWithIcon) {
            videoView.setPoster(item.getPic());
        } else {
            videoView.setPoster("");
        }
        MediaExtra mediaExtra = item.getMediaExtra();
        // With no MediaExtra, the hint shows the year turned into text. The method then returns
        // before the tag and score are written, so both keep whatever they held.
        if (mediaExtra == null) {
            videoView.setHint(String.valueOf(item.getYear()));
            return;
        }
        String tag = mediaExtra.getTag();
        if (tag != null) {
            // The tag color comes from ColorParser. VideoItemView.setTag skips the background for
            // 0 or -1, so passing -1 when there is no tag leaves the background as it was.
            videoView.setTag(tag, ColorParser.parseColor(mediaExtra.getTagColor()));
        } else {
            videoView.setTag("", -1);
        }
        Double score = item.getMediaExtra().getScore();
        if (score != null) {
            // A Double appended to "" uses its standard text form, so 8.5 shows as "8.5" and 8
            // shows as "8.0".
            videoView.setScore(score + "");
        } else {
            videoView.setScore("");
        }
        String drm = mediaExtra.getDrm();
        // The hint shows the DRM string; setHint turns null into empty text.
        videoView.setHint(drm);
    }

    @Override
    public void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            // Y goes from 0 to -38 on focus and from -38 back to 0 on blur.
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
    public void bindWithIcon(TSearchEtnaVideoItem item, int index) {
        indexView.setText(String.format("%d", index));
        // The label width is set from the index before the tile is bound.
        updateIndexWidth(index);
        bindItem(item, true);
    }

    @SuppressLint("DefaultLocale")
    public void bindWithoutIcon(TSearchEtnaVideoItem item, int index) {
        indexView.setText(String.format("%d", index));
        updateIndexWidth(index);
        bindItem(item, false);
    }

}
