package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.etna;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaExportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class TEtnaSearchVideoHttpResponse extends BaseHttpResponse {

    @SerializedName("data")
    private TSearchEtnaExportRoot root;

    public TSearchEtnaExportRoot getRoot() {
        return root;
    }
}
