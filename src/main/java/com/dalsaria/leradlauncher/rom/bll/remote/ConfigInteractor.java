/*
 * Holds an HTTP request factory that the constructor injects through the user scope component; the
 * class declares no methods of its own.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.SpareApi;

public class ConfigInteractor extends BizResponseTransformers implements SpareApi {

    RequestFactory httpClient;

    public ConfigInteractor() {
        getUserScopeComponent().inject(this);
    }
}
