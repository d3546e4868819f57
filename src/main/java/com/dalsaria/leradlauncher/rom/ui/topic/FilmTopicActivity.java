/*
 * Shows a film topic screen with a horizontal bottom list of films and related topics, a head info
 * panel, a collect button and a full-screen background poster. onCreate injects and attaches the
 * presenter, finds the views, then builds the adapters and asks the presenter for the topic and
 * its collect state. The presenter answers through the FilmTopicView callbacks, which fill the
 * list, head panel, poster and collect button. Selecting a film asks the presenter for its head;
 * when a video starts the poster gets a null URL, and when the video view detaches the poster is
 * reloaded.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilm;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilmHead;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.playvideo.PlayVideoDialog;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.video.view.PlayVideoView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemCollectionView;
import com.dalsaria.leradlauncher.rom.ui.topic.holder.FilmAdapter;
import com.dalsaria.leradlauncher.rom.ui.topic.holder.FilmItemHolder;
import com.dalsaria.leradlauncher.rom.ui.topic.holder.TopicAdapter;
import com.dalsaria.leradlauncher.rom.ui.topic.holder.TopicItemHolder;
import com.dalsaria.leradlauncher.rom.ui.topic.model.FilmItem;
import com.dalsaria.leradlauncher.rom.ui.topic.model.TopicItem;
import com.dalsaria.leradlauncher.rom.ui.topic.view.FilmHeadInfoView;
import com.dalsaria.leradlauncher.rom.ui.topic.view.PosterImageView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class FilmTopicActivity extends BaseActivity2 implements
        FilmTopicView,
        FilmItemHolder.FilmSelectListener,
        TopicItemHolder.TopicSelectListener,
        FilmHeadInfoView.PlayClickListener,
        PlayVideoView.PlaybackListener,
        XBaseFocusItemLayout.ItemClickListener, XHorizontalRecyclerView.EdgeListener {

    public final static String TAG = FilmTopicActivity.class.getSimpleName();
    /**
     * Keys for the two grid adapters; each type getter returns only its own key, so every film
     * item goes to FilmAdapter and every topic item to TopicAdapter.
     */
    private final static int VIEW_TYPE_FILM = 103;
    private final static int VIEW_TYPE_TOPIC = 104;
    private XHorizontalRecyclerView bottomRecycler;
    private FilmHeadInfoView headInfoView;
    private MediaHeaderItemCollectionView collectionView;

    /**
     * Package-private so FilmTopicActivityInjector can assign it; onCreate uses it right after
     * createPresenter().inject(this), so that call must have set it.
     */
    FilmTopicPresenter presenter;

    /**
     * The one item view currently marked selected, remembered so the selection listener can clear
     * it before marking the next.
     */
    private View selectedView;
    private BaseGridAdapter<FilmItem> filmAdapter;
    private BaseGridAdapter<TopicItem> topicAdapter;
    private ScrollAwareAdapter adapter;

    /**
     * Read from the intent in initData and reused by onItemClick when toggling collection.
     */
    private int topicId;

    /**
     * 无网络图片
     */
    protected XImageView noNetImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        setContentView(R.layout.activity_film_topic);
        contentView.setBackgroundColor(ResourceUtils.getColor(android.R.color.black));
        // Injection and attachView must come first because initData calls the presenter, and
        // initView must run before initData, which attaches the adapters to bottomRecycler and
        // would otherwise find it null.
        createPresenter().inject(this);
        presenter.attachView(this);
        initView();
        initData();
    }

    private void refreshTopicView() {
        // Only the child at index 0 is checked, because showTopicTitle always inserts the poster
        // there; with no children or another view first, nothing is reloaded.
        if (contentView.getChildCount() <= 0) {
            return;
        }
        View view = contentView.getChildAt(0);
        if (view instanceof PosterImageView) {
            ((PosterImageView) view).reload();
        }
    }

    private void showNoNetIcon(boolean is, ViewGroup mainFrameLayout, int imageId) {
        if (destroyed) {
            return;
        }
        if (is) {
            // One image view is created lazily and reused on later calls.
            if (null == noNetImage) {
                noNetImage = new XImageView(this);
            }
            // An Android view can have only one parent, so the image is detached from any earlier
            // parent first; adding it while still attached would throw.
            if (null != noNetImage.getParent()) {
                ((ViewGroup) noNetImage.getParent()).removeView(noNetImage);
            }
            mainFrameLayout.addView(noNetImage);
            // The params come from addView, so their class follows the parent's layout type; the
            // instanceof checks pick the matching way to center it, gravity for frame and linear
            // layouts and a rule for relative layouts.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) noNetImage.getLayoutParams();
            if (marginLayoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) marginLayoutParams).gravity = Gravity.CENTER;
            }
            if (marginLayoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) marginLayoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            if (marginLayoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) marginLayoutParams).gravity = Gravity.CENTER;
            }
            // A fixed 660 by 420 design size, scaled to the screen through ResourceUtils.
            marginLayoutParams.width = ResourceUtils.scaleWidth(660);
            marginLayoutParams.height = ResourceUtils.scaleHeight(420);
            noNetImage.setLayoutParams(marginLayoutParams);
            ImageLoader.loadResourceImage(imageId, noNetImage);
        } else if (null != noNetImage && null != noNetImage.getParent() && noNetImage.getParent() == mainFrameLayout) {
            mainFrameLayout.removeView(noNetImage);
        }
    }

    private void initData() {
        adapter = new ScrollAwareAdapter();
        filmAdapter = new BaseGridAdapter<>();
        filmAdapter.setItemTypeGetter(item -> VIEW_TYPE_FILM);
        filmAdapter.addSubAdapter(VIEW_TYPE_FILM, new FilmAdapter(this, filmAdapter, this));
        // Both grid adapters are attached to the same bottomRecycler before being handed to the
        // outer adapter.
        filmAdapter.attachRecyclerView(this.bottomRecycler);

        topicAdapter = new BaseGridAdapter<>();
        topicAdapter.setItemTypeGetter(item -> VIEW_TYPE_TOPIC);
        topicAdapter.addSubAdapter(VIEW_TYPE_TOPIC, new TopicAdapter(this, topicAdapter, this));
        topicAdapter.attachRecyclerView(this.bottomRecycler);

        adapter.n(
                filmAdapter, topicAdapter
        );
        bottomRecycler.setAdapter(adapter);
        // Keeps at most one item view selected: the previous view is cleared first, then the new
        // holder's view is marked and remembered; a null holder only clears.
        bottomRecycler.addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder itemView, int position, int subposition) {
                if (selectedView != null) selectedView.setSelected(false);
                if (itemView != null) {
                    itemView.itemView.setSelected(true);
                    selectedView = itemView.itemView;

                }
            }
        });
        // A missing extra falls back to 4, while an explicit 0 shows a toast and closes the screen
        // before any request is made.
        topicId = getIntent().getIntExtra("id", 4);
        if (topicId == 0) {
            showToast("无此专题");
            finish();
            return;
        }
        // The same id goes to loadTopic as a string and to loadTopicCollectState as an int.
        presenter.loadTopic(String.valueOf(topicId));
        presenter.loadTopicCollectState(topicId);
    }

    private void initView() {
        bottomRecycler = findViewById(R.id.activity_film_topic_bottom_hr);
        headInfoView = findViewById(R.id.activity_film_topic_head_info_view_rl);
        collectionView = findViewById(R.id.activity_film_topic_collection_rl);
        collectionView.setOnItemClickListener(this);
        headInfoView.setPlayClickListener(this);
        // A gap of 30 is scaled through ScreenAdapter before being used between items.
        bottomRecycler.setHorizontalSpacing(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(30));
        bottomRecycler.setEdgeListener(this);
    }

    @Override
    public void showTopicContent(List<FilmItem> filmList, List<TopicItem> topicItemList) {
        // Either list may be null when the response lacked it; a null list is skipped, and the
        // outer adapter is notified once for both.
        if (filmList != null) filmAdapter.addList(filmList);
        if (topicItemList != null) topicAdapter.addList(topicItemList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayClick(String seriesIqIsId) {
        // The loading indicator turned on here is hidden again in onVideoStarted.
        setLoading(true);
        PlayVideoDialog dialog = new PlayVideoDialog(this);
        dialog.setListener(this);
        dialog.playUrl(seriesIqIsId);
    }

    /**
     * 显示无网络图标
     */
    @Override
    public void showNoNet(boolean isShowNoNet) {
        // The no-network image goes into contentView, the same container that holds the background
        // poster.
        showNoNetIcon(isShowNoNet, contentView, R.drawable.icon_not_net_work_black);

    }

    /**
     * 显示专题头部信息
     *
     * @param head     头部信息
     * @param imageUrl 封面图片链接
     */
    @Override
    public void showTopicHead(FilmTopicFilmHead head, String imageUrl) {
        // headInfoView is null-checked, but the background is updated either way.
        if (headInfoView != null) headInfoView.setFilm(head);
        showTopicTitle(imageUrl);
    }

    /**
     * 是否收藏
     */
    @Override
    public void showCollectState(boolean isCollected) {
        // Only a true state reaches the button; false leaves whatever state it already shows.
        if (isCollected) collectionView.setCollected(isCollected);

    }

    @Override
    public void onVideoStarted() {
        hideLoading();
        // A null URL is given to the poster while the video plays; onVideoDetached calls
        // refreshTopicView to load it again.
        showTopicTitle(null);
    }

    @Override
    public void onVideoDetached() {
        refreshTopicView();
    }

    @Override
    public void onVideoCompleted() {

    }

    @Override
    public void onFilmSelected(FilmItem filmTopicFilm) {
        // The head and background go to the presenter, which delays and coalesces them before
        // calling showTopicHead; the collect button is made visible on each selection.
        FilmTopicFilm topicFilm = filmTopicFilm.getModel();
        presenter.loadTopicHead(filmTopicFilm.getModel().getFilmTopicFilmHead(), topicFilm.getBg());
        ViewVisibility.show(collectionView);
    }

    @Override
    public void onFocusStateChanged(boolean b) {
        // Activated is the inverse of b: true deactivates the bottom list and false activates it.
        if (b) {
            bottomRecycler.setActivated(false);
        } else {
            bottomRecycler.setActivated(true);
        }
    }

    /**
     * 展示专题背景
     *
     * @param url 专题背景图
     */
    private void showTopicTitle(String url) {
        PosterImageView poster = null;

        // Reuses a poster already at index 0; otherwise a new match-parent poster is inserted at
        // index 0 so it is drawn first, beneath the other children.
        if (contentView.getChildCount() > 0) {
            View view;
            if ((view = contentView.getChildAt(0)) instanceof PosterImageView) {
                poster = (PosterImageView) view;
            }
        }
        if (poster == null) {
            poster = new PosterImageView(this);
            contentView.addView(poster, 0, new ViewGroup.LayoutParams(-1, -1));
        }
        // The placeholder is read from the theme attribute on every call, before the URL is
        // loaded.
        poster.setPlaceholder(
                ResourceUtils.getDrawable(
                        ResourceUtils.getAttrResourceId(this, R.attr.theme_general_activity_bg))
        );
        poster.loadUrl(url);
    }

    @Override
    public void onCollectResult(boolean isCollected) {
        // The button follows the Boolean the server returned, not the state that was requested.
        showToast(isCollected ? R.string.topic_collect_succeed : R.string.topic_collect_cancel);
        collectionView.setCollected(isCollected);
    }

    /**
     * 点击事件
     */
    @Override
    public void onItemClick(View view) {
        if (view == collectionView) {
            // Requests the opposite of the button's current state; the button itself changes only
            // when onCollectResult reports back.
            presenter.collectTopic(topicId, !collectionView.isCollected());
        }
    }
}
