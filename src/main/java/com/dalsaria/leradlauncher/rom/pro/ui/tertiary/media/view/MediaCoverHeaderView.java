/*
 * Cover area of the media detail header: a shadowed, focus-scaling poster frame holding a poster
 * image, a video container and a source label. setLayoutForMode picks either a wide layout with
 * the video container or a narrow layout with the external-source label. bindHeader shows a
 * loading image and passes the header and views to a MediaCoverCallback, which also receives
 * poster clicks and jumps. setPlayEnabled decides whether the frame is visible, focusable and
 * clickable. The callback is a public field, so it can be set directly or through setCallback.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class MediaCoverHeaderView extends XFrameLayout implements View.OnFocusChangeListener, View.OnClickListener {
    private ShadowLayout posterFrame;
    private XImageView posterView;
    private XTextView vipTag;
    private VideoContainerView videoContainer;
    private XTextView sourceText;
    public MediaCoverHeaderView.MediaCoverCallback listener;

    public MediaCoverHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        setClipChildren(false);
        FrameLayout.inflate(getContext(), R.layout.head_view_media_details_cover, this);
        posterView = findViewById(R.id.view_tertical_media_header_poster_iv);
        vipTag = findViewById(R.id.view_tertical_media_header_vip_v);
        sourceText = findViewById(R.id.view_tertical_media_header_source_tv);
        videoContainer = findViewById(R.id.view_tertical_media_header_poster_btv);
        posterFrame = findViewById(R.id.view_tertical_media_header_poster_sl);
        posterFrame.setShadowEnabled(true);
        posterFrame.setFocusScaleEnabled(true);

        posterFrame.setOnFocusChangeListener(this);
        // These start gone. Of the three, only the source label is shown again here, in the
        // external-source branch of setLayoutForMode.
        ViewHelper.setGone(posterView);
        ViewHelper.setGone(vipTag);
        ViewHelper.setGone(sourceText);
    }

    public void bindHeader(MediaDetailHeader data) {
        // The loading image goes in first so the poster slot is never empty. Without a listener,
        // it stays the only thing bound.
        ImageLoader.loadResourceImage(R.drawable.video_loading_bg, posterView);
        if (null != listener) {
            listener.onHeaderBound(data, videoContainer, posterView);
        }
    }

    public ShadowLayout getPosterFrame() {
        return posterFrame;
    }

    /**
     * A null or empty poster URL leaves whatever image is already loaded.
     */
    public void setPoster(String poster) {
        if (!StringUtil.isEmpty(poster)) {
            ImageLoader.loadStringImageSimple(poster, posterView);
        }
    }

    /**
     * The view needs layout params, for example from its XML parent. Height is always 464 scaled
     * units; width is 822 with a jump and 334 without, so the external-source cover is roughly 40%
     * as wide.
     */
    public void setLayoutForMode(boolean hasJump) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(464);
        if (hasJump) {
            layoutParams.width = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(822);
            ViewVisibility.hide(sourceText);
            ViewVisibility.show(videoContainer);
        } else {
            ViewVisibility.show(sourceText);
            ViewVisibility.hide(videoContainer);
            sourceText.setText("外部影片资源");
            layoutParams.width = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(334);
        }
        setLayoutParams(layoutParams);
    }

    public void setCallback(MediaCoverHeaderView.MediaCoverCallback callback) {
        listener = callback;
    }

    /**
     * A hidden frame is also made unfocusable and loses its click listener, so D-pad focus cannot
     * land on a poster that is not shown.
     */
    public void setPlayEnabled(boolean canPlay) {
        if (canPlay) {
            posterFrame.setVisibility(VISIBLE);
            posterFrame.setFocusable(true);
            posterFrame.setOnClickListener(this);
        } else {
            posterFrame.setVisibility(GONE);
            posterFrame.setFocusable(false);
            posterFrame.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View view) {
        // Only clicks on the poster frame are forwarded; this listener is never attached to
        // anything else.
        if (view == posterFrame) {
            if (null != listener) {
                listener.onPosterClick();
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The focused background is applied on focus and removed on blur, so only the focused
        // poster shows the highlight drawable.
        if (hasFocus) {
            posterFrame.setBackground(ResourceUtils.getDrawable(R.drawable.bg_details_film_focused));
        } else {
            posterFrame.setBackground(null);
        }
    }

    public interface MediaCoverCallback {
        void onPosterClick();

        void onHeaderBound(MediaDetailHeader data, VideoContainerView containerView, XImageView posterImage);

        void onJump(JumpConfig jumpConfig);
    }
}
