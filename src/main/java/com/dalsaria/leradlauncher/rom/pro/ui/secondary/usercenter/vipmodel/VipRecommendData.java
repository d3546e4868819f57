/*
 * Wraps one VIP recommended program and derives its label texts and tag color from the model's
 * extra data, computing each once and caching it in a field. A missing extra yields empty strings
 * and a zero color. Lines and column are plain values set by the caller for layout.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

/**
 * VIP推荐节目
 */
public class VipRecommendData extends ValueHolder<UserVipRecommend> {

  private int tagColor;
  private String tagStr;
  private String scoreStr;
  private int lines;
  private int column;
  private String drmStr;

  public VipRecommendData(UserVipRecommend model) {
    super(model);
  }

  public int getColumn() {
    return column;
  }

  public String getDrmText() {
    if (drmStr == null) {
      LabelInfoExtra extra = getModel().getExtra();
      if (extra != null) {
        drmStr = extra.getDrm("");
      } else {
        drmStr = "";
      }
    }
    return drmStr;
  }

  public int getLines() {
    return lines;
  }

  public String getScoreText() {
    if (scoreStr == null) {
      LabelInfoExtra extra = getModel().getExtra();
      if (extra != null && extra.getScore() != null) {
        // A score of 8.0 becomes "8.0" and 7.5 becomes "7.5" through its double form; a null score
        // yields an empty string instead.
        scoreStr = String.valueOf(extra.getScore(0d));
      } else {
        scoreStr = "";
      }
    }
    return scoreStr;
  }

  public int getTagColor() {
    // Zero doubles as the not-computed marker, so when no tag color is present, or it parses to 0,
    // the lookup repeats on every call.
    if (tagColor == 0) {
      LabelInfoExtra extra = getModel().getExtra();
      if (extra != null && !StringUtil.isEmpty(extra.getTagColor())) {
        tagColor = ColorParser.parse(extra.getTagColor());
      } else {
        tagColor = 0;
      }
    }
    return tagColor;
  }

  public String getTagText() {
    if (tagStr == null) {
      LabelInfoExtra extra = getModel().getExtra();
      if (extra != null) {
        tagStr = extra.getTag("");
      } else {
        tagStr = "";
      }
    }
    return tagStr;
  }

  public void setColumn(int column) {
    this.column = column;
  }

  public void setLines(int lines) {
    this.lines = lines;
  }
}
