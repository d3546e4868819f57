/*
 * Shows a vertically scrolling feed of app recommendation rows below a header that holds a title
 * and an optional filter panel. init builds a section adapter that sends each feed item to the
 * sub-adapter registered for its type code, and asks for the next page when the selection nears
 * the end of the list. showFeedPage replaces the list for page 1 and appends later pages, while
 * onDataChanged and setItems build the filter panel once and then resize it through
 * AutoChangeHeightImpl. Key handling moves focus between panel and feed: DOWN on the last filter
 * row collapses the panel, UP near the top of the feed expands it again. The focusFromFilter and
 * keyHandled flags are shared with FeedViewCallback, which finishes the move when the height
 * animation ends.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.heightanim.AutoChangeHeightImpl;
import com.dalsaria.leradlauncher.rom.itemview.BaseTitleItemView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.view.BannerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannertitle.row.BannerTitleRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannerone.row.BannerOneAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three.BannerThreeListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.holder.AppBannerRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.empty.view.EmptyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.six.SixRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.three.ThreeRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.title.TitleListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.topic.TopicListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppRecommendRootVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterlist.FilterListView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.AppFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.SeizeAdapter;
import com.yangqi.rom.launcher.free.R;

import java.util.List;
import java.util.Map;

public class FeedView extends XRelativeLayout implements BaseGridView.OnUnhandledKeyListener {

    /**
     * Set when DOWN leaves the filter panel and read and cleared by FeedViewCallback.onEnd, which
     * then moves focus into the feed; keyHandled is set by the UP path and cleared there too.
     */
    boolean focusFromFilter = false;
    boolean keyHandled = false;

    BaseSecondaryVerticalRecyclerView recyclerView;

    private RecommendSixSection feedAdapter;

    /**
     * Both counters start at 1, so the paging check in the selection listener cannot fire before a
     * page has been shown.
     */
    private int currentPage = 1;
    private int totalPages = 1;

    /**
     * Starts at -9999, so the first page-1 call to onDataChanged takes the category-changed branch
     * and builds the filters.
     */
    private int categoryId = -9999; // 上次刷新过的category
    private LoadMoreListener listener;

    private XTextView titleView;
    private XRelativeLayout headerContainer;

    /**
     * Filter options sent with each loadNextPage call; set to null when there are no filters and
     * captured again when focus leaves the panel by DOWN.
     */
    private Map<String, String> filterParams;
    FilterListView contentAdapter;
    XTextView filterResultView;

    /**
     * Created together with contentAdapter in setItems, so it stays null until a non-empty filter
     * list has been shown; onUnhandledKey checks for that.
     */
    private AutoChangeHeightImpl scrollController;
    /**
     * Height the filter panel is restored to, 80 scaled units per filter group.
     */
    private int headerOffset;
    private BackKeyListener callback;

    public FeedView(Context context, BackKeyListener callback) {
        super(context);
        this.callback = callback;

        init();
    }

    private View createHeaderView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_app_secondary_recommend_header, null);
    }


    private void init() {
        inflate(getContext(), R.layout.view_sencondary_content, this);
        View header = createHeaderView();
        titleView = header.findViewById(R.id.view_app_secondary_recommend_header_title_tv);
        titleView.setTypeface(AppFonts.FocusedTypeface.get());
        headerContainer = header.findViewById(R.id.view_app_secondary_recommend_header_container_rl);
        filterResultView = header.findViewById(R.id.view_app_secondary_recommend_header_filter_result_tv);

        recyclerView = findViewById(R.id.view_secondary_content_rv);

        recyclerView.setItemAlignmentOffset(ResourceUtils.scale(70));
        recyclerView.setOnUnhandledKeyListener(this);

        feedAdapter = new RecommendSixSection();
        // Each item's view type comes from its getSize, which must match one of the codes
        // registered below for a sub-adapter to be chosen.
        feedAdapter.setItemTypeGetter(AppFeedVM::getSize);

        feedAdapter.addSubAdapter(AppFeedItemType.TITLE.getCode(), new TitleListAdapter(getContext(), feedAdapter));
        feedAdapter.addSubAdapter(AppFeedItemType.BANNER_ONE.getCode(), new BannerOneAdapter(callback, getContext(), feedAdapter));
        feedAdapter.addSubAdapter(AppFeedItemType.BANNER_TWO.getCode(), new AppBannerRowAdapter(callback, getContext(), feedAdapter));
        feedAdapter.addSubAdapter(AppFeedItemType.BANNER_THREE.getCode(), new BannerThreeListAdapter(callback, getContext(), feedAdapter));
        feedAdapter.addSubAdapter(AppFeedItemType.BANNER_FOUR.getCode(), new BannerAdapter(callback, getContext(), feedAdapter));
        feedAdapter.addSubAdapter(AppFeedItemType.BANNER_FOUR_TITLE.getCode(), new BannerTitleRowAdapter(callback, getContext(), feedAdapter));
        feedAdapter.addSubAdapter(AppFeedItemType.RECOMMEND_TOPIC.getCode(), new TopicListAdapter(callback, getContext(), feedAdapter));
        feedAdapter.addSubAdapter(AppFeedItemType.RECOMMEND_THREE.getCode(), new ThreeRowAdapter(callback, getContext(), feedAdapter));
        feedAdapter.addSubAdapter(AppFeedItemType.RECOMMEND_SIX.getCode(), new SixRowAdapter(callback, getContext(), feedAdapter));
        feedAdapter.addSubAdapter(AppFeedItemType.RECOMMEND_EMPTY.getCode(), new EmptyAdapter(getContext(), feedAdapter));

        feedAdapter.attachRecyclerView(recyclerView);
        // The wrapper built from feedAdapter, not feedAdapter itself, is what the list is given as
        // its adapter.
        SeizeAdapter headerAdapter = ScrollAwareAdapter.create(feedAdapter);
        headerAdapter.m(header);

        recyclerView.setAdapter(headerAdapter);
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                // 滑到倒数第二项时加载下一页
                if (findFocus() != null && listener != null && (feedAdapter.m() - position) == 2) {
                    // Asks only while pages remain: with currentPage 1 and totalPages 3 this calls
                    // loadNextPage(2, filterParams); at page 3 of 3 nothing is requested.
                    if (currentPage < totalPages) {
                        listener.loadNextPage(currentPage + 1, filterParams);
                    }
                }
                // Passes the event on so the listener's base behaviour still runs.
                super.onChildViewHolderSelected(parent, child, position, subposition);
            }

        });
    }

    public Map<String, String> getFilterParams() {
        // Reads the panel's current selection, unlike the filterParams field, which is a snapshot
        // taken when focus leaves the panel; null until the panel exists.
        return contentAdapter == null ? null : contentAdapter.collectSelectedOptions();
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    public interface LoadMoreListener {
        void loadNextPage(int nextPage, Map<String, String> params);
    }

    public void onDataChanged(int categoryId, List<AppFilterVM> params, int nowPage) {
        // Filters are rebuilt only for page 1. A new category always rebuilds them, so 5 then 7 on
        // page 1 calls setItems. The same category rebuilds only when nothing in this view holds
        // focus, so the panel never changes under the user. Later pages never rebuild.
        if (this.categoryId != categoryId && nowPage == 1) { // categoryId变了，第一页时刷新过滤项
            this.categoryId = categoryId;
            setItems(params);
        } else if (this.categoryId == categoryId && nowPage == 1 && findFocus() == null) {
            // 如果只是过滤项变了，只有在没有选中的时候，才能刷新过滤项
            setItems(params);
        }
    }

    public void showFeedPage(AppRecommendRootVM appRecommendRootVMS) {
        AppRecommendRoot model = appRecommendRootVMS.getModel();

        List<AppFeedVM> items = appRecommendRootVMS.getAppRecommendVMS();

        // A null list returns before the page counters are touched, so paging state stays as it
        // was.
        if (items == null) {
            return;
        }
        // Updates the paging state that the selection listener compares.
        this.currentPage = model.getNowPage(1);
        this.totalPages = model.getTotalPage(1);

        if (currentPage > 1) {
            // Appends at the old end: with 12 rows shown and 6 new ones the inserted range starts
            // at 12 and covers 6 items.
            int begin = feedAdapter.getList().size();
            feedAdapter.addList(items);

            feedAdapter.notifyItemRangeInserted(begin, items.size());
        } else {
            // A first page resets the selection to position 0 before the list is replaced.
            recyclerView.setSelectedPosition(0);
            feedAdapter.setList(items);
        }

        // Runs for both branches, so a full refresh follows the range insert.
        feedAdapter.notifyDataSetChanged();
    }


    @Override
    public boolean onUnhandledKey(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP) {
            return false;
        }

        // Only a pressed DPAD_UP while the panel exists is handled, and only on the first feed
        // row: position 1, or position 2 when position 1 is a title view. The panel is expanded
        // back to headerOffset over 300, the filter summary is cleared and focus goes to the view
        // at position 0. Returning true consumes the key.
        if (recyclerView.getSelectedPosition() == 1 && scrollController != null
                || recyclerView.getSelectedPosition() == 2 && scrollController != null && recyclerView.getLayoutManager().findViewByPosition(1) instanceof BaseTitleItemView) {

            filterResultView.setText("");
            scrollController.setDuration(300);
            scrollController.changeHeight(false, headerOffset);
            keyHandled = true;

            View firstView = recyclerView.getLayoutManager().findViewByPosition(0);
            if (firstView != null) firstView.requestFocus();

            return true;
        }

        return false;
    }

    /**
     * An empty or null list hides the header container and drops filterParams but keeps any panel
     * already built; otherwise the summary text and both focus flags are reset.
     */
    public void setItems(List<AppFilterVM> filterItems) {
        if (CollectionUtils.isEmpty(filterItems)) {
            headerContainer.setVisibility(GONE);
            filterParams = null;
            return;
        } else {
            headerContainer.setVisibility(VISIBLE);
        }

        filterResultView.setText("");
        focusFromFilter = false;
        keyHandled = false;

        // The panel and its height controller are created once and reused on later calls.
        if (contentAdapter == null) {
            contentAdapter = new FilterListView(getContext(), callback);
            scrollController = new AutoChangeHeightImpl(contentAdapter);
            // Consumes a pressed DPAD_DOWN only on the last filter row: with 3 rows, index 2
            // proceeds and index 1 returns false. It also needs a non-empty feed whose first item
            // is not of the empty type. The panel is then collapsed to height 0, focusFromFilter
            // is set, FeedViewCallback is installed to move focus when the animation ends, and the
            // selected options are saved for paging.
            contentAdapter.setOnUnhandledKeyListener(event -> {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                int keyCode = event.getKeyCode();
                if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
                    return false;
                }
                int count = contentAdapter.getSelectedCount();
                int index = contentAdapter.getSelectedPosition();
                if (index < 0 || count <= 0 || index != count - 1) {
                    return false;
                }

                if (CollectionUtils.isEmpty(feedAdapter.getList())) {
                    return false;
                } else {
                    if (feedAdapter.getList().get(0).getModel().getType(0).intValue() == AppFeedItemType.RECOMMEND_EMPTY.getCode()) {
                        return false;
                    }
                }

                scrollController.setDuration(300);
                focusFromFilter = true;
                scrollController.changeHeight(false, 0);
                scrollController.setListener(new FeedViewCallback(this));

                filterParams = contentAdapter.collectSelectedOptions();

                return true;
            });
            // Added first in the container and sized to fill it (-1 is MATCH_PARENT).
            headerContainer.addView(contentAdapter, 0, new ViewGroup.LayoutParams(-1, -1));
        }

        if (filterItems != null) {
            // For example 3 filter groups give ResourceUtils.scale(240).
            headerOffset = ResourceUtils.scale(filterItems.size() * 80);
        }
        scrollController.changeHeight(false, headerOffset);

        contentAdapter.setFilterGroups(filterItems);
    }

    /**
     * Empties the shared list in place and refreshes; does nothing when it is already empty, and
     * leaves the page counters unchanged.
     */
    public void clearItems() {
        if (!CollectionUtils.isEmpty(feedAdapter.getList())) {
            feedAdapter.getList().clear();
            feedAdapter.notifyDataSetChanged();
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
