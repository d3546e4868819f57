package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.comment.cyan.topic.CommentRepository;
import com.dalsaria.leard.leradlauncher.provider.source.db.local.dao.ImpressionAppDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Static setters that write AppDetailRepositoryImpl's package-private fields directly, so this
 * class must stay in the same package.
 */
public final class AppDetailRepositoryImplInjector implements a<AppDetailRepositoryImpl> {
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
}
