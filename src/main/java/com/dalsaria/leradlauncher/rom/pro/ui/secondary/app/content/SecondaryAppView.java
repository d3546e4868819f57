/*
 * Shows a vertical list of feed rows under an AppRankHeadView header of rank filters, and pages
 * through it. renderPage fills the header and rows from an AppRecommendRootVM. Selecting the
 * second-to-last row asks the PageRequester for the next page, passing the header's filter id and
 * name. All rows share one view type, built by RowHolderFactory, and are wrapped together with the
 * header in a ScrollAwareAdapter. Page 1 replaces the rows and later pages are appended.
 * setListener hands the same PageRequester to the header as well.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.content;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.content.adapter.RowHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.FeedItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.RankItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppRecommendRootVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.AppRankHeadView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.h.c;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class SecondaryAppView extends XRelativeLayout {

    private BaseSecondaryVerticalRecyclerView recyclerView;
    private AppRankHeadView headerAdapter;                //筛选项列表
    private c<FeedItemVM> sectionAdapter;     //榜单

    /**
     * Both counters start at 1, so currentPage < totalPages is false and no next page is requested
     * before the first renderPage sets them.
     */
    private int currentPage = 1;
    private int totalPages = 1;

    private BackKeyListener controller;
    /**
     * requestPage is called on this without a null check, so setListener must run before the user
     * can reach the second-to-last row.
     */
    public PageRequester listener;

    public SecondaryAppView(Context context, BackKeyListener controller) {
        super(context);
        this.controller = controller;
        init();
    }

    private void notifyHeaderListener() {
        if (headerAdapter != null) {
            headerAdapter.setListener(listener);
        }

    }

    private void init() {
        inflate(getContext(), R.layout.view_sencondary_content, this);
        recyclerView = findViewById(R.id.view_secondary_content_rv);
        recyclerView.setItemAlignmentOffset(ScreenAdapter.getInstance().scale(70));//设置item偏移量

        sectionAdapter = new c();
        // Every row reports the same type, and the sub adapter registered under that type below
        // builds them, so every row is a BlurRowViewHolder.
        sectionAdapter.setItemTypeGetter(l -> -214340);
        ScrollAwareAdapter adapter = ScrollAwareAdapter.create(sectionAdapter);
        adapter.m(headerAdapter = new AppRankHeadView(getContext(), controller));
        sectionAdapter.addSubAdapter(-214340, new RowHolderFactory(getContext(), sectionAdapter, controller));

        sectionAdapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder viewHolder, int position, int subposition) {//选中倒数第二行时加载下一页
                // -1 means no row is selected, which happens for example while the list is being
                // replaced, so no page is requested then.
                if (recyclerView.getSelectedPosition() == -1) {
                    return;
                }
                if ((sectionAdapter.m() - position == 2 && currentPage < totalPages)) {
                    // The next page uses the filter currently held by the header; with no header
                    // there is no filter to send, so nothing is requested.
                    AppRankHeadView rankHead = (AppRankHeadView) adapter.getHeader();
                    if (rankHead == null) {
                        return;
                    }
                    String fid = rankHead.getFid2();
                    listener.requestPage(currentPage + 1, fid, rankHead.getName2());
                }
            }
        });
    }

    public void clearItems() {
        if (sectionAdapter == null)
            return;
        // Only clears and calls notifyDataSetChanged() when there is something to remove.
        if (sectionAdapter.getList().size() > 0) {
            sectionAdapter.getList().clear();
            sectionAdapter.notifyDataSetChanged();
        }
    }

    public void setListener(PageRequester listener) {
        this.listener = listener;
        notifyHeaderListener();
    }

    public void renderPage(AppRecommendRootVM data) {

        boolean selected = false;
        // The header is rebound only when the response's filter id differs from the one the header
        // shows, so appending pages of the same filter leaves it alone.
        if (!StringUtil.isEqual(headerAdapter.getFid2(), data.getFilterId())) {
            List<RankItem> rankFilterVMList = data.getRankFilterVMList();
            // Marks the first RankItem whose fid matches the response's filter id. If none
            // matches, the first item is marked instead. An empty list marks nothing.
            for (RankItem rankItem : rankFilterVMList) {
                if (StringUtil.isEqual(rankItem.getModel().getFid(), data.getFilterId())) {
                    rankItem.setSelected(true);
                    selected = true;
                    break;
                }
            }
            if (!selected) {
                if (!CollectionUtils.isEmpty(rankFilterVMList)) {
                    rankFilterVMList.get(0).setSelected(true);
                }
            }
            String name = data.getTitle();
            headerAdapter.bindData(name, rankFilterVMList);
        }
        List<FeedItemVM> list = data.getAppRankVMS();
        // These values replace the counters on every response, so the paging check in the
        // selection listener always compares against the latest page.
        currentPage = data.getModel().getNowPage(1);
        totalPages = data.getModel().getTotalPage(1);
        // Appends and rebinds the previously last row along with the new ones. Example: 20 rows
        // plus 10 new gives offset 19, so 10 rows are inserted at 20 and the changed range starts
        // at 19 with 11 rows. With 1 row before, offset is 0, so the changed range is 1 and 10
        // rows.
        if (currentPage > 1) {//受滑动
            int itemCount = sectionAdapter.getList().size();
            sectionAdapter.addList(list);
            int offset = itemCount - 1;
            int itemCount2 = offset > 0 ? offset : itemCount;
            int changeCount = offset > 0 ? list.size() + 1 : list.size();
            sectionAdapter.notifyItemRangeInserted(itemCount, list.size());
            sectionAdapter.notifyItemRangeChanged(itemCount2, changeCount);
        } else {//受选择改变或第一次请求
            // Selection goes back to the top before the list is replaced, so the rows of a new
            // filter start from the first.
            recyclerView.setSelectedPosition(0);
            sectionAdapter.setList(list);
            sectionAdapter.notifyDataSetChanged();
        }
    }

    public interface PageRequester {
        void requestPage(int pageNum, String fid, String pFilterName);
    }
}
