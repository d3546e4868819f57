// Stand-in for the Changyan comment SDK (not served by any registry): its data classes, written from their caller.
package com.sohu.cyan.android.sdk.http.response;

import com.sohu.cyan.android.sdk.entity.Comment;

import java.util.List;

/**
 * Stand-in for the Changyan comment SDK's topic response: the topic id, its number of comments
 * and the comments loaded.
 */
public class TopicLoadResp {
    public long topic_id;
    public int cmt_sum;
    public List<Comment> comments;
}
