/*
 * Holds an httpClient that the user-scope component sets in the constructor, and implements
 * ReservedApi without declaring any request methods.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.ReservedApi;

public class AppStartService extends BizResponseTransformers implements ReservedApi {

    RequestFactory httpClient;

    public AppStartService() {
        getUserScopeComponent().inject(
                this);
    }

}
