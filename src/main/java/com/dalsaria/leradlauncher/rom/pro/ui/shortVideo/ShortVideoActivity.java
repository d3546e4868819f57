/*
 * Shows a vertical list of short videos next to a player and keeps a single row flagged as
 * playing, whose index is currentPosition. onCreate injects and binds the presenter, builds the
 * views, then requests page 1 for the id extra; onVideoDataLoaded fills the list and starts the
 * first video, or appends later pages. Clicking a row, via onItemSelected, or the end of a video,
 * via onCompleted, moves the playing flag with updateItemState, which also refreshes the jump
 * button, cover image and playback. Moving the selection near the end of the list asks for the
 * next page, and the player pauses, resumes and releases with the activity.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.playerui.BasePlayerView;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.extension.compat.view.ViewSetupUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVideoStatusView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.viewmodel.ShortVideoItemViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.viewmodel.ShortVideoListViewModel;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class ShortVideoActivity extends BaseNetworkActivity implements View.OnClickListener, ShortVideoView, ShortVideoViewHolder.ShortVideoSelectListener, BasePlayerView.PlayerUiListener {

    /**
     * Package-private so ShortVideoActivityMembersInjector can assign it; it must be set before
     * bind and any load.
     */
    ShortVideoPresenter presenter;

    private int videoId;
    private ShortVideoListAdapter adapter;
    /**
     * Total count reported by the server; it stays 0 until the first response, which keeps
     * checkLoadMore from paging.
     */
    private int totalNum;
    private XVerticalRecyclerView recyclerView;
    private XBaseItemLayout baseItemLayout;
    private XVideoStatusView statusView;
    /**
     * Cleared when a next-page request is sent and set again in onVideoDataLoaded, so at most one
     * next-page request is pending.
     */
    private boolean canLoadMore = true;
    /**
     * Page number the server last reported; the next request asks for currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Index in adapter.getList() of the row flagged as playing; onItemSelected and onCompleted
     * unflag it before moving on.
     */
    private int currentPosition = 0;
    private XImageView bgImageView;
    private XRelativeLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Injection assigns presenter, so it has to happen before bind and the first load.
        createPresenter().inject(this);
        presenter.bind(this);
        videoId = getIntent().getIntExtra("id", 14);

        // initView creates the adapter that onVideoDataLoaded writes into, so it runs before the
        // first request.
        initView();

        presenter.loadShortVideos(videoId, currentPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        statusView.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        statusView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        statusView.resume();
    }

    private void setupAdapter() {
        adapter = new ShortVideoListAdapter();
        // Every position reports the same view type key, the one ShortVideoAdapter is registered
        // under below, so the two values must stay equal.
        adapter.setItemTypeGetter(viewType -> -214340);
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        adapter.addSubAdapter(-214340, new ShortVideoAdapter(this, adapter, this));
        adapter.attachRecyclerView(recyclerView);
        // The recycler gets the ScrollAwareAdapter wrapper, while data changes are notified on the
        // inner ShortVideoListAdapter.
        recyclerView.setAdapter(scrollAwareAdapter);
        statusView.setStatusEnabled(true);
    }

    private void setupLayout() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) statusView.getLayoutParams();
        // Places the player at design coordinates scaled to the screen: 1088 by 612, offset 120
        // from the left and 368 from the top.
        params.width = ScreenAdapter.getInstance().scaleX(1088);
        params.height = ScreenAdapter.getInstance().scaleY(612);
        params.leftMargin = ScreenAdapter.getInstance().scaleX(120);
        params.topMargin = ScreenAdapter.getInstance().scaleY(368);
        statusView.setLayoutParams(params);
        statusView.setPlayerUiListener(this);
        recyclerView.requestFocus();
        // Selection changes only drive paging here; playback switches on a row click or when a
        // video completes.
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                checkLoadMore(position);
            }
        });
    }

    /**
     * Requests the next page once, when selection lands exactly four rows before the size of
     * adapter.getList(). Example: with 20 rows, selecting index 16 asks for currentPage + 1 if totalNum
     * exceeds 20.
     */
    private void checkLoadMore(int position) {
        if (totalNum == 0) {
            return;
        }
        int childCount = adapter.getList().size();
        if (position == childCount - 4) {
            if (totalNum > childCount && canLoadMore) {
                presenter.loadShortVideos(videoId, currentPage + 1);
                canLoadMore = false;
            }
        }
    }

    private void initView() {
        statusView = findViewById(R.id.activity_video_status_view);
        bgImageView = findViewById(R.id.activity_video_status_bg_iv);
        baseItemLayout = (XBaseItemLayout) findViewById(R.id.activity_video_base_item_view);
        recyclerView = (XVerticalRecyclerView) findViewById(R.id.activity_video_base_vertical_rv);
        rootLayout = (XRelativeLayout) findViewById(R.id.activity_video_bg_rl);
        XTextView bottomBg = (XTextView) findViewById(R.id.activity_video_select_bg);
        ViewSetupUtil.setup(bottomBg);
        ViewSetupUtil.setup(statusView);
        baseItemLayout.setOnClickListener(this);
        // The jump button starts hidden until a playing row has a JumpConfig and showPlay 1.
        updateJumpButton(null, false);
        setupLayout();
        setupAdapter();
    }

    private void playVideo(String videoUrl) {
        // An empty url changes nothing, so the player keeps its current video.
        if (!StringUtil.isEmpty(videoUrl)) {
            // bgImageView covers the player and the tips view is hidden until onPlaying reverses
            // both.
            bgImageView.setVisibility(View.VISIBLE);

            statusView.getTipsView().setDelay(0L);
            statusView.getTipsView().setVisibility(View.INVISIBLE);
            statusView.startPlay(videoUrl);
        }
    }

    /**
     * position must index adapter.getList(). Only the true call updates the jump button, background and
     * playback, while false only redraws the row.
     */
    private void updateItemState(int position, boolean isPlaying) {
        adapter.getList().get(position).setPlaying(isPlaying);
        adapter.notifyItemChanged(position);
        // 当前孩子选中的时候，更新按钮状态，以及播放视频
        if (isPlaying) {
            ShortVideoFeedItem feedItem = adapter.getList().get(position).getModel();
            updateJumpButton(feedItem.getJumpConfig(), feedItem.getShowPlay() == 1);
            loadBackground(feedItem.getPic());
            playVideo(feedItem.getUrl());
        }
    }

    private void updateJumpButton(JumpConfig jumpConfig, boolean showPlay) {
        if (jumpConfig != null && showPlay) {
            ViewVisibility.show(baseItemLayout);
        } else {
            ViewVisibility.hide(baseItemLayout);
        }
    }

    private void loadBackground(String url) {
        if (!StringUtil.isEmpty(url)) {
            ImageLoader.loadImage(url, bgImageView);
        }
    }

    @Override
    public void onVideoDataLoaded(ShortVideoListViewModel shortVideoListViewModel) {
        // Any response reopens paging, for page 1 as well as later pages.
        canLoadMore = true;
        ShortVideoEntity shortVideoEntity = shortVideoListViewModel.getModel();
        totalNum = shortVideoEntity.getTotalNum();
        // currentPage and totalNum take the response's values even when its item list is empty.
        currentPage = shortVideoEntity.getCurrentPage();
        List<ShortVideoItemViewModel> viewModels = shortVideoListViewModel.getItemVMList();
        if (!CollectionUtils.isEmpty(viewModels)) {
            ImageLoader.loadBackground(shortVideoEntity.getBg(), rootLayout);
            // On the first page, row 0 is marked playing before notifyDataSetChanged() so it draws as playing.
            // Playback starts with statusView.startPlay, not playVideo, so tips and bgImageView
            // are left untouched.
            if (currentPage == 1) {
                adapter.setList(viewModels);
                loadBackground(viewModels.get(0).getModel().getPic());
                viewModels.get(0).setPlaying(true);
                updateJumpButton(viewModels.get(0).getModel().getJumpConfig(), viewModels.get(0).getModel().getShowPlay() == 1);
                adapter.notifyDataSetChanged();
                statusView.startPlay(viewModels.get(0).getModel().getUrl());
            } else {
                // New rows go after the old ones: 20 loaded rows plus 20 new gives an insert of 20
                // rows starting at index 20.
                int count = adapter.getList().size();
                adapter.addList(viewModels);
                adapter.notifyItemRangeInserted(count, viewModels.size());
            }
        }
    }

    @Override
    public void onItemSelected() {
        // Reads the recycler's selected position rather than the clicked view, so the clicked row
        // has to be the selected one.
        int currentItemPosition = recyclerView.getSelectedPosition();
        // A click on the row already playing does nothing. Otherwise, with row 2 playing and row 5
        // selected, row 2 is unflagged, row 5 is flagged and started, and currentPosition becomes
        // 5.
        if (adapter.getList().get(currentItemPosition).isPlaying()) {
            return;
        }
        updateItemState(currentPosition, false);
        updateItemState(currentItemPosition, true);
        currentPosition = currentItemPosition;
    }

    @Override
    public void onClick(View v) {
        // The jump button opens the JumpConfig of the first row flagged playing; with no rows
        // loaded nothing happens.
        List<ShortVideoItemViewModel> viewModels = adapter.getList();
        if (CollectionUtils.isEmpty(viewModels)) {
            return;
        }
        for (ShortVideoItemViewModel itemViewModel : viewModels) {
            if (itemViewModel.isPlaying()) {
                JumpHelper.jump(this, itemViewModel.getModel().getJumpConfig());
                break;
            }
        }
    }

    @Override
    public void onCompleted() {
        int currentIndex = currentPosition;
        // With 20 rows loaded and totalNum 50, finishing index 19 gives nextIndex 20, which is not
        // below the size 20, so playback wraps to 0 without waiting for page 2.
        int nextIndex = currentIndex + 1;
        // Wraps to 0 after the last video counted by totalNum, or after the last loaded row. With
        // totalNum 50, index 49 moves to 0.
        if (currentIndex == totalNum - 1 || nextIndex >= adapter.getList().size()) {
            nextIndex = 0;
        }
        updateItemState(currentIndex, false);
        // Scrolling and selecting before flagging the next row keeps the row that starts playing
        // visible and selected.
        recyclerView.scrollToPosition(nextIndex);
        recyclerView.setSelectedPosition(nextIndex);
        updateItemState(nextIndex, true);
        currentPosition = nextIndex;
    }

    @Override
    public void onPlaying() {
        // Once playback runs, the cover image is removed and the tips view shown again.
        bgImageView.setVisibility(View.GONE);
        if (statusView.getTipsView().getVisibility() != View.VISIBLE) {
            statusView.getTipsView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPaused() {

    }
}
