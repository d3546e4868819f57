/*
 * Shows a full-screen list of episodes for one source and keeps its "playing" marks in step with
 * playback. When the dialog is created, its injected presenter loads the episode feeds and passes
 * them back through setEpisodes. setEpisodes fills the adapter, marks the current episode and
 * sizes the list. Play-state events from the event bus go through EpisodeSelectionObserver into
 * updateSelection. A five-second timer closes the dialog; it starts in show(), restarts on every
 * key release except a single back press, and is cancelled in dismiss(), which also drops the bus
 * subscription.
 */
package com.dalsaria.leradlauncher.rom.episodelist;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoVertical;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.EpisodeListType;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.util2.KeyUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BlurBackgroundContainer;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageItem;
import com.dalsaria.leradlauncher.rom.media.detail.vertical.model.VerticalMediaItem;
import com.dalsaria.leradlauncher.rom.e.e.e.a.episode.EpisodeListHolderFactory;
import com.dalsaria.leradlauncher.rom.e.e.e.a.jump.PlayJumpState;
import com.dalsaria.leradlauncher.rom.e.e.e.a.title.VideoTitleHolderFactory;
import com.dalsaria.leradlauncher.rom.e.e.e.a.verticalvideo.VerticalVideoHolderFactory;
import com.dalsaria.leradlauncher.rom.videoplay.detail.viewmodel.VideoPlayDetailViewModel;
import com.yangqi.rom.launcher.free.R;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * @desc: 播放详情竖版选集Dialog
 */
public class EpisodeListDialog extends BlurBackgroundContainer implements BaseView, DialogInterface.OnKeyListener {

    /**
     * Package-visible so EpisodeListDialogMembersInjector can assign it; it must be set before
     * onCreate calls bind on it.
     */
    EpisodeListPresenter presenter;

    private XVerticalRecyclerView recyclerView;
    private EpisodeListAdapter adapter;
    private IQiyiJumpParam jumpParam;
    private int sourceId;
    private View anchorView;
    private boolean shouldRequestFocus;
    /**
     * Handle of the pending auto-close timer, replaced on each restart so at most one timer can
     * fire.
     */
    private Disposable timerDisposable;
    private RxRequestHelper<PlayJumpState> episodeSubscription;
    /**
     * Last list given to setEpisodes; updateSelection walks it, so it must be set before any
     * play-state event is handled.
     */
    private List<VideoPlayDetailViewModel> episodes;

    public EpisodeListDialog(Context context, int sourceId) {
        super(context);
        this.sourceId = sourceId;
    }

    /**
     * 设置背景色
     */
    private void applyListStyle(List<VideoPlayDetailViewModel> episodes) {
        recyclerView.setBackgroundColor(ResourceUtils.getColor(R.color.CC000000));

        // Height is set once per VIDEO or STAGES entry in list order, so the last such entry
        // decides: a list of [STAGES, VIDEO] ends at 512.
        for (VideoPlayDetailViewModel episode : episodes) {
            int type = episode.getSize();
            if (type == EpisodeListType.VIDEO.getCode()) {
                recyclerView.setGonHeight(512);
            } else if (type == EpisodeListType.STAGES.getCode()) {
                recyclerView.setGonHeight(300);
            }
        }
    }

