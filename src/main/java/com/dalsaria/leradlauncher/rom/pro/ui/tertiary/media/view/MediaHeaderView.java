/*
 * Top of a media detail page: title, score, tags, people, description, the cover, and a row of
 * buttons for collect, play, one per online playback source, and an optional VIP purchase. bind
 * fills all of these from a MediaHeaderItem and decides which control takes initial focus; the
 * first call to setInitialFocus wins and later calls are ignored. Playback-source buttons are
 * built only while their list is empty. The VIP button is created once and re-skinned on every
 * bind. Clicks and jumps go to listeners set by the owner.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.mediadetail.header.item.MediaHeaderItem;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemCollectionView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemDescriptionView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayView;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class MediaHeaderView extends XRelativeLayout implements MediaHeaderItemPlayView.JumpListener {
    /**
     * Kept here as well as in the cover view so that jumps from playback-source buttons can be
     * forwarded through onJump.
     */
    private MediaCoverHeaderView.MediaCoverCallback coverCallback;
    private MediaCoverHeaderView coverView;
    private XTextView titleText;
    private XTextView scoreText;
    private XTextView vipText;
    private XTextView typeText;
    private XTextView directorText;
    public MediaHeaderItemDescriptionView descriptionView;
    private XLinearLayout collectionContainer;
    private View scoreContainer;
    public MediaHeaderItemCollectionView collectionView;
    public MediaHeaderItemPlayView playItem;
    public MediaHeaderItemPlayView vipBuyItem;
    private MediaHeaderView.MediaHeaderClickListener clickListener;

    public MediaHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The header from the last bind. setInitialFocus reads it to decide whether the cover poster
     * can play.
     */
    private MediaDetailHeader header;
    /**
     * Null until the first bind. After that it holds the created source buttons in data order,
     * which is the list updateDownloadStates walks.
     */
    private List<MediaHeaderItemPlayView> playbackItems;

    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tertical_media_header, this);
        titleText = findViewById(R.id.view_tertical_media_header_title_tv);
        coverView = findViewById(R.id.view_tertical_media_header_mchv);

        scoreText = findViewById(R.id.view_tertical_media_header_score_tv);
        vipText = findViewById(R.id.view_tertical_media_header_vip_tv);
        typeText = findViewById(R.id.view_tertical_media_header_type_tv);
        directorText = findViewById(R.id.view_tertical_media_header_director_tv);

        descriptionView = findViewById(R.id.view_tertical_media_header_des_hdv);

        collectionContainer = findViewById(R.id.view_tertical_media_header_collection_ll);
        scoreContainer = findViewById(R.id.view_tertical_media_header_score_ll);
        collectionView = findViewById(R.id.view_tertical_media_header_collection_hicv);
        setFocusRedirect(true);

        // 播放按钮
        playItem = createItem(220);
        // The play button is appended to collectionContainer after the children it already has
        // from the layout, so it follows them in the row.
        playItem.setTextMarginLeft(10);
        playItem.setResourceData(ResourceUtils.resolveAttr(getContext(), R.attr.theme_fullscreen_icon), R.drawable.icon_full_screen_foc, R.string.tertical_media_play_film);
        playItem.setId(R.id.view_tertical_media_header_play_hipv);
        collectionContainer.addView(playItem);
    }

    /**
     * Width is given in design units and scaled. The same margin of 30 and height of 100 apply to
     * every button: 220 wide for play, 320 for each source, 418 for the VIP button.
     */
    private MediaHeaderItemPlayView createItem(int width) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ResourceUtils.scaleWidth(30);
        layoutParams.width = ResourceUtils.scaleWidth(width);
        layoutParams.height = ResourceUtils.scaleHeight(100);

        MediaHeaderItemPlayView mediaHeaderItemPlayView = new MediaHeaderItemPlayView(getContext());
        mediaHeaderItemPlayView.setFocusable(true);
        mediaHeaderItemPlayView.setShadowColor(ContextCompat.getColor(getContext(), R.color._802FA0E3));
        mediaHeaderItemPlayView.setLayoutParams(layoutParams);

        return mediaHeaderItemPlayView;
    }

    public void bind(MediaHeaderItem item) {
        // A null item is ignored, and every view keeps the state of the previous bind.
        if (null == item) {
            return;
        }
        header = item.getModel();
        // A jump config decides the cover mode and play button. With one, the cover gets the full
        // header through its callback; without one, it only loads the header image as a poster.
        boolean hasJump = !(null == header.getJumpConfig());
        // 更新封面视图
        coverView.setLayoutForMode(hasJump);
        if (hasJump) {
            coverView.bindHeader(header);
        } else {
            coverView.setPoster(header.getImg());
        }

        // 更新头部信息
        titleText.setText(header.getTitle());
        // A present score is shown as String.valueOf of the Double, so 8.5 reads "8.5" and 8.0
        // reads "8.0".
        Double score = header.getScore();
        if (score == null) {
            ViewVisibility.hide(scoreText);
        } else {
            ViewVisibility.show(scoreText);
            scoreText.setText(String.valueOf(score));
        }

        String mediaTag = header.getMediaTag();
        String catInfo = header.getCatInfo();
        boolean tagEmpty = StringUtil.isEmpty(mediaTag);
        boolean catInfoEmpty = StringUtil.isEmpty(catInfo);
        // The tag row is hidden only when both texts are empty. Otherwise each label is shown or
        // hidden on its own inside the visible row.
        if (tagEmpty && catInfoEmpty) {
            ViewVisibility.hide(scoreContainer);
        } else {
            ViewVisibility.show(scoreContainer);
            if (tagEmpty) {
                ViewVisibility.hide(vipText);
            } else {
                ViewVisibility.show(vipText);
                vipText.setText(mediaTag);
            }
            if (catInfoEmpty) {
                ViewVisibility.hide(typeText);
            } else {
                ViewVisibility.show(typeText);
                typeText.setText(catInfo);
            }
        }

        String personInfo = header.getPersonInfo();
        if (!StringUtil.isEmpty(personInfo)) {
            directorText.setText(personInfo);
            ViewVisibility.show(directorText);
        } else {
            // The text is cleared as well as hidden, so a later show elsewhere cannot reveal
            // people from an earlier header.
            directorText.setText("");
            ViewVisibility.hide(directorText);
        }

        String description = header.getDescription();
        if (StringUtil.isEmpty(description)) {
            ViewVisibility.hide(descriptionView);
        } else {
            ViewVisibility.show(descriptionView);
            descriptionView.setDescription(description);
        }

        // 更新底部按钮状态
        if (header.getId() == null) {
            collectionContainer.setVisibility(View.GONE);
        } else {
            collectionContainer.setVisibility(View.VISIBLE);
            collectionView.setCollected(item.isCollected());
        }

        if(header.getJumpConfig() == null) {
            ViewVisibility.hide(playItem);
        } else {
            ViewVisibility.show(playItem);
            // This runs before the source buttons are built. With a jump config, the play button
            // therefore takes initial focus and the first source's request is ignored.
            setInitialFocus(playItem);
        }

        List<PlaybackItem> data = header.getPlaybackItems();

        // 处理 在线源数据
        if (null == playbackItems || playbackItems.isEmpty()) {
            playbackItems = new ArrayList<>();
            if (!(null == data || data.isEmpty())) {
                for (PlaybackItem d : data) {
                    MediaHeaderItemPlayView playView = createItem(320);
                    playView.setPlaybackItem(d);
                    playView.setJumpListener(this);
                    collectionContainer.addView(playView);
                    playbackItems.add(playView);
                }
                setInitialFocus(playbackItems.get(0));
            } else {
                // 没有在线源数据，收藏按钮获取焦点
                if (null == header.getJumpConfig()) {
                    // With neither sources nor a jump config, the collect button receives initial
                    // focus.
                    setInitialFocus(collectionView);
                }
            }
        }
        // A header without VIP purchase data leaves any button added earlier in place. With data,
        // its normal and focused images are reset on every bind.
        if (header.getVipBuy() != null) {
            if (vipBuyItem == null) {
                vipBuyItem = createItem(418);
            }
            vipBuyItem.setDownloadData(header.getVipBuy().getNormalPic(), header.getVipBuy().getFocusPic());
            vipBuyItem.setFocusScale(1.1f, 1.1f);
            // VIP购买按钮只需要插入一次
            if (vipBuyItem.getParent() == null) {
                collectionContainer.addView(vipBuyItem);
                vipBuyItem.setId(R.id.view_tertical_media_header_vip_buy_rv);
                // clickListener is read at click time, so setting it after bind still takes
                // effect.
                vipBuyItem.setOnClickListener(v -> {
                    if (null != clickListener) {
                        clickListener.onClick(v);
                    }
                });

            }
        }


    }

    /**
     * One-shot flag; nothing here resets it, so initial focus and the cover's play state are
     * decided once per view.
     */
    private boolean initialFocusDone = false;

    void setInitialFocus(View targetItem) {
        if (initialFocusDone) {
            return;
        }
        setFocusedView(targetItem);
        // The cover poster becomes playable only when the current header has a jump config. When
        // it can play, pressing right from the poster moves to the collect button.
        boolean canPlay = null != header && null != header.getJumpConfig();
        coverView.setPlayEnabled(canPlay);
        if (canPlay) {
            coverView.getPosterFrame().setFocusRightView(collectionView);
        }
        initialFocusDone = true;
    }


    public void setClickListener(MediaHeaderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The cover checks its callback when bindHeader runs, so this must be set before bind for
     * onHeaderBound to fire.
     */
    public void setCoverCallback(MediaCoverHeaderView.MediaCoverCallback callback) {
        this.coverCallback = callback;
        coverView.setCallback(callback);
    }


    @Override
    public void onJump(JumpConfig jumpConfig) {
        if (null != coverCallback) {
            coverCallback.onJump(jumpConfig);
        }
    }


    /**
     * Each source button is matched to download entries by package name, and entries with a null
     * name are skipped. If several entries share a name, the last one in combList is the one
     * applied. combList must be non-null whenever source buttons exist.
     */
    public void updateDownloadStates(List<AppDownloadComb> combList) {
        if (playbackItems != null && !playbackItems.isEmpty()) {
            for (MediaHeaderItemPlayView playView : playbackItems) {
                for (AppDownloadComb comb : combList) {
                    if (comb.getPackageName() != null && comb.getPackageName().equals(playView.getPackageName())) {
                        playView.setDownloadComb(comb);
                    }
                }
            }
        }
    }

    /**
     * In this class it receives clicks from the VIP purchase button, with that button as the view.
     */
    public interface MediaHeaderClickListener {
        void onClick(View itemView);
    }
}
