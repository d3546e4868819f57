/*
 * Dagger members injector for FastUploadRepository that assigns its package-private uploadDao and
 * httpClient from two providers. Each static setter assigns one field. injectMembers calls both
 * setters, the DAO first, with values taken fresh from the providers on every call.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.FastUploadFileDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FastUploadRepositoryInjector implements MembersInjector<FastUploadRepository> {
    public static void setUploadDao(FastUploadRepository instance, FastUploadFileDao uploadDao) {
        instance.uploadDao = uploadDao;
    }

    public static void setHttpClient(FastUploadRepository instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<FastUploadFileDao> uploadDaoProvider;
    private final Provider<RequestFactory> httpClientProvider;

    public FastUploadRepositoryInjector(Provider<FastUploadFileDao> uploadDaoProvider, Provider<RequestFactory> httpClientProvider) {
        this.uploadDaoProvider = uploadDaoProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(FastUploadRepository instance) {
        // Both fields must be set before any FastUploadRepository method is used, because each
        // method reads one of them without a null check.
        setUploadDao(instance, uploadDaoProvider.get());
        setHttpClient(instance, httpClientProvider.get());
    }
}
