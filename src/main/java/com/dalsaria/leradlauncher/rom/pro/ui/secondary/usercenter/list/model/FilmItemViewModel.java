/*
 * Wraps one UserCenterFilmItem and derives display strings and a tag colour from its MediaExtra,
 * computing each on first request and keeping the result in a field, where null means not yet
 * computed. The view type is not taken from the model but set separately by the caller.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate.UcViewType;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.ralrerix.device.StringUtils;

/**
 * Des: 条目该显示那些数据以及相应的状态
 */

public class FilmItemViewModel extends ValueHolder<UserCenterFilmItem> {

  private UcViewType type;

  private String scoreStr;
  private String tagStr;
  private Integer tagColor;
  private String describeContent;

  public FilmItemViewModel(UserCenterFilmItem model) {
    super(model);
  }

  public String getDrm2() {
    MediaExtra extra = getModel().getMediaExtra();
    // Not cached; returns an empty string when the item has no MediaExtra.
    return extra != null ? extra.getDrm("") : "";
  }

  public String getScore() {
    if (scoreStr == null) {
      MediaExtra extra = getModel().getMediaExtra();
      // No extra or no score caches an empty string, so the model is read only once either way.
      if (extra != null && extra.getScore() != null) {
        scoreStr = String.valueOf(extra.getScore());
      } else {
        scoreStr = "";
      }
    }

    return scoreStr;
  }

  public int getTagColor() {
    if (tagColor == null) {
      MediaExtra extra = getModel().getMediaExtra();
      if (extra != null && !StringUtils.isEmpty(extra.getTagColor())) { //颜色不为空做处理，否则直接留空
        // A missing extra or empty colour string caches 0, so callers cannot tell that case from a
        // parsed value of 0.
        tagColor = ColorParser.parse(extra.getTagColor());
      } else {
        tagColor = 0;
      }
    }
    return tagColor;
  }

  public String getTag() {
    if (tagStr == null) {
      MediaExtra extra = getModel().getMediaExtra();
      if (extra != null) {
        // If getTag returns null, tagStr stays null and this branch runs again on every call.
        tagStr = extra.getTag();
      } else {
        tagStr = "";
      }
    }

    return tagStr;
  }

  public UcViewType getType() {
    return type;
  }

  public void setType(UcViewType type) {
    this.type = type;
  }
}
