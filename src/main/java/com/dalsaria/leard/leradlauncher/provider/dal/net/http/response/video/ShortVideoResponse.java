/*
 * Holds the parsed body of a short video reply, carrying a ShortVideoEntity payload beside what
 * BaseHttpResponse maps.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.video;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class ShortVideoResponse extends BaseHttpResponse {

  /**
   * There is no annotation, so under Gson's default naming the JSON key is the field name data;
   * renaming the field changes what it binds to.
   */
  private ShortVideoEntity data;

  public ShortVideoEntity getData() {
    return data;
  }

  public void setData(ShortVideoEntity data) {
    this.data = data;
  }

  @Override public String toString() {
    return "ShortVideoResponse{" +
        "data=" + data +
        '}';
  }
}
