package com.dalsaria.leard.leradlauncher.provider.comment.cyan.topic;

import com.sohu.cyan.android.sdk.entity.Comment;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;

import java.util.List;

import io.reactivex.Observable;

/** The comments that users left on an app, kept by the Changyan comment service. */
public interface CommentRepository {
    /** The comment topic of the app, with its first comments. */
    Observable<TopicLoadResp> loadTopic(String appId, String packageName);

    /** Page number offset (from 1) of the topic's comments. */
    Observable<List<Comment>> loadComments(long topicId, int offset);
}
