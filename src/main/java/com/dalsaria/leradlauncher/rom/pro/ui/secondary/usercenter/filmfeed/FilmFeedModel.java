/*
 * Wraps one user-center film feed row and turns its items into view models on demand. getSize
 * reports the row's type by asking the wrapped feed for its type with the UNKNOWN ordinal as the
 * argument. getItemViewModels converts the items once and then keeps returning that same list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmfeed;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 行信息
 */
public class FilmFeedModel extends ValueHolder<UserCenterFilmFeed> {
  private static final String TAG = FilmFeedModel.class.getSimpleName();

  private List itemList;
  private List itemVMList;

  public FilmFeedModel(UserCenterFilmFeed model) {
    super(model);
  }

  @Override public int getSize() {
    return getModel().getType(UserCenterItemType.UNKNOWN.ordinal());
  }

  /**
   * The list is built only on the first call: each item is cast to classType and passed through
   * function, and any item whose cast or conversion throws is left out, so three items with one
   * failing give a two-element list. Later calls return that cached list even with a different
   * classType or function.
   */
  public <T, V> List<V> getItemViewModels(Class<T> classType, Function<T, V> function) {
    if (itemVMList == null) {
      List<UserCenterFilmFeedItem> items = this.getModel().getItemList();
      itemVMList = new ArrayList<V>();
      if (items != null) {
        for (UserCenterFilmFeedItem item : items) {
          try {
            itemVMList.add(function.apply(classType.cast(item)));
          } catch (Throwable throwable) {
          }
        }
      }
    }
    return itemVMList;
  }
}
