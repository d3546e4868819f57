/*
 * Holds one video channel model together with three view-model lists built for it: feeds, filters
 * and menu items. The lists are filled only through the setters, and each getter returns an empty
 * list while its field is unset.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.channel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoChannel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.FilterViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 栏目VM
 */
public class VideoChannelVM extends ValueHolder<VideoChannel> {

    private List<VideoFeedVM> feedVMList;
    private List<FilterViewModel> filterVMList;
    private List<SecondaryMenuItemWrapper> menuVMList;

    public VideoChannelVM(VideoChannel value) {
        super(value);
    }

    /**
     * While the field is unset, each call returns a new empty list that is not stored, so items
     * added to it are lost; call setFeedVMList to keep a list.
     */
    public List<VideoFeedVM> getFeedVMList() {
        return feedVMList == null ? new ArrayList<>() : feedVMList;
    }

    public List<FilterViewModel> getFilterVMList() {
        return filterVMList == null ? new ArrayList<>() : filterVMList;
    }

    public List<SecondaryMenuItemWrapper> getMenuVMList() {
        return menuVMList == null ? new ArrayList<>() : menuVMList;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through the
     * getter.
     */
    public void setFeedVMList(List<VideoFeedVM> feedVMList) {
        this.feedVMList = feedVMList;
    }

    public void setFilterVMList(List<FilterViewModel> filterVMList) {
        this.filterVMList = filterVMList;
    }

    public void setMenuVMList(List<SecondaryMenuItemWrapper> menuVMList) {
        this.menuVMList = menuVMList;
    }
}
