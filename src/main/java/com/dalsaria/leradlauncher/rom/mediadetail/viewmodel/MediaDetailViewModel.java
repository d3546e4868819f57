/*
 * Wraps one media-detail feed and builds lazy, cached lists of its items as stage-info and stage
 * view models. mapItemVMs fills one shared list on its first call; getInfoVMS and loadStageVMs
 * both go through it. loadStageVMs flattens the stages of every info item, marks episode "1" as
 * playing and caches the result. selectEpisode later moves the playing mark to another episode by
 * its playEpisode value.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.viewmodel;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStageInfo;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;
import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageInfoItem;
import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageItem;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class MediaDetailViewModel extends ValueHolder<MediaDetailFeed> {

    private static final String TAG = MediaDetailViewModel.class.getSimpleName();

    /**
     * 解析子项VMList
     */
    private List<StageInfoItem> infoVMS;

    private List<StageItem> stageVMS;

    /**
     * Flattens the stage lists of all info items in order into a new list that also replaces
     * stageVMS; info items with 3 and 2 stages give 5 entries.
     */
    private Function<List<StageInfoItem>, List<StageItem>> xList = items -> {
        stageVMS = new ArrayList<>();
        for (StageInfoItem item : items) {
            for (MediaDetailStage stage : item.getModel().getItem()) {
                stageVMS.add(new StageItem(stage));
            }
        }
        return stageVMS;
    };

    private List itemList;
    private List itemVMList;

    public MediaDetailViewModel(MediaDetailFeed model) {
        super(model);
    }

    @Override
    public int getSize() {
        // The feed's type code, with the UNKNOWN code passed as the argument.
        return getModel().getType(MediaDetailItemType.UNKNOWN.getCode());
    }

    public List<StageInfoItem> getInfoVMS() {
        if (infoVMS == null) {
            infoVMS = mapItemVMs(MediaDetailStageInfo.class, StageInfoItem::new);
        }
        return infoVMS;
    }

    /**
     * Cached on the first call, so later calls return that first list whatever class they pass.
     */
    public <T> List<T> getItemsOfType(Class<T> iClass) {
        if (itemList == null) {
            List<MediaDetailFeedItem> items = getModel().getItems();
            itemList = new ArrayList<>();
            if (items != null) {
                for (MediaDetailFeedItem item : items) {
                    try {
                        // Items that fail the cast are skipped, so the list can be shorter than
                        // the feed's items.
                        itemList.add(iClass.cast(item));
                    } catch (Throwable ignore) {
                    }
                }
            }
        }
        return itemList;
    }

    public <V> List<V> getItemVMList() {
        return itemVMList;
    }

    public <T, V> List<V> mapItemVMs(Class<T> iClass, Function<T, V> vFunction) {
        // The first call's class and mapper fix the cached list; later calls return it unchanged,
        // and items that fail the cast or mapper are left out.
        if (itemVMList == null) {
            List<MediaDetailFeedItem> items = getModel().getItems();
            itemVMList = new ArrayList<>();
            if (items != null) {
                for (MediaDetailFeedItem item : items) {
                    try {
                        itemVMList.add(vFunction.apply(iClass.cast(item)));
                    } catch (Throwable ignore) {
                    }
                }
            }
        }
        return itemVMList;
    }

    public List<StageItem> loadStageVMs() {
        if (stageVMS == null) {
            // Builds the info models, flattens their stages, then marks episode "1" as playing;
            // this runs only while stageVMS is null.
            infoVMS = mapItemVMs(MediaDetailStageInfo.class, StageInfoItem::new);
            stageVMS = xList.apply(infoVMS);
            selectEpisode("1");
        }
        return stageVMS;
    }


    /**
     * 设置播放 false 反之
     */
    public boolean selectEpisode(String tvId) {
        // A null or empty id changes nothing and returns false.
        if (TextUtils.isEmpty(tvId)) {
            return false;
        }
        boolean result = false;
        // stageVMS must already exist, so loadStageVMs has to run before this.
        for (StageItem stageVM : stageVMS) {
            JumpParam param = stageVM.getModel().getJumpConfig().getParam();
            // Stages whose param is not an IQiyiJumpParam keep their mark.
            if (param instanceof IQiyiJumpParam) {
                if (((IQiyiJumpParam) param).getPlayEpisode().equals(tvId)) {
                    // The result is true only if a matching stage was already playing, so
                    // selecting the current episode again returns true and a newly selected one
                    // returns false.
                    if (stageVM.isPlaying()) {
                        result = true;
                    }
                    stageVM.setPlaying(true);
                } else {
                    stageVM.setPlaying(false);
                }
            }
        }
        return result;
    }
}
