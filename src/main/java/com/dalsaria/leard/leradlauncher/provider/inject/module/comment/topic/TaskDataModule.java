/*
 * Builds a CommentRepositoryImpl and initialises it with the comment client of the running
 * ProviderApplication before handing it out.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.comment.topic;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.comment.cyan.topic.CommentRepository;
import com.dalsaria.leard.leradlauncher.provider.comment.cyan.topic.CommentRepositoryImpl;

public class TaskDataModule {
    public CommentRepository createTaskData() {
        CommentRepositoryImpl requestRepository = new CommentRepositoryImpl();
        // ProviderApplication.INSTANCE must already be set when this runs, because the repository
        // is initialised before it is returned.
        requestRepository.init(ProviderApplication.INSTANCE.getCommentClient());
        return requestRepository;
    }
}
