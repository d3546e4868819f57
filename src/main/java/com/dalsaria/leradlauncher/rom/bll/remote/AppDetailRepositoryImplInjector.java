/*
 * Assigns the three package-private dependency fields of AppDetailRepositoryImpl. Each static
 * method writes one field directly. injectMembers asks each stored provider for one value per call
 * and writes the comment repository, then the impression DAO, then the request factory. The
 * constructor only keeps the providers, so no dependency is fetched until injectMembers runs.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.comment.cyan.topic.CommentRepository;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ImpressionAppDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppDetailRepositoryImplInjector implements MembersInjector<AppDetailRepositoryImpl> {
    public static void injectCommentApi(AppDetailRepositoryImpl instance,
                                        CommentRepository commentApi) {
        instance.commentApi = commentApi;
    }

    public static void injectImpressionDao(AppDetailRepositoryImpl instance,
                                           ImpressionAppDao impressionDao) {
        instance.impressionDao = impressionDao;
    }

    public static void injectApiClient(AppDetailRepositoryImpl instance, RequestFactory apiClient) {
        instance.apiClient = apiClient;
    }

    /**
     * Providers rather than values are kept, so each injection obtains its dependencies when it
     * runs.
     */
    private final Provider<CommentRepository> commentApiProvider;
    private final Provider<ImpressionAppDao> impressionDaoProvider;
    private final Provider<RequestFactory> apiClientProvider;

    public AppDetailRepositoryImplInjector(Provider<CommentRepository> commentApiProvider, Provider<ImpressionAppDao> impressionDaoProvider, Provider<RequestFactory> apiClientProvider) {
        this.commentApiProvider = commentApiProvider;
        this.impressionDaoProvider = impressionDaoProvider;
        this.apiClientProvider = apiClientProvider;
    }

    /**
     * A repeated call overwrites all three fields with whatever the providers return at that
     * moment.
     */
    @Override
    public void injectMembers(AppDetailRepositoryImpl instance) {
        injectCommentApi(instance, commentApiProvider.get());
        injectImpressionDao(instance, impressionDaoProvider.get());
        injectApiClient(instance, apiClientProvider.get());
    }
}
