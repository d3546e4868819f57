/*
 * Holds one AppDataEmpty model as a ValueHolder; EmptyViewHolder builds these from a feed entry to
 * read the picture.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.empty.data;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppDataEmpty;

public class EmptyAppItem  extends ValueHolder<AppDataEmpty>{
  public EmptyAppItem(AppDataEmpty model) {
    super(model);
  }
}
