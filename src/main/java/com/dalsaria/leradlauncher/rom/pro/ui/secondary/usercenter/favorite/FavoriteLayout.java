/*
 * Favourite-topics page of the user center: it builds a three-column grid on the base layout's
 * recycler view, loads pages through showList, and asks the listener for the next page as the
 * selection nears the last loaded rows. The same selection listener keeps the current row in the
 * inherited state field and calls slideTo when the selection crosses between rows 1 and 2.
 * showList writes pageIndex, pageCount and viewType, and the selection listener reads them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base.UserCenterBaseLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topicitem.TopicItemWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.view.FavoriteItemAdapter;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import java.util.List;

public class FavoriteLayout extends UserCenterBaseLayout<TopicItemWrapper> {
    private BackKeyListener keyListener;
    protected FavoriteAdapter adapter;
    protected int pageIndex;
    protected int pageCount;
    protected UserCenterViewDelegate.UcViewType viewType;

    public FavoriteLayout(Context context, BackKeyListener keyListener) {
        super(context);
        // Stored before initAdapter runs, because initAdapter hands it to the BackKeyDelegate on
        // the recycler view.
        this.keyListener = keyListener;
        initAdapter();
        setupListener();
    }

    private void initAdapter() {
        this.recyclerView.setNumColumns(3);
        this.adapter = new FavoriteAdapter();
        // All favourite topics share a single item view type.
        this.adapter.setItemTypeGetter(data -> -214340);
        // This key must equal the value the type getter returns, so every item is built by
        // FavoriteItemAdapter.
        this.adapter.addSubAdapter(-214340, new FavoriteItemAdapter(getContext(), this.adapter));
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(this.adapter);
        this.adapter.attachRecyclerView(this.recyclerView);
        this.recyclerView.setAdapter(scrollAwareAdapter);
        this.recyclerView.setControlListener(new BackKeyDelegate(this.keyListener));
    }

    @Override
    public void showList(List<TopicItemWrapper> list, UserCenterViewDelegate.UcViewType typeView, int currPage, int totalPage) {
        super.showList(list, typeView, currPage, totalPage);
        this.pageIndex = currPage;
        this.pageCount = totalPage;
        this.viewType = typeView;
        this.adapter.setViewType(typeView);
        // An empty page leaves the list as it is, but the page counters above are still updated.
        if (!CollectionUtils.isEmpty(list)) {
            // Page 1 replaces the list, as on a fresh load; later pages are appended.
            if (currPage == 1) {
                this.adapter.setList(list);
            } else {
                this.adapter.addList(list);
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    protected void setupListener() {
        this.recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position, int subposition) {
                super.onChildViewHolderSelected(recyclerView, viewHolder, position, subposition);
                // There are three columns per row, so position 4 gives row 2 and position 0 gives
                // row 1.
                int curLine = (position / 3) + 1;
                FavoriteLayout favoriteLayout = FavoriteLayout.this;
                // Request the next page once the selection is close to the last row.
                if (favoriteLayout.pageIndex < favoriteLayout.pageCount && favoriteLayout.adapter.f() / 3 - curLine <= 1 && FavoriteLayout.this.listener != null) {
                    FavoriteLayout favoriteLayout2 = FavoriteLayout.this;
                    favoriteLayout2.listener.onViewTypeChanged(favoriteLayout2.pageIndex + 1, favoriteLayout2.viewType);
                }
                // Only a crossing between rows 1 and 2 slides the layout: going from row 1 to 2
                // calls slideTo(true, 2), going back from 2 to 1 calls slideTo(false, 1), and
                // moving from row 3 to 2 does nothing.
                if ((curLine == 2 && FavoriteLayout.this.state == 1) || (FavoriteLayout.this.state == 2 && curLine == 1)) {
                    FavoriteLayout.this.slideTo(curLine > FavoriteLayout.this.state, curLine);
                }
                FavoriteLayout.this.state = curLine;
            }
        });
    }

    @Override
    protected void setTipText(String txt, int start, int len) {
        // The arguments are ignored; because the base constructor calls this from initView, this
        // fixed text replaces the base default.
        super.setTipText("按菜单键取消收藏", 1, 4);
    }

    @Override
    protected void setTitleText(String title) {
        super.setTitleText("我收藏的专题");
    }
}
