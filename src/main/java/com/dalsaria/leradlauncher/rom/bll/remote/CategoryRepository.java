/*
 * Implements ExtraApi with no methods of its own. Its constructor only runs user-scope injection
 * on the new instance.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leradlauncher.rom.bll.api.ExtraApi;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;

public class CategoryRepository extends BizResponseTransformers implements ExtraApi {
    public CategoryRepository() {
        getUserScopeComponent().inject(this);
    }
}
