package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.appitem;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocal;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome.BaseHomeItem;

/**
 * The detail line the local-app row shows under its selected entry: the entry's title. A
 * placeholder entry (no HomeItemLocal) shows nothing.
 */
public class AppItemPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        HomeItemLocal local = item instanceof BaseHomeItem ? ((BaseHomeItem) item).getModel() : null;
        ((TextView) viewHolder.view).setText(local == null ? null : local.getTitle());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ((TextView) viewHolder.view).setText(null);
    }
}
