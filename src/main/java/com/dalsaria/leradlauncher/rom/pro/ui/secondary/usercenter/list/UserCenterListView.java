/*
 * Holds the user-center film grid and its paging state. showList records page, pageCount and view
 * type, then loads the items into a UserCenterListAdapter, which is wrapped in a
 * ScrollAwareAdapter before being set on the recycler. The selection listener reads that same page
 * state on every focus move. It derives the row of the selected cell, asks listener for page plus
 * one when that row is close enough to the end, and calls slideTo when focus crosses between rows
 * 1 and 2. The inherited state field keeps the last row, so each selection is compared with the
 * one before.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base.UserCenterBaseLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.film.UserCenterFilmAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.FilmItemViewModel;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import java.util.List;

/**
 * Six-column film grid that pages. Selecting a cell near the end asks listener for the
 * next page.
 */
public class UserCenterListView extends UserCenterBaseLayout<FilmItemViewModel> {
    protected UserCenterListAdapter listAdapter;
    /**
     * Last page number passed to showList; the selection listener asks for page + 1 only while
     * this is below pageCount.
     */
    protected int page;
    protected int pageCount;
    protected UserCenterViewDelegate.UcViewType viewType;
    private BackKeyListener focusCallback;

    public UserCenterListView(Context context, BackKeyListener callback) {
        super(context);
        this.focusCallback = callback;
        initRecycler();
        setupSelectedListener();
    }

    private void initRecycler() {
        recyclerView.setNumColumns(6);
        listAdapter = new UserCenterListAdapter();
        // Every item gets the same type key, so the single film sub-adapter registered under that
        // key builds all cells.
        listAdapter.setItemTypeGetter(item -> -214340);
        listAdapter.addSubAdapter(-214340, new UserCenterFilmAdapter(getContext(), listAdapter));
        // The recycler receives the wrapper, while listAdapter is attached to the recycler
        // directly; holder tracking is switched on in the wrapper.
        ScrollAwareAdapter wrapperAdapter = ScrollAwareAdapter.create(listAdapter);
        wrapperAdapter.setHolderTracking(true);
        listAdapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(wrapperAdapter);
        // Key handling at the grid's edges goes through a BackKeyDelegate to the callback given in
        // the constructor.
        recyclerView.setControlListener(new BackKeyDelegate(focusCallback));
    }


    @Override
    public void showList(List<FilmItemViewModel> data, UserCenterViewDelegate.UcViewType ucUiType, int page, int pageCount) {
        super.showList(data, ucUiType, page, pageCount);
        this.page = page;
        this.pageCount = pageCount;
        viewType = ucUiType;
        listAdapter.setViewType(ucUiType);

        if (!CollectionUtils.isEmpty(data)) {
            // Page 1 goes through setList and later pages through addList. Empty or null data changes nothing
            // in the adapter.
            if (page == 1) {
                listAdapter.setList(data);
            } else {
                listAdapter.addList(data);
            }


            // The full notify after either branch rebinds every visible cell.
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加监听器，监听当前聚集Holder
     */
    protected void setupSelectedListener() {
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // Rows count from 1 with six columns: positions 0 to 5 give row 1, and position 13
                // gives 13 / 6 + 1 = 3.
                int newRow = (position / 6) + 1;

                // Example: if f() returns 18, then 18 / 6 = 3, so selecting row 2 (3 - 2 = 1) or
                // row 3 (3 - 3 = 0) while page is below pageCount asks for the next page.
                if (page < pageCount &&
                        (listAdapter.f() / 6) - newRow <= 1
                        ) {
                    if (null != listener) {
                        listener.onViewTypeChanged(page + 1, viewType);
                    }
                }

                // slideTo runs only on a move between row 1 and row 2; its first argument is true
                // going down (state 1 to row 2) and false going up.
                if ((newRow == 2 && state == 1) || (state == 2 && newRow == 1)) {
                    slideTo(newRow > state, newRow);
                }


                // Recorded after the checks above, so the next selection is compared with this
                // row.
                state = newRow;

            }
        });
    }


}
