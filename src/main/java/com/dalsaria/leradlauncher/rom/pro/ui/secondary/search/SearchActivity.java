/*
 * Search screen built from a KeySearchViewer and a content FrameLayout that holds one page at a
 * time: either the recommendation page or the result list. Typing calls onSearchTextChanged, which
 * swaps in the result list and asks SearchPresenter for page 1. The presenter answers through the
 * SearchView callbacks, and header selection or paging requests more pages using the stored
 * keyword and fid. Clearing the query switches back to the recommendation page. Focus moves
 * between the keyboard and the content through onKeyPressed and the focusChecker's left handler.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;
import com.dalsaria.leradlauncher.rom.util2.KeyUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.page.recommend.SearchRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.SearchResultList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.SearchRootPage;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.KeySearchViewer;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchRootVM;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class SearchActivity extends BaseNetworkActivity implements KeySearchViewer.KeyActionListener,
        SearchView,
        SearchResultList.PagingListener,
        BackKeyListener,
        SearchResultList.SearchSession {

    public static final String TAG = SearchActivity.class.getSimpleName();

    /**
     * Injected in onCreate through createPresenter().inject(this); it is null before that.
     */
    SearchPresenter presenter;

    private XFrameLayout contentLayout;

    private KeySearchViewer keySearchViewer;

    private SearchRootPage feedView;

    private SearchResultList resultView;


    /**
     * The last text typed on the keyboard. It stays null until the first input, and onReport
     * relies on that to skip reporting.
     */
    private String keyword;
    /**
     * String form of the intent's fid extra. Header selection and paging replace it later.
     */
    private String fid;

    /**
     * The keyboard view that last handed focus to the content. onBackPressed2 moves focus back to
     * it.
     */
    private View focusedView;
    /**
     * Reset to true for each new query, so that the first jump into the results selects the first
     * content item.
     */
    private boolean firstFocus = true;

    /**
     * A left key in a content page tries to return focus to the keyboard. It reports whether focus
     * actually moved.
     */
    private ControlCallback focusChecker = new ControlCallback() {
        @Override
        public boolean onLeft() {
            return SearchActivity.this.onBackPressed2();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // initView runs first because it sets fid and builds the views. Injection and bind must
        // come before loadSearchFeed, which calls the presenter.
        initView();
        createPresenter().inject(this);
        presenter.bind(this);
        presenter.loadSearchFeed(fid);
    }

    // 处理按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delete is intercepted only while the result list is showing and the keyword is
        // non-empty, and then it removes one character. For example, "ab" becomes "a" and the
        // event is consumed, while "a" becomes "" and focus also returns to the keyboard. Every
        // other case falls through to default handling.
        if (KeyUtil.isDeleteKey(keyCode)) {
            if (contentLayout.getChildAt(0) instanceof SearchResultList) {
                if (keySearchViewer.getKeyword().length() > 0) {
                    keySearchViewer.deleteLastChar();
                    if (keySearchViewer.getKeyword().length() == 0) {
                        if (keySearchViewer.getKeyboardFocus() != null) {
                            keySearchViewer.getKeyboardFocus().requestFocus();
                        }
                    }
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    @Override
    public String getSearchId() {
        return keyword;
    }

    private void initView() {
        // A missing extra yields 0, so fid becomes "0".
        int fid = getIntent().getIntExtra("fid", 0);
        String message = SearchActivity.class.getName() + "--------------fid: " + fid;

        this.fid = String.valueOf(fid);

        keySearchViewer = (KeySearchViewer) findViewById(R.id.activity_search_key_search_viewer);
        keySearchViewer.setKeyActionListener(this);
        contentLayout = (XFrameLayout) findViewById(R.id.activity_search_content_fl);
        // The recommendation page is the first child of the content layout and shares the same fid
        // and left-key handler.
        feedView = new SearchRootPage(this, focusChecker, this.fid);
        contentLayout.addView(feedView);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) feedView.getLayoutParams();
        feedView.setLayoutParams(params);
    }

    @Override
    public void onHeadSelected(String fid, int page) {
        resultView.clearItems();
        this.fid = fid;
        presenter.loadSearchResult(keyword, fid, page);
    }

    @Override
    public void onReport(Integer row, Integer col) {
        // Nothing is reported until a keyword has been typed.
        if (keyword == null) return;
        StatsReporter.getInstance().onSearchItemClick(SearchActivity.this, keyword, String.valueOf(row), String.valueOf(col));
    }


    @Override
    public void onLoadMore(String fid, int page) {
        this.fid = fid;
        presenter.loadSearchResult(keyword, fid, page);
    }


    @Override
    public void onSearchResultLoaded(SearchRootVM rootVM) {
        bindFilterList(rootVM.getItemVMList(), rootVM.getModel().getPage());
        bindFeedList(rootVM.getTitles(), rootVM.getSelectPosition());
    }

    @Override
    public void onRecommendLoaded(SearchRecommendVM recommendVM) {
        // Recommendations are bound with index 1. The two extra lists are each joined with spaces
        // to form the keyboard message.
        feedView.setResults(recommendVM.getItemVMList(), 1);
        keySearchViewer.setMessage(android.text.TextUtils.join(" ", recommendVM.getModel().getExtra().getCn()), android.text.TextUtils.join(" ", recommendVM.getModel().getExtra().getPy()));

    }


    @Override
    public void onSearchTextChanged(View view, String keyword) {
        this.keyword = keyword;
        if (resultView == null) {
            resultView = new SearchResultList(this, focusChecker, fid, this);
            resultView.setPageListener(this);
        }
        attachView(resultView);
        resultView.clearItems();
        firstFocus = true;
        presenter.loadSearchResult(keyword, fid, 1);
    }

    @Override
    public void setEmptyState(boolean empty) {
        if (resultView != null && resultView.getParent() == contentLayout) {
            resultView.onLoadFinished();
        }
        this.showNoNetworkView(empty, contentLayout);
    }


    @Override
    public void onEmptyQuery() {
        attachView(feedView);
        if (!feedView.hasItems()) {
            int f2 = getIntent().getIntExtra("fid", 0);
            presenter.loadSearchFeed(String.valueOf(f2));
        }
    }

    @Override
    public boolean onKeyPressed(View view, KeyEvent event) {
        this.focusedView = view;
        View c2 = contentLayout.getChildAt(0);
        if (firstFocus && resultView == c2) {
            int index = resultView.getFirstContentPosition();
            if (index != -1) {
                resultView.setSelectedPosition(index);
                firstFocus = false;
            }
        }
        c2.requestFocus();
        c2.playSoundEffect(SoundEffectConstants.NAVIGATION_RIGHT);
        return true;
    }

    @Override
    public boolean onBackPressed2() {
        boolean a = focusedView != null && focusedView.requestFocus();
        if (a) contentView.playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
        return a;
    }


    /**
     * Feed items go to the result list's main results at the given page index. An empty or null
     * list leaves the list unchanged.
     */
    private void bindFilterList(List<SearchFeedVM> feedItems, int index) {
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(feedItems)) {
            return;
        }
        resultView.setResults(feedItems, index);
    }

    /**
     * Filter items become the result list's header row with the given selected index. An empty or
     * null list leaves the headers unchanged.
     */
    private void bindFeedList(List<SearchFilterVM> feedItems, int index) {
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(feedItems)) {
            return;
        }
        resultView.setHeadItems(feedItems, index);
    }

    /**
     * Acts only when the view has no parent. The content is cleared before the view is added, so
     * the layout holds at most one page. A view that is already attached is left as is.
     */
    private void attachView(View view) {
        if (view.getParent() == null) {
            if (contentLayout.getChildCount() > 0) {
                contentLayout.removeAllViews();
            }
            contentLayout.addView(view);
        }
    }
}
