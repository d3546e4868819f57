/*
 * Home row view model backed by an ArrayObjectAdapter that holds the given entries.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome;

import java.util.List;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.empty.EmptyPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;

public class HomeItemRow extends HomeFeedVM {

    private

    EmptyPresenter presenter;
    private boolean showTitle;
    private List<BaseHomeItem> items;


    /**
     * The adapter is built on the given item presenter and then filled with all items from index
     * 0.
     */
    protected HomeItemRow(HomeFeed feed, Presenter itemPresenter, List<BaseHomeItem> items) {
        super(feed, new ArrayObjectAdapter(itemPresenter));
        this.items = items;
        ((ArrayObjectAdapter) getAdapter()).addAll(0, items);
    }

    public int getTopOffset() {
        // Gives a scaled 176-unit offset when showTitle is set, and 0 otherwise.
        return (showTitle ? ScreenAdapter.getInstance().scaleY(176) : 0);
    }

    public List<BaseHomeItem> getItems() {
        // Returns the list passed to the constructor, not a copy.
        return items;
    }

    public void setSelectedPosition(int newIndex) {
        // Does nothing when no presenter is set.
        if (presenter != null) {
            presenter.onItemChanged(newIndex);
            throw null;
        }
    }
}
