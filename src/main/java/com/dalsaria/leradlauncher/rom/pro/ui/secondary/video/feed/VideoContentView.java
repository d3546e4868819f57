/*
 * A TV content view shows a vertical video feed whose first adapter row is a header holding a
 * title, a filter-result line and a lazily built filter list. Feed rows go to sub-adapters keyed
 * by item type code, and setFeedData either replaces or appends them. updateFilterState builds and
 * expands the filter list. D-pad down from the filter list, or up from the first feed row, starts
 * a height animation. The two pendingFocus flags, read by FeedAnimationCallback when the down-key
 * animation ends, say where focus should go.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.heightanim.AutoChangeHeightImpl;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ui.horizontal.ChildVideoRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.row.VideoBannerRowAdapterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.single.VideoBannerOneAdapterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.three.BannerThreeFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.two.BannerTwoFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.holder.BannerHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.empty.holder.VideoEmptyHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.food.row.FoodRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.people.PeopleRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row2.RecommendRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.ReleaseRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.title.item.TitleAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.topic.item.TopicAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.tourbanner.TourBannerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.category.CategoryRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.FilterViewModel;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.xfunc.Pair;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.collection.search.Finders;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VideoContentView extends XRelativeLayout implements BaseGridView.OnUnhandledKeyListener {
    private static final String TAG4 = VideoContentView.class.getSimpleName();
    public BaseSecondaryVerticalRecyclerView recyclerView;
    public ChildVideoRowListAdapter adapter;
    private BackKeyListener callback;
    private LinkedHashMap<String, String> filterResultMap;
    private XRelativeLayout containerLayout;
    private XTextView titleView;
    private AutoChangeHeightImpl focusAnimator;
    /**
     * Scaled pixel height of the expanded filter list, 80 units per filter row; it keeps its last
     * value when updateFilterList gets a null list.
     */
    private int itemsHeight = 0;
    private int lastPosition = -9999;
    CategoryRecyclerView filterListView;
    XTextView filterResultView;

    /**
     * Set when D-pad down starts the filter animation; FeedAnimationCallback.onEnd consumes it to
     * focus the first feed row.
     */
    boolean pendingFocusToList = false;
    /**
     * Set by D-pad up from the first feed row; cleared by FeedAnimationCallback.onEnd or by the
     * next updateFilterList.
     */
    boolean pendingFocusToHeader = false;

    /**
     * The back-key listener must be stored before init runs, because initAdapter hands it to most
     * sub-adapters.
     */
    public VideoContentView(Context context, BackKeyListener backKeyListener) {
        super(context);
        this.callback = backKeyListener;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_sencondary_content, this);
        recyclerView = findViewById(R.id.view_secondary_content_rv);
        // Routes D-pad keys the grid does not consume to onUnhandledKey.
        recyclerView.setOnUnhandledKeyListener(this);
        initAdapter();
    }

    /**
     * Inflated without a parent because the adapter places it as header row 0; the fields it sets
     * are used later by setTitle, setHeaderVisible and updateFilterList.
     */
    private View createHeaderView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_video_content_header, null);
        titleView = inflate.findViewById(R.id.item_video_content_header_title_tv);
        titleView.setTypeface(AppFonts.FocusedTypeface.get());
        filterResultView = inflate.findViewById(R.id.item_video_content_header_filter_result_tv);
        containerLayout = inflate.findViewById(R.id.item_video_content_header_container_rl);
        ImageView bgIv = inflate.findViewById(R.id.item_video_content_header_child_bg_iv);
        // 2 为儿童模式
        if (UserUtil.getLauncherMode2() == 2) {
            bgIv.setImageResource(R.drawable.bg_child_pattern_tag);
        } else {
            // Any other mode clears the image so no pattern shows.
            bgIv.setImageBitmap(null);
        }

        return inflate;
    }

    private void initAdapter() {
        adapter = new ChildVideoRowListAdapter();
        adapter.addHeaderView(createHeaderView());
        // Each row's view type is the value VideoFeedVM.getSize returns, matched against the item
        // type codes registered below; a row is drawn by the sub-adapter added under that code.
        adapter.setItemTypeGetter(VideoFeedVM::getSize);
        adapter.addSubAdapter(VideoFeedItemType.TITLE.getCode(), new TitleAdapter(getContext(), adapter));
        adapter.addSubAdapter(VideoFeedItemType.BANNER_ONE.getCode(), new VideoBannerOneAdapterFactory(getContext(), adapter, callback));
        adapter.addSubAdapter(VideoFeedItemType.BANNER_TWO.getCode(), new BannerTwoFactory(getContext(), adapter, callback));
        adapter.addSubAdapter(VideoFeedItemType.BANNER_THREE.getCode(), new BannerThreeFactory(getContext(), adapter, callback));
        adapter.addSubAdapter(VideoFeedItemType.BANNER_FOUR.getCode(), new VideoBannerRowAdapterFactory(getContext(), adapter, callback));
        adapter.addSubAdapter(VideoFeedItemType.BANNER_FOUR_TITLE.getCode(), new BannerHolderFactory(getContext(), adapter, callback));
        adapter.addSubAdapter(VideoFeedItemType.RECOMMEND_SIX.getCode(), new RecommendRowAdapter(getContext(), adapter, callback));
        adapter.addSubAdapter(VideoFeedItemType.RECOMMEND_TOPIC.getCode(), new TopicAdapter(getContext(), adapter, callback));//话题adapter
        adapter.addSubAdapter(VideoFeedItemType.PEOPLE.getCode(), new PeopleRowAdapter(getContext(), adapter, callback));
        adapter.addSubAdapter(VideoFeedItemType.VIDEO_RECOMMEND_EMPTY.getCode(), new VideoEmptyHolderFactory(getContext(), adapter));
        adapter.addSubAdapter(VideoFeedItemType.VIDEO_RELEASE.getCode(), new ReleaseRowAdapter(getContext(), adapter, callback));
        adapter.addSubAdapter(VideoFeedItemType.VIDEO_CHILD_MODE.getCode(), new ChildVideoRowAdapter(getContext(), adapter, callback));
        adapter.addSubAdapter(VideoFeedItemType.RECOMMEND_THREE_TITLE.getCode(), new TourBannerAdapter(getContext(), adapter, callback));
        adapter.addSubAdapter(VideoFeedItemType.CARGO_THREE_TITLE.getCode(), new FoodRowAdapter(getContext(), adapter, callback));

        // The recycler view gets this wrapper, while the inner adapter is still bound to the
        // recycler view directly and keeps all the data.
        ScrollAwareAdapter adapter2 = ScrollAwareAdapter.create(adapter);


        adapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter2);

        // Safe to call here because createHeaderView has already set titleView.
        setTitle("");
    }


    /**
     * Clears both pending focus flags and the summary text, creates the filter list and its
     * animator on first use, then starts an expanding height animation and loads the new filter
     * rows.
     */
    private void updateFilterList(List<FilterViewModel> vmList) {
        pendingFocusToList = false;
        pendingFocusToHeader = false;
        if (null != filterResultView) {
            filterResultView.setText("");
        }

        if (null == filterListView) {
            filterListView = new CategoryRecyclerView(getContext(), callback);
            focusAnimator = new AutoChangeHeightImpl(filterListView);

            // Starts the down-key animation only when the selected position is exactly one below
            // the current one; for example current 3 and selected 2 qualifies, current 3 and
            // selected 1 does not.
            filterListView.setOnUnhandledKeyListener(e -> {
                if (e.getAction() != KeyEvent.ACTION_DOWN) return false;
                if (e.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN) return false;
                int ci = filterListView.getCurrentPosition();
                int sel = filterListView.getSelectedPosition();
                if (sel < 0 || ci <= 0 || sel != ci - 1) return false;
                // Not taken when the feed is empty or its first row is the empty placeholder, so
                // focus is never sent to a list with no real row.
                if (CollectionUtils.isEmpty(adapter.getList())) return false;
                VideoFeedVM topVMod = adapter.getList().get(0);
                if (topVMod.getModel().getType(0) == VideoFeedItemType.VIDEO_RECOMMEND_EMPTY.getCode())
                    return false;
                // While an animation runs the key is consumed, so repeated presses cannot restart
                // it.
                if (focusAnimator.isRunning()) return true;
                // 焦点在最后一行筛选项时按下键：收起筛选栏，动画结束后焦点移到列表
                focusAnimator.setDuration(300);
                pendingFocusToList = true;
                // Clipping stays on during the animation; FeedAnimationCallback.onEnd turns it off
                // again.
                filterListView.setClipChildren(true);
                focusAnimator.changeHeight(false, 0);
                // The listener is attached after the animation starts, with a fresh callback on
                // each press.
                focusAnimator.setListener(new FeedAnimationCallback(this));
                return true;
            });

            // Index 0 puts the filter list first among the header container's children.
            containerLayout.addView(filterListView, 0);
        }

        if (null != vmList) {
            // For example, 3 filter rows give ResourceUtils.scale(240).
            itemsHeight = ResourceUtils.scale(vmList.size() * 80);
        }
        // The expand runs on every call, not only when the filter list is first created.
        focusAnimator.changeHeight(true, itemsHeight);

        filterListView.setData(vmList);
    }


    public void clearContent() {
        adapter.setList(new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    public int getItemCount() {
        return adapter != null ? adapter.f() : 0;
    }

    void setHeaderVisible(boolean visible) {
        if (visible) {
            ViewVisibility.show(containerLayout);
        } else {
            ViewVisibility.hide(containerLayout);
        }
    }

    /**
     * Holds the last result of collectFilterResults; updateFilterState resets it to null.
     */
    public Map<String, String> getFilterResults() {
        return filterResultMap;
    }

    public LinkedHashMap<String, String> collectFilterResults() {
        // Null until updateFilterList has created the filter list.
        if (null == filterListView) return null;
        return filterResultMap = filterListView.collectSelected();
    }

    /**
     * isallData only decides header visibility. A replace resets selection to row 0. If the old
     * list was empty it does a full refresh; otherwise it sends a range-change over the new rows
     * and refocuses whatever view held focus. An insert appends and does a full refresh.
     */
    public void setFeedData(boolean isInsert, List<VideoFeedVM> source, boolean isallData) {
        setHeaderVisible(isallData);
        if (!isInsert) {
            recyclerView.setSelectedPosition(0);
            // Read before setList, because the refresh path depends on the old row count.
            final int srcSize = adapter.getList().size();
            adapter.setList(source);
            if (srcSize <= 0) {// 当之前没数据时
                adapter.notifyDataSetChanged();
            } else {
                View focusView = recyclerView.findFocus();
                adapter.notifyItemRangeChanged(0, source.size());
                if (null != focusView) {
                    // Posted so that focus is requested after the change notification has been
                    // processed.
                    focusView.post(focusView::requestFocus);
                }
            }
        } else {
            adapter.addList(source);
            adapter.notifyDataSetChanged();
        }
    }

    public void updateFilterState(int position, List<FilterViewModel> vmList, int state) {

        // Only state 1 acts, and only when nothing inside this view holds focus, so the filter
        // list is never rebuilt under the user's focus.
        if (state != 1) return;
        if (findFocus() != null) return;
        filterResultMap = null;
        if (lastPosition != position) {
            lastPosition = position;
        }
        updateFilterList(vmList);
    }

    public void release() {
    }

    /**
     * Handles D-pad up only when the first feed row is selected. It returns false before the
     * filter list exists, leaving the key to default handling. Otherwise it swallows the key while
     * an animation runs, or clears the summary, starts changeHeight(false, itemsHeight), sets
     * pendingFocusToHeader and focuses the header at once without waiting for the animation.
     */
    @Override
    public boolean onUnhandledKey(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP) return false;
        if (recyclerView.getSelectedPosition() != 1) return false;

        if (null != focusAnimator) {
            if (focusAnimator.isRunning()) {
                return true;
            }
            filterResultView.setText("");
            focusAnimator.setDuration(300);
            focusAnimator.changeHeight(false, itemsHeight);
            pendingFocusToHeader = true;
            // 焦点移动至Header位置
            View view = recyclerView.getLayoutManager().findViewByPosition(0);
            if (null != view) view.requestFocus();
            return true;
        }
        return false;
    }

    public void updateReleaseState() {
        // Looks for the row whose getSize equals the release type code; pair.key is that row's
        // index in the adapter list, and only that row is redrawn.
        Pair<Integer, VideoFeedVM> pair = Finders.indexOf(VideoFeedItemType.VIDEO_RELEASE, adapter.getList(), (f, vm) -> f.getCode() == vm.getSize());
        if (pair != null) {
            Log.d("Fx_text_relase", "updateReleaseState: " + pair.key);
            adapter.notifyItemChanged(pair.key);
        }
    }

    public void setTitle(String title) {
        // titleView is null only before the header view has been created.
        if (null != titleView) {
            titleView.setText(title);
        }
    }
}
