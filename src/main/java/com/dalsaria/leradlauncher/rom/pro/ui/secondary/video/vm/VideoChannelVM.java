/*
 * Holds a VideoChannel model together with three view-model lists that are built elsewhere and
 * handed in through setters: filter entries, left-menu items and recommend feed rows. Each getter
 * returns a new empty ArrayList in place of a null field, so callers can iterate without checking
 * for null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoChannel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm.VideoFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;

import java.util.ArrayList;
import java.util.List;

public class VideoChannelVM extends VM<VideoChannel> {

    private List<VideoFilterVM> filterVMList;  //筛选数据
    private List<BaseSecondaryMenuItemVM> menuVMList; //左侧菜单
    private List<VideoRecommendFeedVM> feedVMList; //推荐数据

    public VideoChannelVM(@NonNull VideoChannel videoChannel) {
        super(videoChannel);
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getFeedVMList.
     */
    public void setFeedVMList(List<VideoRecommendFeedVM> feedVMList) {
        this.feedVMList = feedVMList;
    }

    public void setFilterVMList(List<VideoFilterVM> filterVMList) {
        this.filterVMList = filterVMList;
    }

    public void setMenuVMList(List<BaseSecondaryMenuItemVM> menuVMList) {
        this.menuVMList = menuVMList;
    }

    public List<VideoFilterVM> getFilterVMList() {
        // The fallback list is created on each call and not stored, so adding to it does not
        // change this VM.
        return filterVMList == null ? new ArrayList<>() : filterVMList;
    }

    public List<BaseSecondaryMenuItemVM> getMenuVMList() {
        return menuVMList == null ? new ArrayList<>() : menuVMList;
    }

    public List<VideoRecommendFeedVM> getFeedVMList() {
        return feedVMList == null ? new ArrayList<>() : feedVMList;
    }
}
