package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocal;

/**
 * One entry of the local-apps row: the app's name; OK starts the app.
 */
public class LocalAppItemPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setFocusable(true);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        HomeItemLocal local = ((BaseHomeItem) item).getModel();
        TextView view = (TextView) viewHolder.view;
        view.setText(local.getTitle());
        view.setOnClickListener(v -> {
            Intent intent = v.getContext().getPackageManager().getLaunchIntentForPackage(local.getHomeLocalApp().getPackageName());
            if (intent != null) {
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        viewHolder.view.setOnClickListener(null);
    }
}
