package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank.AppRankRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank.AppRankType;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for the root of a rankings screen, holding its title, the currently chosen filter id
 * and one AppRankFilterVM per ranking type. The constructor copies the title and builds the filter
 * list from the model's rank types in their given order. The setters let callers replace the title
 * and filter list afterwards, and the filter id stays null until setFilterId is called.
 */
public class AppRankRootVM extends VM<AppRankRoot> {

    private String filterId;
    private String title;
    private List<AppRankFilterVM> filterVMList;


    public AppRankRootVM(@NonNull AppRankRoot data) {
        super(data);
        title = data.getTitle();
        filterVMList = new ArrayList<>();
        // The rank-type list must be non-null, since the loop iterates it directly; an empty list
        // gives an empty filter list.
        List<AppRankType> appRankTypeList = data.getRankTypeList();
        for (AppRankType appRankType : appRankTypeList) {
            AppRankFilterVM appRankFilterVM = new AppRankFilterVM(appRankType);
            filterVMList.add(appRankFilterVM);
        }
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilterId() {
        return filterId;
    }

    public List<AppRankFilterVM> getFilterVMList() {
        return filterVMList;
    }

    public String getTitle() {
        return title;
    }

    public void setFilterVMList(List<AppRankFilterVM> filterVMList) {
        this.filterVMList = filterVMList;
    }
}
