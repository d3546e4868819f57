package com.dalsaria.leard.leradlauncher.provider.comment.cyan.topic;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.sohu.cyan.android.sdk.entity.Comment;
import com.sohu.cyan.android.sdk.http.CommentClient;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;

import java.util.List;

import io.reactivex.Observable;

/** The comments on apps, from the comment service's client: an app's topic is loaded by the app id. */
public class CommentRepositoryImpl implements CommentRepository {
    /** Comments a page, as the evaluate list counts its pages. */
    static final int PAGE_SIZE = 30;

    private Context context;
    private final CommentClient client = new CommentClient();

    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Observable<TopicLoadResp> loadTopic(String appId, String packageName) {
        return Observable.fromCallable(() -> client.loadTopic(appId, packageName, 10))
                .compose(SchedulerTransformers.subscribeOnIo());
    }

    @Override
    public Observable<List<Comment>> loadComments(long topicId, int offset) {
        return Observable.fromCallable(() -> client.loadComments(topicId, offset, PAGE_SIZE))
                .compose(SchedulerTransformers.subscribeOnIo());
    }
}
