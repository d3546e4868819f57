/*
 * Wraps a VideoFilter model and turns its string item list into typed items or mapped item VMs,
 * each list built on the first call and cached in a field. The two lists are filled independently
 * of each other. Later calls return the cached list whatever class or mapper they pass, so the
 * first call's arguments fix the contents. A focus flag is also held for the view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.fileter.VideoFilter;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class VideoFilterVM extends VM<VideoFilter> {
    private static final String TAG = VideoFilterVM.class.getSimpleName();
    private List itemVMList;
    private List itemList;
    private boolean focus;

    public VideoFilterVM(@NonNull VideoFilter data) {
        super(data);
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public List<VideoFilterItemVM> getItemVMList() {
        return itemVMList;
    }

    public boolean getFocus() {
        return focus;
    }

    public <T> List<T> getItems(Class<T> cls) {
        // After the first call, the cached list is returned as is, even when cls differs from the
        // first call.
        if (itemList != null) {
            return itemList;
        }
        List<String> sourceItems = getModel().getFilterItemList();
        itemList = new ArrayList<>();
        if (sourceItems != null) {
            for (String item : sourceItems) {
                try {
                    // Items that fail the cast are skipped, so the result can be shorter than the
                    // source list; for example, with cls set to Integer every String fails and the
                    // list ends up empty.
                    itemList.add(cls.cast(item));
                } catch (Throwable ignored) {
                }
            }
        }

        return itemList;
    }

    public <T, V> List<V> getItemVMs(Class<T> cls, @NonNull Function<T, V> rowItemMapper) {
        if (itemVMList != null) {
            return itemVMList;
        }

        List<String> sourceItems = getModel().getFilterItemList();

        itemVMList = new ArrayList<>();
        if (sourceItems != null) {
            for (String item : sourceItems) {
                try {
                    // Each String is cast and then mapped; an item is dropped when either the cast
                    // or the mapper throws, so a failing mapper also shortens the list.
                    itemVMList.add(rowItemMapper.apply(cls.cast(item)));
                } catch (Throwable ignored) {
                }
            }
        }

        return itemVMList;
    }

}
