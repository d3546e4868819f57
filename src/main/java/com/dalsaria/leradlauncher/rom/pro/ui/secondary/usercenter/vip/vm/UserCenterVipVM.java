/*
 * Holds one line of VIP user-center items and builds typed views of it on demand. getItemsOf and
 * getItemVMsOf each filter the model's UserVipItem list by a class and cache the result on the
 * first call. Later calls return that same list whatever class or factory is passed. filmLines and
 * isSetLines are plain state kept for callers.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class UserCenterVipVM extends VM<VipLineData> {

    private static final String TAG = UserCenterVipVM.class.getSimpleName();

    //这一行已经多少行
    private int filmLines = -100;
    private boolean isSetLines = false;
    public List itemVMList;
    private List itemList;


    public UserCenterVipVM(@NonNull VipLineData vipLineData) {
        super(vipLineData);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getItemsOf(Class<T> cls) {
        if (itemList == null) {
            List<UserVipItem> userFilmItems = getModel().getUserVipItems();
            itemList = new ArrayList<>();
            if (userFilmItems != null) {
                for (UserVipItem item : userFilmItems) {
                    try {
                        // cls.cast passes a null element through, so null entries are kept in the
                        // list.
                        T tItem = cls.cast(item);
                        itemList.add(tItem);
                    } catch (Throwable e) {
                        // items of another type are skipped
                    }
                }
            }
        }
        return itemList;
    }



    public int getFilmLines() {
        return filmLines;
    }

    public boolean isSetLines() {
        return isSetLines;
    }

    /**
     * Each element that casts to cls goes to the factory, and the factory's result is stored; if
     * the factory throws, itemVMList stays null and the next call rebuilds the list.
     */
    @SuppressWarnings("unchecked")
    public <T, V> List<V> getItemVMsOf(Class<T> cls, @NonNull Function<T, V> filmItemVMCreate) {
        if (itemVMList == null) {
            List<UserVipItem> userFilmItems = getModel().getUserVipItems();
            List vmList = new ArrayList<>();
            if (userFilmItems != null) {
                for (UserVipItem item : userFilmItems) {
                    T tItem;
                    try {
                        tItem = cls.cast(item);
                    } catch (ClassCastException e) {
                        // items of another type are skipped
                        continue;
                    }
                    vmList.add(filmItemVMCreate.apply(tItem));
                }
            }
            // Assigned only after the loop completes, so a failure partway never leaves a partial
            // list cached.
            itemVMList = vmList;
        }
        return itemVMList;
    }

    public void setFilmLines(int filmLines) {
        this.filmLines = filmLines;
    }

    public void setIsSetLines(boolean isSetLines) {
        this.isSetLines = isSetLines;
    }
}
