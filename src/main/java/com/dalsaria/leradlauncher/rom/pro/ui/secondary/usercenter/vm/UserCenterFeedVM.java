/*
 * Wraps a user-center film feed and builds typed item lists from it. getItemsOf and getItemVMsOf
 * filter the model's item list by a class, and the second also maps each match through a factory.
 * Each method caches its first result, so later calls return that list regardless of the
 * arguments. getViewType takes the type from the model and passes the UNKNOWN ordinal as the
 * default.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class UserCenterFeedVM extends VM<UserCenterFilmFeed> {

    private static final String TAG = UserCenterFeedVM.class.getSimpleName();

    private List itemVMList;
    private List itemList;


    public UserCenterFeedVM(@NonNull UserCenterFilmFeed userCenterFilmFeed) {
        super(userCenterFilmFeed);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getItemsOf(Class<T> cls) {
        // Built only once; catching Throwable means any failure in the cast skips that element,
        // and null elements pass the cast and are kept.
        if (itemList == null) {
            List<UserCenterFilmFeedItem> userFilmItems = getModel().getItemList();
            itemList = new ArrayList<>();

            if (userFilmItems != null) {
                for (UserCenterFilmFeedItem item : userFilmItems) {
                    try {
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

    @Override
    public int getViewType() {
        return getModel().getType(UserCenterItemType.UNKNOWN.ordinal());
    }

    @SuppressWarnings("unchecked")
    public <T, V> List<V> getItemVMsOf(Class<T> cls, @NonNull Function<T, V> filmItemVMCreate) {
        // If filmItemVMCreate throws, itemVMList is left null and the whole list is rebuilt on the
        // next call; the list is assigned only after every element is processed.
        if (itemVMList == null) {
            List<UserCenterFilmFeedItem> userFilmItems = getModel().getItemList();
            List vmList = new ArrayList<>();
            if (userFilmItems != null) {
                for (UserCenterFilmFeedItem item : userFilmItems) {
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
            itemVMList = vmList;
        }
        return itemVMList;
    }

}
