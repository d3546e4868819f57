/*
 * Holds the data of an app recommendation page. The title and rank filters are taken from the
 * model at construction, while menu items, filters, rank and recommendation view models and the
 * filter id are filled in later through setters.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank.AppRankType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.AppFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.FeedItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.RankItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用推荐总的数据包装
 *
 */
public class AppRecommendRootVM extends ValueHolder<AppRecommendRoot> {

    private List<SecondaryMenuItemWrapper> menuItemVMList;

    private List<AppFilterVM> filterVMList;

    private List<RankItem> rankFilterVMList;

    private List<FeedItemVM> appRankVMS;

    private List<AppFeedVM> appRecommendVMS;

    private String filterId;

    private String title;

    public AppRecommendRootVM(AppRecommendRoot model) {
        super(model);
        // Read once here; getTitle never reads the model again.
        title = model.getRootTitle();
        // Created before the empty check, so getRankFilterVMList never returns null, even when the
        // model has no rank types.
        rankFilterVMList = new ArrayList<>();
        if (CollectionUtils.isEmpty(model.getRankTypeList())) {
            return;
        }
        // One rank item per rank type, in the model's order.
        for (AppRankType appRankType : model.getRankTypeList()) {
            rankFilterVMList.add(new RankItem(appRankType));
        }
    }

    public List<FeedItemVM> getAppRankVMS() {
        // Null until setAppRankVMS is called; unlike the filter and menu getters there is no
        // empty-list fallback, and the same holds for getAppRecommendVMS.
        return appRankVMS;
    }

    public List<AppFeedVM> getAppRecommendVMS() {
        return appRecommendVMS;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getTitle() {
        return title;
    }

    public List<AppFilterVM> getFilterVMList() {
        // When unset, a new empty list is returned on each call, so items added to it are not
        // kept.
        return filterVMList == null ? new ArrayList<>() : filterVMList;
    }

    public List<SecondaryMenuItemWrapper> getMenuItemVMList() {
        return menuItemVMList == null ? new ArrayList<>() : menuItemVMList;
    }

    public List<RankItem> getRankFilterVMList() {
        return rankFilterVMList;
    }

    /**
     * The setters store the list object as given, so it stays shared with the caller.
     */
    public void setAppRankVMS(List<FeedItemVM> appRankVMS) {
        this.appRankVMS = appRankVMS;
    }

    public void setAppRecommendVMS(List<AppFeedVM> appRecommendVMS) {
        this.appRecommendVMS = appRecommendVMS;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setFilterVMList(List<AppFilterVM> filterVMList) {
        this.filterVMList = filterVMList;
    }

    public void setMenuItemVMList(List<SecondaryMenuItemWrapper> menuItemVMList) {
        this.menuItemVMList = menuItemVMList;
    }
}
