/*
 * Wraps a media detail feed model and builds per-row view models from its items, caching each list
 * in a field on first request. Stage info rows are mapped through getMappedItems, then flattened
 * by stageMapper into one stage view model per stage. selectEpisode then marks which stages are
 * playing. getStageVMs must run before selectEpisode, because selectEpisode iterates the stage
 * list that getStageVMs builds.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStageInfo;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageVM;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class MediaDetailFeedVM extends VM<MediaDetailFeed> {
    private static final String TAG = MediaDetailFeedVM.class.getSimpleName();
    /**
     * Filled only by getInfoVMs or getStageVMs, and always from getMappedItems, so it holds the
     * same list as itemVMList.
     */
    private List<MediaDetailStageInfoVM> infoVMS;
    private List<MediaDetailStageVM> stageVMS;
    /**
     * Raw cache for getItemsOfType; it is filled once, for whichever class the first call passes.
     */
    private List itemList;
    /**
     * Raw cache shared by every getMappedItems call, including the ones from getInfoVMs and
     * getStageVMs.
     */
    private List itemVMList;


    private static final String FIRST_EPISODE = "1";

    public MediaDetailFeedVM(@NonNull MediaDetailFeed mediaDetailFeed) {
        super(mediaDetailFeed);
    }

    @Override
    public int getViewType() {
        // Passes the UNKNOWN code to the model's getType, so the adapter view type comes from the
        // feed model itself.
        return getModel().getType(MediaDetailItemType.UNKNOWN.getCode());
    }

    public List<MediaDetailStageInfoVM> getInfoVMs() {
        if (infoVMS == null) {
            infoVMS = getMappedItems(MediaDetailStageInfo.class, MediaDetailStageInfoVM::new);
        }
        return infoVMS;
    }

    public <V> List<V> getItemVMs() {
        // Unchecked: returns whatever getMappedItems cached, or null if it has not yet run.
        return itemVMList;
    }


    /**
     * Flattens every info row's stage list in order, so two infos with 3 and 2 stages give 5 stage
     * view models. It also writes the result straight into stageVMS.
     */
    private Function<List<MediaDetailStageInfoVM>, List<MediaDetailStageVM>> stageMapper = mediaDetailStageInfoVMS -> {
        stageVMS = new ArrayList<>();
        for (MediaDetailStageInfoVM infoVM : mediaDetailStageInfoVMS) {
            for (MediaDetailStage detailStage : infoVM.getModel().getItem()) {
                stageVMS.add(new MediaDetailStageVM(detailStage));
            }
        }
        return stageVMS;
    };

    public List<MediaDetailStageVM> getStageVMs() {
        if (stageVMS == null) {
            infoVMS = getMappedItems(MediaDetailStageInfo.class, MediaDetailStageInfoVM::new);
            stageVMS = stageMapper.apply(infoVMS);
            // The first build marks episode "1" as playing, so a fresh list always starts with the
            // first episode highlighted.
            selectEpisode(FIRST_EPISODE);
        }

        return stageVMS;
    }


    /**
     * 根据剧集标记应当播放的item
     *
     * @param episode 剧集号
     * @return 选取播放的是否为当前集
     */
    public boolean selectEpisode(String episode) {
        // Null or empty returns false without touching any playing flag.
        if (TextUtils.isEmpty(episode)) return false;
        boolean result = false;

        for (MediaDetailStageVM vm : stageVMS) {
            JumpParam jumpParam = vm.getModel().getJumpConfig().getParam();
            if (jumpParam instanceof IQiyiJumpParam) {
                IQiyiJumpParam iQiyiJumpParam = (IQiyiJumpParam) jumpParam;
                // Only stages whose jump param is an IQiyiJumpParam are compared; others keep
                // their flag. If "2" is already playing, selectEpisode("2") returns true;
                // selectEpisode("1") returns false, sets "1" playing and clears "2".
                if (iQiyiJumpParam.getPlayEpisode().equals(episode)) {
                    if (vm.isPlaying()) result = true;
                    vm.setPlaying(true);
                } else {
                    vm.setPlaying(false);
                }
            }
        }
        return result;
    }


    /**
     * 根据传入类型返回数据集合
     *
     * @param clazz 传入类型
     * @param <T>   返回数据类型
     */
    public <T> List<T> getItemsOfType(Class<T> clazz) {
        if (itemList == null) {
            List<MediaDetailFeedItem> originList = getModel().getItems();
            itemList = new ArrayList();
            if (originList != null)
                for (MediaDetailFeedItem item : originList) {
                    try {
                        // Items that fail the cast are skipped silently, so the list holds only
                        // matching rows.
                        itemList.add(clazz.cast(item));
                    } catch (Throwable e) {
                    }
                }
        }
        return itemList;
    }

    public <T, V> List<V> getMappedItems(Class<T> clazz, @NonNull Function<T, V> rowItemMapper) {
        // Once filled, later calls return the first list whatever clazz or mapper they pass.
        if (itemVMList == null) {
            List<MediaDetailFeedItem> originList = getModel().getItems();
            itemVMList = new ArrayList();
            if (originList != null)
                for (MediaDetailFeedItem item : originList) {
                    try {
                        // A failed cast or a mapper exception drops that item without error, so
                        // the result can be shorter than the model's items.
                        itemVMList.add(rowItemMapper.apply(clazz.cast(item)));
                    } catch (Throwable e) {
                    }
                }
        }
        return itemVMList;
    }


}
