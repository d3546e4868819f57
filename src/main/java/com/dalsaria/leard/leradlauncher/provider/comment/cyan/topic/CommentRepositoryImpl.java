// Plain stand-in for the Changyan (Sohu) comment service, which can't be had: every app's topic
// is there and holds no comments, so the evaluation screens run and show none.
package com.dalsaria.leard.leradlauncher.provider.comment.cyan.topic;

import android.content.Context;

import com.sohu.cyan.android.sdk.entity.Comment;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class CommentRepositoryImpl implements CommentRepository {
    private Context context;

    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Observable<TopicLoadResp> loadTopic(String appId, String packageName) {
        TopicLoadResp topic = new TopicLoadResp();
        topic.comments = new ArrayList<>();
        return Observable.just(topic);
    }

    @Override
    public Observable<List<Comment>> loadComments(long topicId, int offset) {
        return Observable.just(new ArrayList<>());
    }
}
