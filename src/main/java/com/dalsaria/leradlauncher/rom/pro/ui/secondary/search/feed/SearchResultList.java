/*
 * Vertical list of search result feeds, with an optional horizontal header of filter tabs, that
 * signals its owner to load pages and switch filters. Rows are built by factories chosen per feed
 * type. Paging asks the PagingListener for the next page when the selection reaches a set distance
 * from the end, and the loading flag blocks further requests until setResults or onLoadFinished
 * reopens it. Selecting a different header tab waits 500 ms and, if the selection held, reports
 * the tab's id through onHeadSelected and adopts it as the current search id. A pending timer is
 * disposed when a newer selection arrives or the view detaches.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchResultAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchSectionAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.row.SearchAppRowFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.empty.EmptyBgHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.video.VideoItemHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.people.PeopleHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.title.TitleHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.row.HorRecyclerHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFilterVM;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchResultList extends XVerticalRecyclerView {
    /**
     * True means a next-page request may be sent; cleared on sending and set again by setResults
     * or onLoadFinished, so a caller whose load fails must call onLoadFinished or paging stops.
     */
    private boolean loading = true;
    /**
     * Last page number given to setResults, compared with the feed's total page count.
     */
    private int page;
    private SearchSession session;

    private PagingListener pageListener;
    private SearchResultAdapter adapter;
    private XBlurHorizontalRecyclerView headList;
    private SearchSectionAdapter headAdapter;
    private ScrollAwareAdapter pagedAdapter;
    /**
     * Debounce timer for header selection; cancelPendingRequest disposes it before a new one
     * starts, so only one is live.
     */
    private io.reactivex.disposables.Disposable pendingRequest;

    /**
     * Key handler for the header list, also passed to the video and app row factories.
     */
    private ControlCallback searchSession;

    /**
     * Id of the current search or filter; replaced when a header selection settles.
     */
    private String searchId;


    public SearchResultList(Context context, ControlCallback session, String id, SearchSession searchSession) {
        super(context);
        // Fields are set before setupAdapters because the factories are built from them.
        this.searchSession = session;
        this.searchId = id;
        this.session = searchSession;

        String content = getClass().getName() + "--------------" + "searchId: " + id;

        setupAdapters();


    }

    private void cancelPendingRequest() {
        if (pendingRequest != null) {
            if (!pendingRequest.isDisposed()) {
                pendingRequest.dispose();
            }
        }
    }

    /**
     * Position of the first video, app or people feed, or -1 if there is none.
     */
    public int getFirstContentPosition() {
        // Returns -1 for an empty list; title and SEARCH_NONE feeds are skipped, so with a title
        // at 0 and a video feed at 1 the result is 1.
        if (CollectionUtils.isEmpty(adapter.getList())) {
            return -1;
        }
        Iterator<SearchFeedVM> iterator = adapter.getList().iterator();
        while (iterator.hasNext()) {
            ValueHolder feed = iterator.next();
            int type = ((SearchFeed) feed.getModel()).getType(-1);
            if (type == SearchFeedItemType.SEARCH_APP.getCode() || type == SearchFeedItemType.SEARCH_VIDEO.getCode()
                    || type == SearchFeedItemType.RECOMMEND_APP.getCode()
                    || type == SearchFeedItemType.RECOMMEND_VIDEO.getCode()
                    || type == SearchFeedItemType.SEARCH_PEOPLE.getCode()) {
                return adapter.getList().indexOf(feed);
            }
        }
        return -1;
    }

    public boolean hasItems() {
        return adapter.getList().size() > 0;
    }

    protected void setupAdapters() {
        setVerticalSpacing(40);
        setBottomSpace(40);
        setGonPaddingRight(40);
        setTopSpace(50);

        adapter = new SearchResultAdapter();
        // The value getSize returns picks which registered factory builds each row.
        adapter.setItemTypeGetter(SearchFeedVM::getSize);
        adapter.addSubAdapter(SearchFeedItemType.TITLE.getCode(), new TitleHolderFactory(getContext(), adapter));
        adapter.addSubAdapter(SearchFeedItemType.SEARCH_VIDEO.getCode(), new HorRecyclerHolderFactory(getContext(), adapter,
                searchSession, searchId, session));
        adapter.addSubAdapter(SearchFeedItemType.SEARCH_PEOPLE.getCode(), new PeopleHolderFactory(getContext(), adapter, session));
        adapter.addSubAdapter(SearchFeedItemType.SEARCH_APP.getCode(), new SearchAppRowFactory(getContext(), adapter,
                searchSession, searchId, session));
        // Recommended videos reuse the video row factory, and recommended apps below reuse the app
        // row factory.
        adapter.addSubAdapter(SearchFeedItemType.RECOMMEND_VIDEO.getCode(), new HorRecyclerHolderFactory(getContext(), adapter,
                searchSession, searchId, session));
        adapter.addSubAdapter(SearchFeedItemType.RECOMMEND_APP.getCode(), new SearchAppRowFactory(getContext(), adapter,
                searchSession, searchId, session));
        adapter.addSubAdapter(SearchFeedItemType.SEARCH_NONE.getCode(), new EmptyBgHolderFactory(getContext(), adapter));

        // The result adapter is wrapped before being set on the list, while the inner adapter is
        // still attached to this view directly.
        pagedAdapter = ScrollAwareAdapter.create(adapter);
        setAdapter(pagedAdapter);
        adapter.attachRecyclerView(this);
        setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                SearchFeedVM feed = adapter.getItemSafe(position);
                // Load the next page when the selection is two items from the end
                if (feed != null) {
                    // Fires only if pages remain, there is more than one page, the position test
                    // holds and no request is outstanding; e.g. page 1 of 3 asks for page 2.
                    // pageListener must be set before this can fire.
                    if (page < feed.getTotalPage()
                            && feed.getTotalPage() > 1
                            && adapter.f() - position == 2
                            && loading) {
                        pageListener.onLoadMore(searchId, page + 1);
                        // Blocks further requests until the page arrives.
                        loading = false;
                    }
                }
            }
        });
    }

    public void clearItems() {
        if(adapter.getList().size() > 0){
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
        }
    }

    public void clearHeadItems(){
        if (headAdapter != null && headAdapter.getList().size() > 0) {
            headAdapter.getList().clear();
            headAdapter.notifyDataSetChanged();
        }
    }

    public void onLoadFinished() {
        loading = true;
    }

    public void setPageListener(PagingListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Pages above 1 append and notify only the new range, e.g. 10 rows plus 5 new notify an insert
     * of 5 at 10; page 1 or lower replaces the list and scrolls to the top. Either way loading is
     * reopened.
     */
    public void setResults(List<SearchFeedVM> feeds, int page) {
        this.page = page;
        if (page > 1) {
            int start = adapter.getList().size();
            adapter.addList(feeds);
            adapter.notifyItemRangeInserted(start, feeds.size());
        } else {
            adapter.setList(feeds);

            scrollToPosition(0);

            adapter.notifyDataSetChanged();
        }

        loading = true;
    }

    /**
     * The header list is created on the first call only; later calls just replace its items. The
     * given position is applied only while the header has no focus, so a refresh does not move a
     * selection the user is on.
     */
    public void setHeadItems(List<SearchFilterVM> seasons, int position) {
        if (headList == null) {
            headList = (XBlurHorizontalRecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.item_search_head, this, false);
            headList.setKeyHandler(searchSession);

            headAdapter = new SearchSectionAdapter();
            headAdapter.attachRecyclerView(headList);
            // Every header item gets the same fixed view type, which is the key the video item
            // factory is registered under.
            headAdapter.setItemTypeGetter(item -> -214340);
            headAdapter.addSubAdapter(-214340, new VideoItemHolderFactory(getContext(), headAdapter));

            RecyclerView.Adapter pagedAdapter = ScrollAwareAdapter.create(headAdapter);
            pagedAdapter.setHasStableIds(true);

            headList.setAdapter(pagedAdapter);
            this.pagedAdapter.onAttachedToRecyclerView(headList);

            headList.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    int selected = headList.getSelectedPosition();

                    // Selections while the header has no focus, or with nothing selected, are
                    // ignored.
                    if (headList.findFocus() == null || selected == -1) {
                        return;
                    }
                    // 有可能频繁的切换
                    SearchFilterVM item = headAdapter.getList().get(selected);
                    String id = item.getModel().getId();
                    // Reselecting the current id sends nothing.
                    if (id.equals(searchId)) {
                        return;
                    }

                    // 等待500ms 查看当前的Selected是否改变
                    cancelPendingRequest();
                    io.reactivex.Observable.timer(500L, TimeUnit.MILLISECONDS)
                            .compose(SchedulerTransformers.observeOnImmediate())
                            .subscribe(new SimpleObserver<Long>() {
                                @Override
                                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                    pendingRequest = d;
                                }

                                @Override
                                public void doNext(Long aLong) {
                                    int finalSelected = headList.getSelectedPosition();
                                    // Reports only if the selection after the wait still matches
                                    // this event's position, e.g. moving from tab 2 to tab 3
                                    // within 500 ms drops tab 2's report; a new filter always
                                    // starts at page 1.
                                    if (position == finalSelected) {
                                        if (pageListener != null) {
                                            pageListener.onHeadSelected(id, 1);
                                        }
                                        searchId = id;
                                    }
                                }
                            });
                }
            });
        }

        headAdapter.setList(seasons);
        if (headList.findFocus() == null) {
            headList.setSelectedPosition(position);
        }
        headAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending header report from firing after the view leaves the window.
        cancelPendingRequest();
    }

    /**
     * Implemented by the owner to load further pages and to switch to a selected filter.
     */
    public interface PagingListener {
        void onLoadMore(String id, int page);

        void onHeadSelected(String id, int position);
    }

    /**
     * Gives row views the search id for tracking and a report hook.
     */
    public interface SearchSession {
        String getSearchId();

        void onReport(Integer typeTag, Integer typeId);
    }
}