    // 5秒无按键操作后自动关闭
    private void startAutoDismiss() {
        // Drops any running timer first, so each key release pushes the close five seconds past
        // the latest key.
        cancelAutoDismiss();
        io.reactivex.Observable.just("")
                .delay(5000L, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so cancelAutoDismiss can stop this timer before it fires.
                        timerDisposable = d;
                    }

                    @Override
                    public void doNext(String entity) {
                        // Goes through the overridden dismiss, so the timer and the bus
                        // subscription are also released.
                        EpisodeListDialog.this.dismiss();
                    }
                });
    }

    private void cancelAutoDismiss() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    private void loadEpisodes() {
        presenter.loadEpisodes(sourceId);
    }

    private void initRecyclerView() {
        // Must run before loadEpisodes, because the presenter's result goes into setEpisodes,
        // which uses the adapter built here.
        recyclerView = findViewById(R.id.dialog_episode_bottom_hr);

        adapter = new EpisodeListAdapter();
        // Each row's getSize value selects which holder factory below draws it.
        adapter.setItemTypeGetter(VideoPlayDetailViewModel::getSize);

        VideoTitleHolderFactory titleHolderFactory = new VideoTitleHolderFactory(getContext(), adapter);
        adapter.addSubAdapter(EpisodeListType.TITLE.getCode(), titleHolderFactory);
        EpisodeListHolderFactory stageHolderFactory = new EpisodeListHolderFactory(getContext(), adapter);
        adapter.addSubAdapter(EpisodeListType.STAGES.getCode(), stageHolderFactory);
        VerticalVideoHolderFactory videoHolderFactory = new VerticalVideoHolderFactory(getContext(), adapter);
        adapter.addSubAdapter(EpisodeListType.VIDEO.getCode(), videoHolderFactory);

        // The wrapper is what the RecyclerView shows, while the inner adapter is also attached
        // directly so it can reach the view.
        ScrollAwareAdapter scrollAdapter = ScrollAwareAdapter.create(adapter);

        adapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(scrollAdapter);
    }

    /**
     * 更新选中
     */
    final void updateSelection(IQiyiJumpParam jumpParam, boolean isPause) {
        String playEpisode = jumpParam.getPlayEpisode();
        String tvId = jumpParam.getTvId();
        // 从头更新，若有播放，则更新
        for (int i = 0; i < episodes.size(); i++) {
            VideoPlayDetailViewModel model = episodes.get(i);
            // 通过类型，筛选出监听类型
            int itemType = model.getSize();
            if (itemType == EpisodeListType.VIDEO.getCode()) {
                // VIDEO groups match on tvId and also carry the pause state; STAGES groups below
                // match on playEpisode and only get the playing mark.
                List<VerticalMediaItem> mediaItems = model.getItemViewModels(MediaDetailVideoVertical.class, VerticalMediaItem::new);
                for (VerticalMediaItem item : mediaItems) {
                    // Every item is reset before the match test, so after the loop only items
                    // matching the new param stay marked; for tvIds A and B with tvId B, A ends
                    // off and B on.
                    item.setPlaying(false);
                    IQiyiJumpParam param = (IQiyiJumpParam) item.getModel().getJumpConfig().getParam();
                    if (param.getTvId().equals(tvId)) {
                        item.setPlaying(true);
                        item.setPaused(isPause);
                    }
                }
            } else if (itemType == EpisodeListType.STAGES.getCode()) {
                List<StageItem> mediaItems = model.getItemViewModels(MediaDetailStage.class, StageItem::new);
                for (StageItem item : mediaItems) {
                    item.setPlaying(false);
                    IQiyiJumpParam param = (IQiyiJumpParam) item.getModel().getJumpConfig().getParam();
                    if (param.getPlayEpisode().equals(playEpisode)) {
                        item.setPlaying(true);
                    }
                }
            }
        }
        // Redraws every row, because marks can change in any group.
        adapter.notifyDataSetChanged();
    }

    private void observeEpisodeEvents() {
        // Registered per dialog; dismiss removes this same helper from the bus.
        episodeSubscription = EventBus.getInstance().register(PlayJumpState.class);
        episodeSubscription
                .subscribeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new EpisodeSelectionObserver(this, Objects.requireNonNull(episodeSubscription)));
    }

    public void setEpisodes(List<VideoPlayDetailViewModel> episodes) {
        // Stored before updateSelection runs, since that method walks this field and not the
        // argument.
        this.episodes = episodes;
        adapter.setList(episodes);
        // Uses the jump param set earlier through setJumpParam and passes shouldRequestFocus as
        // the pause flag.
        updateSelection(jumpParam, shouldRequestFocus);
        applyListStyle(episodes);
    }

    public void setJumpParam(IQiyiJumpParam jumpParam) {
        this.jumpParam = jumpParam;
    }

    public void setAnchorView(View view) {
        this.anchorView = view;
    }

    public void setShouldRequestFocus(boolean shouldRequestFocus) {
        this.shouldRequestFocus = shouldRequestFocus;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        cancelAutoDismiss();
        // Without this, bus events would keep calling updateSelection on the closed dialog.
        EventBus.getInstance().unregister(PlayJumpState.class, episodeSubscription);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Gives focus back to the view that opened the dialog, if one was set.
        if (anchorView != null) {
            anchorView.requestFocus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Key events go to onKey, which restarts the auto-close timer.
        setOnKeyListener(this);
        setFullScreen(true);
        setContentView(R.layout.dialog_episode_list);
        // Fills presenter; the following bind, and loadEpisodes after it, depend on this order.
        createInjector().inject(this);
        presenter.bind(this);
        initRecyclerView();
        loadEpisodes();
        observeEpisodeEvents();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A single back-key release returns at once without restarting the timer, so default
        // handling can close the dialog.
        if (KeyUtil.isBackKey(keyCode) && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_UP) {
            return false;
        }
        // Only releases restart the timer, so one key press restarts it once, not twice.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            startAutoDismiss();
        }
        // Every path returns false, so keys always reach the dialog's default handling.
        return false;
    }

    @Override
    public void show() {
        super.show();
        // Starts the timer after showing, so the dialog closes after five seconds if no key is
        // pressed.
        startAutoDismiss();
    }
}
