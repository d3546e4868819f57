/*
 * Dagger members injector that fills CommentInteractor's package-private commentApi from a
 * provider. The static setter assigns the field on its own, and injectMembers calls it.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.comment.cyan.topic.CommentRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentInteractorInjector implements MembersInjector<CommentInteractor> {
    public static void setCommentApi(CommentInteractor instance, CommentRepository commentApi) {
        instance.commentApi = commentApi;
    }

    private final Provider<CommentRepository> commentApiProvider;

    public CommentInteractorInjector(Provider<CommentRepository> commentApiProvider) {
        this.commentApiProvider = commentApiProvider;
    }

    @Override
    public void injectMembers(CommentInteractor instance) {
        // The provider is asked again on each call, so each instance gets whatever the provider
        // returns at that moment.
        setCommentApi(instance, commentApiProvider.get());
    }
}
