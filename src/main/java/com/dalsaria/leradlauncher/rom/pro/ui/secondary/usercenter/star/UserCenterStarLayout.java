/*
 * Shows favorited stars in a six-column grid that fetches more pages as focus nears the bottom.
 * The constructors build the adapter chain, with a StarListAdapter wrapped in a LazyLoadAdapter,
 * and attach a selection listener. loadData stores page, pageCount and viewType, which that
 * listener later reads to ask the callback for page + 1. The listener also keeps the focused row
 * in tabIndex and calls slide when focus crosses between rows 1 and 2. The header title and hint
 * are fixed strings, whatever arguments arrive.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.star;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate.UcViewType;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.actor.vm.UserCenterStarVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base.UserCenterBaseLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.star.holder.StarItemAdapter;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;

import java.util.List;

public class UserCenterStarLayout extends UserCenterBaseLayout<UserCenterStarVM> {
    public static final int SPAN_COUNT = 6;
    protected StarListAdapter adapter;
    private XTextView hintView;
    private XTextView footerView;
    protected int page;
    protected int pageCount;
    protected UcViewType viewType;
    private BackKeyListener decoration;

    public UserCenterStarLayout(Context context, BackKeyListener leftOffsetCallback) {
        super(context);
        this.decoration = leftOffsetCallback;
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        recyclerView.setNumColumns(SPAN_COUNT);
        adapter = new StarListAdapter();
        // The lambda ignores its argument and returns the same constant that is registered with
        // StarItemAdapter on the next line, so the two values must stay equal.
        adapter.K(listInfo -> -214340);
        adapter.F(-214340, new StarItemAdapter(getContext(), adapter));
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        adapter.G(recyclerView);
        recyclerView.setAdapter(lazyLoadAdapter);
        // The AttributeSet constructors never assign decoration, so on those paths the
        // BackKeyDelegate receives null.
        recyclerView.setControlListener(new BackKeyDelegate(decoration));
    }

    @Override
    protected void setHeaderTitle(String title) {
        // The passed title is ignored and this fixed text is always used.
        super.setHeaderTitle("我收藏的明星");
    }

    @Override
    public void loadData(List<UserCenterStarVM> list, UcViewType viewType, int page, int pageCount) {
        super.loadData(list, viewType, page, pageCount);
        this.page = page;
        this.pageCount = pageCount;
        this.viewType = viewType;
        adapter.setViewType(viewType);
        // An empty list leaves the adapter as it was, but page, pageCount and viewType above have
        // already been updated.
        if (!com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(list)) {
            // The only thing that selects between the two calls below is whether this is page 1.
            if (page == 1) {
                adapter.L(list);
            } else {
                adapter.E(list);
            }
            adapter.q();
        }
    }

    protected void initListener() {
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {

            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // Rows are 1-based: positions 0 to 5 give row 1, and position 6 gives row 2.
                int row = position / SPAN_COUNT + 1;
                // Worked example: if adapter.f() returns 24, that is 24 / 6 = 4 rows. Selecting
                // position 12 gives row 3, and 4 - 3 = 1 is at most 2, so page + 1 is requested if
                // page < pageCount.
                if (page < pageCount && (adapter.f() / SPAN_COUNT) - row <= 2) {
                    if (callback != null) {
                        callback.onPageLoad(page + 1, viewType);
                    }
                }

                // && binds tighter than ||, so this fires only when moving from row 1 to row 2,
                // calling slide(true, 2), or from row 2 to row 1, calling slide(false, 1).
                if (row == 2 && tabIndex == 1 || tabIndex == 2 && row == 1) {
                    slide(row > tabIndex, row);
                }
                // tabIndex is updated after the check so that the check above compares against the
                // previously focused row.
                tabIndex = row;
            }
        });
    }

    public UserCenterStarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapter();
        initListener();
    }

    public UserCenterStarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAdapter();
        initListener();
    }

    @Override
    protected void highlightHeader(String extra, int s, int l) {
        // The arguments are ignored, and this fixed hint with the values 1 and 4 is always passed
        // up.
        super.highlightHeader("按菜单键取消收藏", 1, 4);
    }
}
