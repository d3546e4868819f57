package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.FastUploadFileDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Static setters that assign the DAO and request factory into the package-private fields of
 * FastUploadRepository, as given.
 */
public final class FastUploadRepositoryInjector implements a<FastUploadRepository> {
    public static void setUploadDao(FastUploadRepository instance, FastUploadFileDao uploadDao) {
        instance.uploadDao = uploadDao;
    }

    public static void setHttpClient(FastUploadRepository instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }
}
