package com.dalsaria.leard.leradlauncher.provider.cache.user.memory;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.data.db.manager.DatabaseManager;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;

/**
 * Lazily loads the current user from the stored global user id.
 */
public class UserCache {
    private User currentUser;

    public synchronized void clear() {
        currentUser = null;
    }

    public User getCurrentUser() {
        // Read once: a clear() from another thread may come between a check and a return.
        User user = currentUser;
        if (user != null) return user;
        synchronized (this) {
            if (currentUser == null) {
                ProviderApplication providerApplication = ProviderApplication.INSTANCE;
                long id = -1;
                try {
                    id = providerApplication.getGlobalPrefs()
                            .getLong("PREFS_GLOBAL_USER_ID", -1L);
                    if (-1 != id) {
                        currentUser = providerApplication.providerUserInteractorComponent
                                .getUserInteractor().findUserById(id);
                    }
                    String dataBaseName = DatabaseManager.getInstance().getDatabaseName();
                    String log = "dataBaseName:" + dataBaseName + ":userId:" + id + ":" + currentUser;
                } catch (Exception e) {
                    // falls back to the not-logged-in user below
                }
                if (currentUser == null) currentUser = User.USER_NOT_LOGIN;
            }
            return currentUser;
        }
    }
}
