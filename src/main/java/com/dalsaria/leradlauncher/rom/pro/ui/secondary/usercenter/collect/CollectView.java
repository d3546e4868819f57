/*
 * Shows collected people as a six-column grid inside the user-center layout and loads further
 * pages as focus moves down. setupRecyclerView registers one cell type in CollectListAdapter and
 * wraps it in ScrollAwareAdapter. showList replaces the list on page 1 and appends on later pages.
 * The selection listener asks the inherited listener for page+1 when the focus nears the end, and
 * it slides the layout between the first two rows. The page, pageCount and viewType fields carry
 * state from showList to that listener, so paging can only trigger after showList has run.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base.UserCenterBaseLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.holder.CollectItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.people.UserCenterPeopleItem;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import java.util.List;

public class CollectView extends UserCenterBaseLayout<UserCenterPeopleItem> {
    protected CollectListAdapter adapter;
    protected UserCenterViewDelegate.UcViewType viewType;
    protected int page;
    protected int pageCount;
    private BackKeyListener focusHelper;

    public CollectView(Context context, BackKeyListener focusHelper) {
        super(context);
        this.focusHelper = focusHelper;
        // setupRecyclerView creates adapter, which the selection listener reads on every
        // selection, so it must run first.
        setupRecyclerView();
        setupListener();
    }

    private void setupRecyclerView(){
        // Column count. The selection listener divides positions by the same 6, so both must
        // change together.
        int id = 6;
        recyclerView.setNumColumns(id);
        adapter = new CollectListAdapter();
        // Every position reports the same type constant, which is the key registered on the next
        // line, so all cells are built by CollectItemAdapter.
        adapter.setItemTypeGetter(itemViewType -> -214340);
        adapter.addSubAdapter(-214340, new CollectItemAdapter(getContext(), adapter));
        ScrollAwareAdapter recyclerAdapter = ScrollAwareAdapter.create(adapter);
        adapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(recyclerAdapter);
        // Back key handling is delegated to the BackKeyListener passed into the constructor.
        recyclerView.setControlListener(new BackKeyDelegate(focusHelper));

    }


    @Override
    public void showList(List<UserCenterPeopleItem> data, UserCenterViewDelegate.UcViewType type, int page, int pageCount) {
        super.showList(data, type, page, pageCount);
        this.page = page;
        this.pageCount = pageCount;
        viewType = type;
        adapter.setViewType(type);
        // An empty page leaves the current list and skips the refresh, but page, pageCount and the
        // view type above are still updated.
        if (!CollectionUtils.isEmpty(data)) {
            // Page 1 replaces the items and later pages append; for example, page 3 is added after
            // the items of pages 1 and 2.
            if (page == 1) {
                adapter.setList(data);
            } else {
                adapter.addList(data);
            }
            adapter.notifyDataSetChanged();
        }
    }

    protected void setupListener(){

        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);

                // One-based row of the selected cell with 6 columns: positions 0 to 5 are row 1,
                // and position 13 is row 3.
                int posRow = position / 6 + 1;
                // 接近末尾 加载下一页
                if (CollectView.this.page < CollectView.this.pageCount && CollectView.this.adapter.f() / 6 - posRow <= 2 && CollectView.this.listener != null) {
                    // Requests the next page with the current view type. It fires when more pages
                    // remain, f()/6 minus the row is at most 2, and a listener is set. For
                    // example, if f() is 36, then 36/6 is 6, so selecting rows 4 to 6 triggers it.
                    CollectView.this.listener.onViewTypeChanged(CollectView.this.page + 1, CollectView.this.viewType);
                }
                // 上下从第一行 或者第二行 切换
                if ((posRow == 2 && CollectView.this.state == 1) || (CollectView.this.state == 2 && posRow == 1)) {
                    // Slides only on a move between rows 1 and 2. The first argument is true when
                    // moving down from row 1 to row 2.
                    CollectView.this.slideTo(posRow > CollectView.this.state, posRow);
                }
                // Stores the row so that the next selection can tell which way the focus moved.
                CollectView.this.state = posRow;
            }
        });
    }

    @Override
    protected void setTipText(String string, int row, int column) {
        // The arguments are ignored: the tip is always the fixed
        // press-menu-key-to-cancel-collection text, placed at row 1, column 4.
        String cancel = "按菜单键取消收藏";
        super.setTipText(cancel, 1, 4);
    }

    @Override
    protected void setTitleText(String string) {
        String empty = "我收藏的明星";
        super.setTitleText(empty);
    }

}
