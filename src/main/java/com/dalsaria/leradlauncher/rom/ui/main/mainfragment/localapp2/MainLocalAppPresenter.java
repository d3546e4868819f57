/*
 * Creates LocalAppViewHolder rows and relays row state to the holder created most recently. The
 * ExpandableContainer given to setModel is kept and reaches that holder whether setModel runs
 * before or after createRowHolder. Row selection is forwarded as the holder's onRowFocusChanged,
 * and row expansion as its onRowSelected, whichever view holder the framework passes in.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp2;

import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.SinglePresenterSelector;
import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.ui.home.ExpandableContainer;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.margin.MarginListenerGroup;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.appitem.AppItemPresenter;

public class MainLocalAppPresenter extends BaseRowPresenter<LocalAppViewHolder> {

    private final LocalAppViewHolder.LocalAppCallback callback;
    private final MarginListenerGroup fragmentListener;

    private LocalAppViewHolder view;
    private ExpandableContainer model;

    public MainLocalAppPresenter(MarginListenerGroup fragmentListener, LocalAppViewHolder.LocalAppCallback callback) {
        this.callback = callback;
        this.fragmentListener = fragmentListener;
        // One AppItemPresenter, wrapped in a SinglePresenterSelector, serves as the selector each
        // holder gets through getFocusHandler.
        setFocusHandler(new SinglePresenterSelector(new AppItemPresenter()));
        // The row height is 60 converted by ResourceUtils.dp.
        setHeight(ResourceUtils.dp(60));
        String message = MainLocalAppPresenter.class.getName() + "---------------MainLocalAppPresenter";
    }

    @Override
    public boolean isSelectEffectEnabled() {
        return false;
    }

    @Override
    public LocalAppViewHolder createRowHolder(ViewGroup viewGroup) {
        // Only the last holder created is stored, so later setModel and selection calls reach that
        // one alone.
        view = new LocalAppViewHolder(viewGroup, callback, getFocusHandler(), fragmentListener);
        view.setItemModel(model);
        return view;
    }

    public void setModel(ExpandableContainer model) {
        this.model = model;
        if (view != null) {
            view.setItemModel(model);
        }
    }

    @Override
    protected void onRowSelected(RowPresenter.RowPresenterViewHolder vh, boolean selected) {
        super.onRowSelected(vh, selected);
        if (view != null) {
            view.onRowFocusChanged(selected);
        }
    }

    @Override
    protected void onRowViewExpanded(RowPresenter.RowPresenterViewHolder vh, boolean select) {
        super.onRowViewExpanded(vh, select);
        if (view != null) {
            view.onRowSelected(select);
        }
    }
}
