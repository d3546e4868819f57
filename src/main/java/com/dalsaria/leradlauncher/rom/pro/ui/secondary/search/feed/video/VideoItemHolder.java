/*
 * Binds one filter entry of a SearchSectionAdapter to a SearchFilterView. The entry's
 * SearchFilterVM supplies the view's content and text color. The divider is hidden on the last
 * entry, and each bind is reported to the shared SelectedViewCache.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.video;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchSectionAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.SearchFilterView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFilterVM;
import com.dalsaria.leradlauncher.rom.ui.util.SelectedViewCache;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class VideoItemHolder extends b {
    private SearchSectionAdapter presenter;
    private SearchFilterView filterView;

    public VideoItemHolder(ViewGroup parent, SearchSectionAdapter presenter) {
        super(new SearchFilterView(parent.getContext()));
        this.presenter = presenter;
        filterView = (SearchFilterView) itemView;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        int i = info.getSourcePosition();
        SearchFilterVM searchFilterVM = presenter.getItemAt(i);
        if (searchFilterVM == null) {
            return;
        }

        filterView.bind(searchFilterVM);
        // Text color follows the checked state on every bind, so recycled views are recolored.
        filterView.updateTextColor(searchFilterVM.isChecked());
        // With five entries, only position 4 calls hideLine.
        if (i == presenter.getList().size() - 1) {
            filterView.hideLine();
        }
        // Receives the position, the adapter and the divider view on every bind that found a view
        // model.
        SelectedViewCache.getInstance().cacheNextItemView(i, presenter, filterView.lineView);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {
    }
}
