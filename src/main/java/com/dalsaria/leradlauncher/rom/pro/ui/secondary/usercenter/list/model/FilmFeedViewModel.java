/*
 * Wraps a UserCenterFilmFeed and turns its raw feed items into view models once, caching the
 * mapped list for all later calls.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class FilmFeedViewModel extends ValueHolder<UserCenterFilmFeed> {

  private static final String TAG = FilmFeedViewModel.class.getSimpleName();

  private List itemList;
  /**
   * Cache of mapped items; null means mapItems has not run yet.
   */
  private List itemVMList;

  public FilmFeedViewModel(UserCenterFilmFeed model) {
    super(model);
  }

  @Override public int getSize() {
    return getModel().getType(UserCenterItemType.UNKNOWN.ordinal());
  }

  /**
   * Only the first call maps; later calls return the same cached list and ignore their class and
   * mapper. An item whose cast to clz or whose mapper throws is skipped, so a feed of three items
   * where the second fails gives a list of two. A null item list yields an empty list.
   */
  public <T, V> List<V> mapItems(Class<T> clz, Function<T, V> mapper) {
    if (itemVMList == null) {
      List<UserCenterFilmFeedItem> list = getModel().getItemList();
      itemVMList = new ArrayList();
      if (list != null) {
        for (UserCenterFilmFeedItem item : list) {
          try {
            itemVMList.add(mapper.apply(clz.cast(item)));
          } catch (Throwable t) {
          }
        }
      }
    }
    return itemVMList;
  }
}
