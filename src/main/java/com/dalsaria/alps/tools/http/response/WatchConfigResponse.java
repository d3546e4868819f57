package com.dalsaria.alps.tools.http.response;

import com.dalsaria.alps.tools.http.entity.WatchConfig;

/**
 * The answer of index/getconfig: the upload settings under data.
 */
public class WatchConfigResponse {

    private WatchConfig data;

    public WatchConfig getWatchConfig() {
        return data;
    }
}
