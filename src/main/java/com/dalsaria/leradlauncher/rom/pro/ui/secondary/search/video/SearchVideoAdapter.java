/*
 * Delegate that creates video item holders and handles their clicks in search results. A click
 * always jumps to the video, then records the click only if a row position has been set. With a
 * session it records against the session's search id and calls its report hook; without one it
 * records with no id and sends a signal named from the row position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.video;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemVideo;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.SearchResultList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchVideoItemVM;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class SearchVideoAdapter extends ViewHolderDelegate implements SearchVideoViewHolder.VideoClickListener {

    /**
     * Shared data source the holders read items from by position.
     */
    private BaseGridAdapter<SearchVideoItemVM> items;
    private int position = -100;
    private final SearchResultList.SearchSession session;

    public SearchVideoAdapter(Context context, BaseGridAdapter<SearchVideoItemVM> items, SearchResultList.SearchSession session) {
        super(context);
        this.items = items;
        this.session = session;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each holder reports clicks back to this delegate.
        SearchVideoViewHolder holder = new SearchVideoViewHolder(parent, items);
        holder.setClickListener(this);
        return holder;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onVideoClick(SearchVideoItemVM item, GVideoItemView view) {
        SearchBaseItemVideo model = item.getModel();

        // The jump comes first, so navigation happens even when recording is skipped below.
        JumpHelper.jumpWithParams(context, model.getJumpConfig(), view.posterIv, null, model.getPic());

        // -100 means no row position was assigned
        if (position == -100) {
            String content = SearchVideoAdapter.class.getName() + "----" + "searchVideoItemClick-----" + "not the 0 mode";
            return;
        }

        if (session != null) {
            // Records the fixed "2" with the video's id, name and cid, then gives the session
            // report type 1 with the id.
            AlpsHelper.recordSearchResult(String.valueOf(2), String.valueOf(model.getId())
                    , model.getName(), String.valueOf(model.getCid()), session.getSearchId());
            session.onReport(1, model.getId());
        }else{
            AlpsHelper.recordSearchResult(String.valueOf(1), String.valueOf(model.getId())
                    , model.getName(), String.valueOf(model.getCid()), "");

            // One-based row number that shadows the field; a row position of 2 gives the signal
            // "commend_all_3".
            int position = this.position + 1;
            String action = "commend_all_" + position;
            HadesManager.getInstance().trackSignal(context, action);

            String content = SearchVideoAdapter.class.getName() + "----" + "searchVideoItemClick-----" + action;
        }
    }
}
