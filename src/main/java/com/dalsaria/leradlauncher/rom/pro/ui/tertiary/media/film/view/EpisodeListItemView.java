/*
 * Focusable, shadowed cell for an episode list. bind stores a StageItem, writes its stage number
 * into a compact text, writes the number plus description into the wider AutoWidthEpisodeView, and
 * sets the tag badge. Focus changes swap the two views: a focused cell with a non-empty
 * description shows the wide view with a running marquee, and any other cell shows only the
 * number. Text colours come from an EpisodeFocusListener when the owner has set one. Without a
 * listener, the built-in white, blue or theme-subtitle rules apply, both in bind and in
 * onFocusChange.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageItem;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.yangqi.rom.launcher.free.R;

public class EpisodeListItemView extends ShadowLayout implements View.OnFocusChangeListener {
    XTextView contentText;
    XView tagView;
    XImageView playIcon;
    private StageItem item;
    private AutoWidthEpisodeView episodeView;

    public EpisodeListItemView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        FrameLayout.inflate(getContext(), R.layout.item_film_episodelist_item, this);
        episodeView = findViewById(R.id.item_film_episode_auto_width_desc_view);
        contentText = findViewById(R.id.item_film_episodelist_item_content_tv);
        tagView = findViewById(R.id.item_film_episode_item_tag_v);
        playIcon = findViewById(R.id.item_film_episodelist_item_play_iv);

        setShadowEnabled(true);
        setShadowRatio(0.5f);
        setOnFocusChangeListener(this);
        setFocusable(true);

        // A freshly constructed cell has no layout params yet, so it falls back to wrap-content
        // width and a height of 100 units scaled by ScreenAdapter.
        MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(100));
        }
        setLayoutParams(layoutParams);

        // Both texts start gone, and bind never changes their visibility. Only onFocusChange shows
        // one of them, so a bound cell stays blank until its first focus event.
        ViewHelper.setGone(contentText);
        ViewHelper.setGone(episodeView);
    }


    /**
     * 设置 item 内容
     *
     * @param newItem newItem
     */
    public void bind(StageItem newItem) {
        this.item = newItem;
        contentText.setText(item.getModel().getStage() + "");
        episodeView.setNumberAndDesc(String.valueOf(item.getModel().getStage()), item.getModel().getDescription());
        // Free and VIP items each get their own badge drawable. Every other item uses INVISIBLE
        // rather than hiding, so the badge space is kept and the row keeps its layout.
        if (item.isTypeFree()) {
            tagView.setBackground(ResourceUtils.getDrawable(R.drawable.icon_tag_vip));
            tagView.setVisibility(VISIBLE);
        } else if (item.isTypeVip()) {
            tagView.setBackground(ResourceUtils.getDrawable(R.drawable.icon_tag_preview));
            tagView.setVisibility(VISIBLE);
        } else {
            tagView.setVisibility(INVISIBLE);
        }
        // When a listener is set it takes over colouring entirely. It receives the current focus
        // state and both text views, and the default colour rules below are skipped.
        if (null != focusListener) {
            focusListener.onFocusStateChanged(isFocused(), contentText, episodeView);
        } else {
            // 内容
            if (isFocused()) {
                contentText.setTextColor(ResourceUtils.getColor(R.color.FFFFFFFF));
            } else {
                // An unfocused cell shows the blue colour while its item is playing. Otherwise the
                // theme's subtitle attribute is resolved to a colour resource.
                contentText.setTextColor(ResourceUtils.getColor(item.isPlaying() ? R.color.FF2FA0E3 : ResourceUtils.resolveAttr(getContext(), R.attr.theme_general_subtitle)));
            }
        }

    }

    public void setEpisodeColors(int focusTextColor, int normalTextColor) {
        episodeView.setTextColors(focusTextColor, normalTextColor);
    }

    public void setItemBackground(int resId) {
        episodeView.setBackground(ResourceUtils.getDrawable(resId));
    }

    public void setContentBackgroundResource(int resId) {
        contentText.setBackgroundResource(resId);
    }

    public void setFocusListener(EpisodeFocusListener listener) {
        focusListener = listener;
    }


    private EpisodeFocusListener focusListener;

    public interface EpisodeFocusListener {
        void onFocusStateChanged(boolean isFocused, XTextView contentText, AutoWidthEpisodeView episodeView);
    }

    public void setPlayIconVisible(boolean isVisible) {
        if(isVisible) {
            ViewVisibility.show(playIcon);
        } else {
            ViewVisibility.hide(playIcon);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        String message = "onFocusChange " + item + " class ：" + EpisodeListItemView.class.getSimpleName() + " focus： " + hasFocus;
        // Focus events that arrive before the first bind are ignored, since the playing-state
        // colour needs an item.
        if (item == null) {
            return;
        }
        // The check reads the description the wide view currently holds. An episode with an empty
        // description therefore keeps showing only its number, even when focused.
        if (hasFocus && !StringUtil.isEmpty(episodeView.getDesc())) {
            ViewVisibility.show(episodeView);
            ViewVisibility.hide(contentText);
        }else {
            ViewVisibility.show(contentText);
            ViewVisibility.hide(episodeView);
        }

        if (null != focusListener) {
            focusListener.onFocusStateChanged(isFocused(), contentText, episodeView);
        } else {
            // 内容
            if (isFocused()) {
                contentText.setTextColor(ResourceUtils.getColor(R.color.FFFFFFFF));
            } else {
                contentText.setTextColor(ResourceUtils.getColor(item.isPlaying() ? R.color.FF2FA0E3 : ResourceUtils.resolveAttr(getContext(), R.attr.theme_general_subtitle)));
            }
        }
        // The marquee follows focus even when the wide view is hidden, and it stops as soon as
        // focus leaves.
        episodeView.setDescMarquee(hasFocus);
    }

}
