package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.comment.cyan.topic.CommentRepository;

import g.a;

/**
 * Assigns the repository into the package-private field of CommentInteractor.
 */
public final class CommentInteractorInjector implements a<CommentInteractor> {
    public static void setCommentApi(CommentInteractor instance, CommentRepository commentApi) {
        instance.commentApi = commentApi;
    }
}
