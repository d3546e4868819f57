/*
 * Builds a FileStore tied to the current user. It reads the user id from the global prefs, asks
 * ProviderApplication for that user's key, and passes the MD5 of that key to FileStoreImpl.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.file;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStore;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStoreImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.util.Md5Util;

public class UserFileModule {

    FileStore createUserFileStore() {
        // When no id is stored the lookup falls back to -1L, and that value is still passed to
        // getUserKey.
        long USER_ID = ProviderApplication
                .INSTANCE
                .getGlobalPrefs()
                .getLong(
                        "PREFS_GLOBAL_USER_ID",
                        -1L
                );
        return new FileStoreImpl(Md5Util.md5(ProviderApplication
                .INSTANCE
                .getUserKey(USER_ID)));
    }
}
