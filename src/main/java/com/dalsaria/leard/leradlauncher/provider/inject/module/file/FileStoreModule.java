/*
 * Builds a new FileStoreImpl on each call, passing an empty string where UserFileModule passes a
 * hashed user key.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.file;

import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStore;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStoreImpl;

public class FileStoreModule {

    FileStore createFileStore() {
        return new FileStoreImpl("");
    }
}
