package com.dalsaria.yggdrasill.filemanager.filelist.downloadapp.p000vm;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

import java.util.List;

/**
 * Answer of the default-app list: the apps to download for each file type.
 */
public class RecommendAppResponse extends BaseHttpResponse {
    private List<RecommendApp> data;

    public List<RecommendApp> getData() {
        return data;
    }
}
