/*
 * Holds four collaborators: an in-memory user cache, a preferences wrapper, a user DAO and a
 * request factory. The constructor fills them through the user scope component, and the class
 * declares no methods of its own.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.cache.user.memory.UserCache;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserDao;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.PlaceholderApi;

public class SettingsInteractor extends BizResponseTransformers implements PlaceholderApi {

    UserCache databaseHelper;
    SpWrapper preferences;
    UserDao settingsStore;
    RequestFactory httpClient;

    public SettingsInteractor() {
        getUserScopeComponent().inject(this);
    }
}
