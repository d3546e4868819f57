package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerTwo;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.item.AppBannerItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.vm.AppBannerVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播View
 */
public class AppBannerRowViewHolder extends b {

    private RecommendSixSection presenter;

    private BaseSecondaryRowRecyclerView rowRecyclerView;

    private BaseGridAdapter<AppBannerVM> bannerPresenter;

    private Function<AppBannerTwo, AppBannerVM> bannerFactory = AppBannerVM::new;

    AppBannerRowViewHolder(BackKeyListener backKeyListener,
                           ViewGroup parent,
                           RecommendSixSection presenter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.presenter = presenter;
        rowRecyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // Starting height; a bind replaces it only when the model gives a positive height.
        rowRecyclerView.setGonHeight(362);
        rowRecyclerView.setFocusScrollStrategy(1);

        bannerPresenter = new BaseGridAdapter<>();
        bannerPresenter.attachRecyclerView(rowRecyclerView);
        // 所有条目使用同一个viewType
        bannerPresenter.setItemTypeGetter(item -> {
            return -214340;
        });
        // Registered under the same value the type getter returns, so this one sub-adapter serves
        // every banner.
        bannerPresenter.addSubAdapter(-214340, new AppBannerItemAdapter(itemView.getContext(), bannerPresenter));

        ScrollAwareAdapter adapter = ScrollAwareAdapter.create(bannerPresenter);
        adapter.setHolderTracking(true);

        rowRecyclerView.setAdapter(adapter);
        // The row's handler wraps the same listener the row adapter passed in.
        rowRecyclerView.setHandler(new BackKeyDelegate(backKeyListener));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder x, SeizePosition s) {
        AppFeedVM appFeedVM = presenter.getItemAt(s.getSourcePosition());
        // A missing entry leaves the row showing what it was last bound to, including its old
        // height.
        if (appFeedVM == null) {
            return;
        }
        Integer height = appFeedVM.getModel().getHeight();
        // A null or zero height keeps the current one, which for a reused holder is 362 or an
        // earlier entry's height.
        if(height != null && height > 0){
            rowRecyclerView.setGonHeight(height);
        }

        // The entry caches its view models after the first call, so rebinding the same entry
        // reuses that list instead of converting again.
        List<AppBannerVM> itemVMList = appFeedVM.buildItemVMs(AppBannerTwo.class, bannerFactory);
        // With an empty result, the inner list is cleared.
        if (CollectionUtils.isEmpty(itemVMList)) {
            itemVMList = new ArrayList<>();
        }
        bannerPresenter.setList(itemVMList);
        bannerPresenter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder x, SeizePosition s) {

    }
}
